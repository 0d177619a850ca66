package consent.sdk.core.storage;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The context whose preference files hold the consent data: the application's.
 */
public class PreferenceContext {

    @NonNull
    public final Context context;

    public PreferenceContext(@NonNull Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }
}
