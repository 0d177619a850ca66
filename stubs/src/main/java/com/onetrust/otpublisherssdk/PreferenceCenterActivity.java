// Stand-in for the OneTrust SDK's preference centre (com.onetrust.otpublisherssdk, not served): a
// plain screen for the intent OTPublishersSDK.loadPreferenceCenter builds (declared in the manifest
// for PREFERENCE_CENTER_ACTION). It lists the consent groups of the downloaded data (the script's
// en.json, saved as <script>/en.js) with a check box each, on unless the stored Optanon cookie's
// groups have it off. Save hands the app's consent code what the SDK's page would: the cookie data
// ({"groups":"C0001:1,C0002:0,..."}) to OptanonCookieHandler.saveCookieData, the consents of the
// groups' IAB purposes to IabTcfHandler (template TCF2) or LegacyIabConsentHandler (IAB1), and the
// data's consent log (ConsentIntegrationData, its payload's purposes the choices) to
// ConsentNetworkManager.logConsent on the endpoint consent/receipts; it sends the SDK's consent broadcast for each
// SDK id a group covers (action = the SDK id, eventStatus 1 or 0) and finishes.
package com.onetrust.otpublisherssdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.onetrust.otpublisherssdk.Logger.OTLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.consent.iab.IabTcfHandler;
import app.consent.iab.LegacyIabConsentHandler;
import app.consent.iab.OptanonCookieHandler;
import app.consent.net.ConsentNetworkManager;

public class PreferenceCenterActivity extends Activity {
    private final Map<CheckBox, JSONObject> groups = new LinkedHashMap<>();
    private JSONObject domainData = new JSONObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        String stored = "," + PreferenceManager.getDefaultSharedPreferences(this).getString("optanonCookieConsentGroups", "") + ",";
        try {
            domainData = OTPublishersSDK.domainData(this, getIntent().getStringExtra("JS_TO_LOAD"));
            JSONArray groupData = domainData.getJSONArray("Groups");
            for (int i = 0; i < groupData.length(); i++) {
                JSONObject group = groupData.getJSONObject(i);
                CheckBox box = new CheckBox(this);
                box.setText(group.getString("GroupName"));
                box.setChecked(!stored.contains("," + group.getString("CustomGroupId") + ":0,"));
                list.addView(box);
                groups.put(box, group);
            }
        } catch (IOException | JSONException e) {
            OTLogger.error("PreferenceCenter", "consent data not read = " + e.getMessage());
        }
        Button save = new Button(this);
        save.setText("Save");
        save.setOnClickListener(v -> save());
        list.addView(save);
        setContentView(list);
    }

    private void save() {
        StringBuilder cookieGroups = new StringBuilder();
        JSONObject purposes = new JSONObject();
        JSONArray receipt = new JSONArray();
        try {
            for (Map.Entry<CheckBox, JSONObject> group : groups.entrySet()) {
                boolean on = group.getKey().isChecked();
                String id = group.getValue().getString("CustomGroupId");
                cookieGroups.append(cookieGroups.length() == 0 ? "" : ",").append(id).append(on ? ":1" : ":0");
                if (group.getValue().has("IabPurposeId")) {
                    purposes.put(group.getValue().getString("IabPurposeId"), on);
                }
                receipt.put(new JSONObject().put("Id", id).put("TransactionType", on ? "CONFIRMED" : "NOT_GIVEN"));
                JSONArray sdkIds = group.getValue().optJSONArray("SdkIds");
                for (int i = 0; sdkIds != null && i < sdkIds.length(); i++) {
                    sendBroadcast(new Intent(sdkIds.optString(i)).putExtra("eventStatus", on ? 1 : 0).setPackage(getPackageName()));
                }
            }
            new OptanonCookieHandler(this).saveCookieData(new JSONObject().put("groups", cookieGroups).toString(), true, false);
            saveIabConsents(purposes);
            JSONObject consentLog = domainData.optJSONObject("ConsentIntegrationData");
            if (consentLog != null) {
                consentLog.getJSONObject("consentPayload").put("purposes", receipt);
                new ConsentNetworkManager(this).logConsent(consentLog.toString(), "consent/receipts");
            }
        } catch (JSONException e) {
            OTLogger.error("PreferenceCenter", "consent data not saved = " + e.getMessage());
        }
        finish();
    }

    /** The IAB purposes' consents (purpose id -> on) in the form the template's handler reads. */
    private void saveIabConsents(JSONObject purposes) throws JSONException {
        String template = domainData.optString("TemplateType");
        if (template.equals("TCF2")) {
            StringBuilder consents = new StringBuilder();
            for (Iterator<String> ids = purposes.keys(); ids.hasNext(); ) {
                String id = ids.next();
                while (consents.length() < Integer.parseInt(id)) {
                    consents.append('0');
                }
                consents.setCharAt(Integer.parseInt(id) - 1, purposes.getBoolean(id) ? '1' : '0');
            }
            new IabTcfHandler(this).saveConsentData(new JSONObject().put("gdprApplies", true).put("tcfPolicyVersion", 2)
                    .put("purpose", new JSONObject().put("consents", consents.toString())).put("vendor", new JSONObject())
                    .put("publisher", new JSONObject().put("customPurpose", new JSONObject())).toString());
        } else if (template.equals("IAB1")) {
            new LegacyIabConsentHandler(this).saveConsentData(new JSONObject().put("gdprApplies", true).put("purposeConsents", purposes).toString());
        }
    }
}
