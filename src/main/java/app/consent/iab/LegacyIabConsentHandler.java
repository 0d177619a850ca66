package app.consent.iab;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import consent.utils.ConsentUtils;

import com.onetrust.otpublisherssdk.Logger.OTLogger;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class LegacyIabConsentHandler implements ConsentHandler {

    // MaxVendorId is encoded as a 16-bit field in the IAB 1.x consent string
    private static final int MAX_VENDOR_ID = 0xFFFF;

    public final SharedPreferences mPreferences;

    public LegacyIabConsentHandler(@NonNull Context context) {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public void saveConsentData(@Nullable String consentData) {
        if (ConsentUtils.isNullOrUndefined(consentData)) {
            return;
        }
        String subjectToGdpr = null;
        String consentString = null;
        String parsedPurposeConsents = null;
        String parsedVendorConsents = null;
        if (!ConsentUtils.isNullOrUndefined(consentData)) {
            try {
                JSONObject jsonObject = new JSONObject(consentData);
                if (jsonObject.has("gdprApplies")) {
                    subjectToGdpr = jsonObject.getBoolean("gdprApplies") ? "1" : "0";
                }
                if (jsonObject.has("metadata")) {
                    consentString = jsonObject.getString("metadata");
                }
                if (jsonObject.has("purposeConsents")) {
                    char[] purposeConsentsBuffer = new String(new char[16]).replace("\u0000", "0").toCharArray();
                    JSONObject purposeConsentsObject = jsonObject.getJSONObject("purposeConsents");
                    Iterator purposeIdsIterator = purposeConsentsObject.keys();
                    while (purposeIdsIterator.hasNext()) {
                        String purposeId = (String) purposeIdsIterator.next();
                        char purposeValue = purposeConsentsObject.getBoolean(purposeId) ? '1' : '0';
                        purposeConsentsBuffer[Integer.parseInt(purposeId) - 1] = purposeValue;
                    }
                    parsedPurposeConsents = new String(purposeConsentsBuffer);
                }
                if (jsonObject.has("vendorConsents")) {
                    JSONObject vendorConsentsObject = jsonObject.getJSONObject("vendorConsents");
                    int maxVendorId = jsonObject.getInt("maxVendorId");
                    if (maxVendorId < 0 || maxVendorId > MAX_VENDOR_ID) {
                        throw new JSONException("maxVendorId out of range - " + maxVendorId);
                    }
                    char[] vendorConsentsBuffer = new String(new char[maxVendorId]).replace("\u0000", "0").toCharArray();
                    Iterator vendorIdsIterator = vendorConsentsObject.keys();
                    while (vendorIdsIterator.hasNext()) {
                        String vendorId = (String) vendorIdsIterator.next();
                        char vendorValue = vendorConsentsObject.getBoolean(vendorId) ? '1' : '0';
                        // vendor ids are 1-based, so maxVendorId itself is the last valid slot
                        if(Integer.parseInt(vendorId) <= maxVendorId) {
                            vendorConsentsBuffer[Integer.parseInt(vendorId) - 1] = vendorValue;
                        } else {
                            OTLogger.debug("IABConsentParser", "vendor id out of range - " + Integer.parseInt(vendorId) + " : " + vendorValue);
                        }
                    }
                    parsedVendorConsents = new String(vendorConsentsBuffer);
                }
            } catch (Exception e) {
                OTLogger.error("IABConsentParser", "consent string = " + consentData + " parsing error = " + e.toString());
            }
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("IABConsent_CMPPresent", true);
        editor.putString("IABConsent_SubjectToGDPR", subjectToGdpr);
        editor.putString("IABConsent_ConsentString", consentString);
        editor.putString("IABConsent_ParsedPurposeConsents", parsedPurposeConsents);
        editor.putString("IABConsent_ParsedVendorConsents", parsedVendorConsents);
        editor.apply();
    }

    @NonNull
    @Override
    public String getConsentRequestScript() {
        return "javascript:Optanon.getVendorConsentsRequest(function(e) {" +
                "return  e" +
                "});";
    }

    @NonNull
    @Override
    public String getLegacyScript() {
        return "javascript:" +
                "evalObj.evaluateVendorConsentRequest(" +
                "Optanon.getVendorConsentsRequest(function(e){" +
                "return JSON.stringify(e)" +
                "}));";
    }

    @NonNull
    @Override
    public String getLogTag() {
        return "IAB1.0SPV";
    }
}
