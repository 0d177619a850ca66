/*
 * Opens the consent SDK's named SharedPreferences file once, in the constructor, and exposes it as
 * a public final field for direct reads and writes.
 */
package consent.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * The consent SDK's internal preference file.
 */
public class ConsentPreferences {

    @NonNull
    public final SharedPreferences preferences;

    public ConsentPreferences(@NonNull Context context) {
        // MODE_PRIVATE limits the file to this app.
        preferences = context.getSharedPreferences("com.onetrust.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE);
    }
}
