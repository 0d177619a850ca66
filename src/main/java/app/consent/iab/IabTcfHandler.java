/*
 * Parses a JSON consent result into IAB TCF 2.0 values, writes them to the app's default shared
 * preferences under IABTCF_ keys, then removes any IAB 1.0 IABConsent_ keys. saveConsentData first
 * fills local holders from the JSON, then writes them through one editor that is applied once.
 * Publisher restriction keys are built from the data, so their names are also recorded as a JSON
 * array in a separate private preferences file. removeTcfData reads that array back to delete the
 * same keys along with the fixed ones. The remaining getters return this handler's constant script
 * strings and log tag.
 */
package app.consent.iab;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import consent.utils.ConsentUtils;
import consent.utils.CustomPurposeConsent;
import consent.utils.PublisherConsent;
import consent.utils.PublisherRestrictions;
import consent.utils.PurposeConsent;
import consent.utils.StringPair;

import com.onetrust.otpublisherssdk.Logger.OTLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IabTcfHandler implements ConsentHandler {

    /**
     * Default shared preferences, where every IABTCF_ value is written and removed; the list of
     * restriction key names lives in a different, private preferences file.
     */
    public final SharedPreferences mPreferences;
    /**
     * Needed to open that private preferences file and, after saving, the default preferences
     * again for the legacy key cleanup.
     */
    public Context mContext;

    public IabTcfHandler(@NonNull Context context) {
        mContext = context;
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public void saveConsentData(@Nullable String consentData) {
        // Null or undefined input returns before any preference is touched, so existing TCF values
        // and any legacy keys stay as they are.
        if (ConsentUtils.isNullOrUndefined(consentData)) {
            return;
        }
        // Holders start null or empty; a parse error partway through leaves every holder after
        // that point in this state when the write step runs.
        String mTCString = null;
        StringPair mVendorConsents = new StringPair();
        String specialFeatureOpt = null;
        String mPublisherCC = null;
        PurposeConsent mPurposeConsents = new PurposeConsent();
        PublisherConsent mPublisherConsent = new PublisherConsent();
        PublisherRestrictions mPublisherRestrictions = new PublisherRestrictions();
        CustomPurposeConsent mPublisherCustomPurpose = new CustomPurposeConsent();
        Integer mcmpId = null;
        Integer mcmpVersion = null;
        Integer mgdprApplies = null;
        Integer mtcfPolicyVersion = null;
        Integer mpurposeOneTreatment = null;
        Integer museNonStandardStacks = null;
        if (!ConsentUtils.isNullOrUndefined(consentData)) {
            try {
                JSONObject jsonObject = new JSONObject(consentData);
                // optInt yields 0 for a missing or non-numeric field, so an absent cmpId is stored
                // as 0 rather than skipped.
                mcmpId = jsonObject.optInt("cmpId");
                mcmpVersion = jsonObject.optInt("cmpVersion");
                // Booleans become 1 or 0 because the matching TCF keys are stored as ints; a
                // missing field reads as false and is stored as 0.
                mgdprApplies = jsonObject.optBoolean("gdprApplies") ? 1 : 0;
                jsonObject.optString("eventStatus");
                jsonObject.optBoolean("isServiceSpecific");
                mtcfPolicyVersion = jsonObject.optInt("tcfPolicyVersion");
                mPublisherCC = jsonObject.optString("publisherCC");
                mTCString = jsonObject.optString("tcString");
                museNonStandardStacks = jsonObject.optBoolean("useNonStandardStacks") ? 1 : 0;
                specialFeatureOpt = jsonObject.optString("specialFeatureOptins");
                mpurposeOneTreatment = jsonObject.optBoolean("purposeOneTreatment") ? 1 : 0;
                // When a section is missing, its holder is set to null instead of being left
                // empty.
                if(jsonObject.has("vendor")){
                    // The vendor pair's first holds the consents string and second the legitimate
                    // interests string, matching the two IABTCF_Vendor keys written later.
                    mVendorConsents.first = jsonObject.getJSONObject("vendor").optString("consents");
                    mVendorConsents.second = jsonObject.getJSONObject("vendor").optString("legitimateInterests");
                }else {
                    mVendorConsents = null;
                }
                if(jsonObject.has("purpose")){
                    mPurposeConsents.consents = jsonObject.getJSONObject("purpose").optString("consents");
                    mPurposeConsents.legitimateInterests = jsonObject.getJSONObject("purpose").optString("legitimateInterests");
                }else {
                    mPurposeConsents = null;
                }
                if(jsonObject.has("publisher")){
                    mPublisherConsent.consents = jsonObject.getJSONObject("publisher").optString("consents");
                    mPublisherConsent.legitimateInterests = jsonObject.getJSONObject("publisher").optString("legitimateInterests");
                    // The custom purpose holder is attached to the publisher consent only when the
                    // publisher object contains customPurpose.
                    if(jsonObject.getJSONObject("publisher").has("customPurpose")) {
                        mPublisherCustomPurpose.consents = jsonObject.getJSONObject("publisher").getJSONObject("customPurpose").optString("consents");
                        mPublisherCustomPurpose.legitimateInterests = jsonObject.getJSONObject("publisher").getJSONObject("customPurpose").optString("legitimateInterests");
                        mPublisherConsent.customPurpose = mPublisherCustomPurpose;
                    }
                }else {
                    mPublisherConsent = null;
                }
                if(jsonObject.getJSONObject("publisher").has("restrictions")){
                    // An empty restrictions object is skipped because JSONObject.names() returns
                    // null when there are no keys, which the loop would dereference.
                    if(jsonObject.getJSONObject("publisher").getJSONObject("restrictions").length() > 0){
                        // Copies each restriction with its raw JSON value into a map; for an
                        // object with keys "1" and "3", the map gets entries "1" and "3".
                        for (int i = 0; i < jsonObject.getJSONObject("publisher").getJSONObject("restrictions").names().length(); i++) {
                            String restrictionName = jsonObject.getJSONObject("publisher").getJSONObject("restrictions").names().get(i).toString();
                            Object restrictionConsent = jsonObject.getJSONObject("publisher").getJSONObject("restrictions").get(restrictionName);
                            mPublisherRestrictions.restrictions.put(restrictionName, restrictionConsent);
                        }
                    }
                }
                // A non-null restrictions holder makes the write step clear the previously
                // recorded restriction keys and write the new ones, even when the map is empty.
                mPublisherConsent.restrictions = mPublisherRestrictions;
            } catch (JSONException e) {
                // Parse errors are logged but not rethrown; control continues to the write step
                // with whatever holders were filled before the error.
                OTLogger.error("IABTCFParser", "failed to parse IAB TCF Data with Exception = " + e.getMessage());
            }catch (NullPointerException e) {
                OTLogger.error("IABTCFParser", "failed to parse incomplete IAB TCF data with Exception = " + e.getMessage());
            }
        }
        // All TCF values go through one editor applied once at the end; if any step throws first,
        // apply is never reached and none of these writes are kept.
        SharedPreferences.Editor editor = this.mPreferences.edit();
        try {
            // putInt takes a primitive, so each Integer holder is unboxed here; a holder left null
            // by a failed parse throws and lands in the catch below.
            editor.putInt("IABTCF_CmpSdkID", mcmpId);
            editor.putInt("IABTCF_CmpSdkVersion", mcmpVersion);
            editor.putInt("IABTCF_gdprApplies", mgdprApplies);
            editor.putInt("IABTCF_PolicyVersion", mtcfPolicyVersion);
            editor.putInt("IABTCF_PurposeOneTreatment", mpurposeOneTreatment);
            editor.putInt("IABTCF_UseNonStandardStacks", museNonStandardStacks);
            editor.putString("IABTCF_SpecialFeaturesOptIns", specialFeatureOpt);
            editor.putString("IABTCF_PublisherCC", mPublisherCC);
            editor.putString("IABTCF_PublisherConsent", mPublisherConsent.consents);
            editor.putString("IABTCF_PublisherLegitimateInterests", mPublisherConsent.legitimateInterests);
            editor.putString("IABTCF_PublisherCustomPurposesConsents", mPublisherConsent.customPurpose.consents);
            editor.putString("IABTCF_PublisherCustomPurposesLegitimateInterests", mPublisherConsent.customPurpose.legitimateInterests);
            editor.putString("IABTCF_PurposeConsents", mPurposeConsents.consents);
            editor.putString("IABTCF_PurposeLegitimateInterests", mPurposeConsents.legitimateInterests);
            editor.putString("IABTCF_TCString", mTCString);
            editor.putString("IABTCF_VendorConsents", mVendorConsents.first);
            editor.putString("IABTCF_VendorLegitimateInterests", mVendorConsents.second);
            if (mPublisherConsent.restrictions != null) {
                JSONArray restrictionsJsonArray = new JSONArray();
                // Keys recorded by the previous save are removed first, so restrictions absent
                // from the new data do not remain; the "[]" default means nothing is removed on
                // the first save.
                JSONArray previousRestrictionKeys = new JSONArray(mContext.getSharedPreferences("com.onetrust.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE).getString("OT_IAB2_RESTRICTIONS_KEYS", "[]"));
                for (int i = 0; i < previousRestrictionKeys.length(); i++) {
                    editor.remove(previousRestrictionKeys.get(i).toString());
                }
                for (String restrictionName : mPublisherConsent.restrictions.restrictions.keySet()) {
                    String restrictionConsent = mPublisherConsent.restrictions.restrictions.get(restrictionName).toString();
                    // Each restriction key gets the fixed prefix, so key "2" is stored as
                    // IABTCF_PublisherRestrictions2 with its value's toString.
                    String restrictionJsonName = "IABTCF_PublisherRestrictions" + restrictionName;
                    editor.putString(restrictionJsonName, restrictionConsent);
                    restrictionsJsonArray.put(restrictionJsonName);
                    OTLogger.debug("IAB2.0SPV", "restrictions" + restrictionJsonName);
                }
                // The new key list is applied to the private file at once, separately from the
                // main editor, which is applied on the next line.
                mContext.getSharedPreferences("com.onetrust.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE).edit().putString("OT_IAB2_RESTRICTIONS_KEYS", restrictionsJsonArray.toString()).apply();
            }
            editor.apply();
        } catch (Exception e) {
            OTLogger.error("IAB2.0SPV", "failed to save IAB TCF data with exception = " + e.getMessage());
        }
        // Legacy cleanup runs whether or not the TCF write above succeeded, on the same default
        // preferences as mPreferences.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.mContext);
        SharedPreferences.Editor legacyEditor = sharedPreferences.edit();
        // The five IAB 1.0 keys are removed only when the CMPPresent marker, which the 1.0 handler
        // sets on every save, is present.
        if (sharedPreferences.contains("IABConsent_CMPPresent")) {
            legacyEditor.remove("IABConsent_CMPPresent");
            legacyEditor.remove("IABConsent_SubjectToGDPR");
            legacyEditor.remove("IABConsent_ConsentString");
            legacyEditor.remove("IABConsent_ParsedPurposeConsents");
            legacyEditor.remove("IABConsent_ParsedVendorConsents");
        }
        legacyEditor.apply();
        OTLogger.debug("IAB1.0SPV", "IAB 1.0 preferences deprecated and deleted");
    }

    /**
     * Removes the fixed TCF keys and the recorded restriction keys in one editor, but only when
     * IABTCF_CmpSdkID exists, which serves as the marker of an earlier save.
     */
    public void removeTcfData() {
        SharedPreferences.Editor editor = this.mPreferences.edit();
        if (this.mPreferences.contains("IABTCF_CmpSdkID")) {
            editor.remove("IABTCF_CmpSdkID");
            editor.remove("IABTCF_CmpSdkVersion");
            editor.remove("IABTCF_gdprApplies");
            editor.remove("IABTCF_PolicyVersion");
            editor.remove("IABTCF_PurposeOneTreatment");
            editor.remove("IABTCF_UseNonStandardStacks");
            editor.remove("IABTCF_SpecialFeaturesOptIns");
            editor.remove("IABTCF_PublisherCC");
            editor.remove("IABTCF_PublisherConsent");
            editor.remove("IABTCF_PublisherLegitimateInterests");
            editor.remove("IABTCF_PublisherCustomPurposesConsents");
            editor.remove("IABTCF_PublisherCustomPurposesLegitimateInterests");
            editor.remove("IABTCF_PurposeConsents");
            editor.remove("IABTCF_PurposeLegitimateInterests");
            editor.remove("IABTCF_TCString");
            editor.remove("IABTCF_VendorConsents");
            editor.remove("IABTCF_VendorLegitimateInterests");
            // Only the keys named in the recorded list are removed; the list itself stays in the
            // private file.
            SharedPreferences sharedPreferences = this.mContext.getSharedPreferences("com.onetrust.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE);
            try {
                if(sharedPreferences.contains("OT_IAB2_RESTRICTIONS_KEYS")) {
                    // The "" default is not reached, because contains was checked just before.
                    String restrictionsJsonArrayLiteral = sharedPreferences.getString("OT_IAB2_RESTRICTIONS_KEYS", "");
                    JSONArray restrictionsJsonArray = new JSONArray(restrictionsJsonArrayLiteral);
                    if (restrictionsJsonArray.length() > 0) {
                        for (int i = 0; i < restrictionsJsonArray.length(); i++) {
                            if(this.mPreferences.contains(restrictionsJsonArray.get(i).toString())) {
                                editor.remove(restrictionsJsonArray.get(i).toString());
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // A malformed key list only skips restriction removal; the fixed keys queued above
                // are still applied below.
                OTLogger.error("IAB2.0SPV", "failed to delete IAB2 restrictions error =" + e.getMessage());
            }

        }
        editor.apply();
        OTLogger.debug("IAB2.0SPV", "IAB 2.0 preferences deleted");
    }

    @NonNull
    @Override
    public String getConsentRequestScript() {
        return "javascript:OneTrust.getVendorConsentsRequestV2(function(result){return result})";
    }

    @Deprecated
    @NonNull
    @Override
    public String getLegacyScript() {
        return "";
    }

    @NonNull
    @Override
    public String getLogTag() {
        // Matches the tag used by most of this class's log calls.
        return "IAB2.0SPV";
    }
}
