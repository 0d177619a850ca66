/*
 * Stores a cookie-style consent string in default shared preferences, keeping both the full string
 * and its parsed consent groups, then triggers follow-up work. saveCookieData parses the string,
 * reads the previously stored groups, writes the new values, logs them, and passes the old and new
 * groups to a group updater. When the caller flags a CCPA change, it also records that through an
 * event status manager. The script getters read cookie data from page script as a JSON string.
 */
package app.consent.iab;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.consent.core.ConsentGroupUpdater;
import app.consent.core.EventStatusManager;
import consent.utils.ConsentUtils;
import consent.utils.OptanonCookieData;
import consent.utils.OptanonCookieParser;

import com.onetrust.otpublisherssdk.Logger.OTLogger;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

public class OptanonCookieHandler implements ConsentHandler {

    public final SharedPreferences mPreferences;
    public Context mContext;

    public OptanonCookieHandler(Context context) {
        mContext = context;
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public void saveConsentData(@Nullable String consentData) {
        // Interface saves never mark a UI origin or a CCPA change; callers that need those flags
        // must call saveCookieData directly.
        saveCookieData(consentData, false, false);
    }

    public final void saveCookieData(@Nullable String cookieData, boolean UI, boolean ccpaChanged) {
        if (ConsentUtils.isNullOrUndefined(cookieData)) {
            return;
        }
        OptanonCookieData mOptanonCookieData = null;
        String mOptanonConsentGroups = null;
        // A parse failure is logged and leaves the data null, yet the raw string is still stored
        // below, with a null groups value.
        try {
            mOptanonCookieData = new OptanonCookieParser(cookieData).parse();
        } catch (JSONException | UnsupportedEncodingException e) {
            OTLogger.error("OCSPValues", "Cookie string = " + cookieData + " parsing error = " + e.toString());
        }
        // Old groups are read before the write so the updater can compare the previous and new
        // groups.
        String oldData = mPreferences.getString("optanonCookieConsentGroups", null);
        if (mOptanonCookieData != null) {
            mOptanonConsentGroups = mOptanonCookieData.consentGroups;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        OTLogger.debug("OCSPValues", "optanon cookie data = " + cookieData);

        editor.putString("completeOptanonCookie", cookieData);
        editor.putString("optanonCookieConsentGroups", mOptanonConsentGroups);
        // apply updates the in-memory preferences at once, so the value logging and the updater
        // that follow already see the new values.
        editor.apply();

        new ConsentUtils().logCookieConsentValues(mContext);
        // The updater runs only when groups were parsed, so a failed parse stores null without
        // triggering a group update.
        if(!ConsentUtils.isNullOrUndefined(mOptanonConsentGroups)) {
            new ConsentGroupUpdater(mContext).update(oldData, mOptanonConsentGroups, UI);
        }
        if(ccpaChanged) {
            OTLogger.info("OCSPValues", "Create event status for CCPA changes");
            EventStatusManager eventStatusManager = new EventStatusManager(mContext);
            // Existing status is loaded before the flag is set; inside this branch ccpaChanged is
            // always true.
            eventStatusManager.load();
            eventStatusManager.setCcpaChanged(ccpaChanged);
        }
    }

    @NonNull
    @Override
    public String getConsentRequestScript() {
        return "JSON.stringify(window.OneTrust.otCookieData)";
    }

    @NonNull
    @Override
    public String getLegacyScript() {
        return "javascript:" +
                "evalObj.evaluateOptanonCookieData(" +
                "JSON.stringify(window.OneTrust.otCookieData))";
    }

    @NonNull
    @Override
    public String getLogTag() {
        return "OCSPValues";
    }
}
