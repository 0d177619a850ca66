package app.consent.iab;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the consent log sends beside the SDK's payload: the data subject identifier, or a custom
 * payload (consentApi + consentPayload) set up for a custom payload URL. All are read from the
 * internal preference file.
 */
public class ConsentPayloadProvider {

    private final SharedPreferences preferences;

    public ConsentPayloadProvider(@NonNull Context context) {
        preferences = context.getSharedPreferences("com.onetrust.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE);
    }

    @Nullable
    public String getIdentifier() {
        return preferences.getString("OT_DATA_SUBJECT_IDENTIFIER", null);
    }

    @Nullable
    public String getCustomPayloadUrl() {
        return preferences.getString("OT_CUSTOM_PAYLOAD_URL", null);
    }

    @NonNull
    public JSONObject getCustomPayload() throws JSONException {
        return new JSONObject(preferences.getString("OT_CUSTOM_PAYLOAD", "{}"));
    }
}
