package com.news.screens.user;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Access to the current user, their access level and their preferences. Results of methods marked
 * CheckResult must be consumed by the caller.
 */
public interface UserManager {

    /**
     * An observable that wraps the user object.
     *
     * @return ScreenKit User
     */
    @CheckResult
    @NonNull
    Observable<User> getUser();

    /**
     * Method that provides the user access level
     *
     * @return single emission for user's access level
     */
    @CheckResult
    @NonNull
    Single<Integer> getUserAccessLevel();

    /**
     * Method to get current user preferences
     */
    @NonNull
    SharedPreferences getUserPreferences();

    /**
     * Takes a Context alongside the credentials. BasicUserManager names it activityContext and
     * does not use it.
     */
    @CheckResult
    @NonNull
    Single<Boolean> login(@NonNull Context context, @NonNull String username, @NonNull String password);

    @CheckResult
    @NonNull
    Single<Boolean> logout();

    /**
     * Indicates if the user is logged into the application.
     *
     * @return <code>true</code> if the user is logged in, <code>false</code> otherwise.
     */
    boolean isLoggedIn();
}
