/*
 * Provides a fixed single-user implementation of UserManager. Every call reports the same default
 * user, access level 1 and a logged-in state, while login and logout always emit false and change
 * nothing. The only per-user data it exposes is a private SharedPreferences file keyed by that
 * fixed user id. The PaywallManager passed in is only held and handed back.
 */
package com.news.screens.user;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.news.screens.paywall.PaywallManager;

import io.reactivex.Observable;
import io.reactivex.Single;

public class BasicUserManager implements UserManager {

    /**
     * Appended after the user id to form the preferences file name, so the default user's file is
     * default_user.user_preferences.
     */
    public static final String USER_PREFERENCES_PREFIX = ".user_preferences";

    /**
     * Application's default user
     */
    private static final String DEFAULT_USER_ID = "default_user";

    @NonNull
    private final Application application;
    @NonNull
    private final PaywallManager paywallManager;

    public BasicUserManager(@NonNull final Application application, @NonNull final PaywallManager paywallManager) {
        this.application = application;
        this.paywallManager = paywallManager;
    }

    @NonNull
    public PaywallManager getPaywallManager() {
        return paywallManager;
    }

    @CheckResult
    @NonNull
    @Override
    public Observable<User> getUser() {
        return Observable.just(new BasicUser(DEFAULT_USER_ID, ""));
    }

    @CheckResult
    @NonNull
    @Override
    public Single<Integer> getUserAccessLevel() {
        return Single.just(1);
    }

    @NonNull
    @Override
    public SharedPreferences getUserPreferences() {
        // Because getUserId returns a constant, every call opens the same preferences file.
        return application.getSharedPreferences(getUserId() + USER_PREFERENCES_PREFIX, Context.MODE_PRIVATE);
    }

    @CheckResult
    @NonNull
    @Override
    public Single<Boolean> login(@NonNull final Context activityContext, @NonNull final String userName, @NonNull final String password) {
        return Single.just(false);
    }

    @CheckResult
    @NonNull
    @Override
    public Single<Boolean> logout() {
        return Single.just(false);
    }

    @Override
    public boolean isLoggedIn() {
        return true;
    }

    @NonNull
    private String getUserId() {
        return DEFAULT_USER_ID;
    }
}
