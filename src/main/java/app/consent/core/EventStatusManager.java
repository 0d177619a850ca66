package app.consent.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.onetrust.otpublisherssdk.Logger.OTLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The consent event status, kept as one JSON object in the internal preference file. Setting a
 * flag stores the whole status again, so load() first keeps what was stored before.
 */
public class EventStatusManager {

    private static final String KEY = "OT_EVENT_STATUS";

    private final SharedPreferences preferences;
    private JSONObject status = new JSONObject();

    public EventStatusManager(@NonNull Context context) {
        preferences = context.getSharedPreferences("com.onetrust.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE);
    }

    public void load() {
        try {
            status = new JSONObject(preferences.getString(KEY, "{}"));
        } catch (JSONException e) {
            OTLogger.error("EventStatus", "stored event status unreadable = " + e.getMessage());
            status = new JSONObject();
        }
    }

    public void setCcpaChanged(boolean ccpaChanged) {
        try {
            status.put("ccpaChanged", ccpaChanged);
        } catch (JSONException e) {
            OTLogger.error("EventStatus", e.getMessage());
        }
        preferences.edit().putString(KEY, status.toString()).apply();
    }
}
