// Stand-in for the OneTrust SDK's preference centre (com.onetrust.otpublisherssdk, not served): a
// plain screen for the intent OTPublishersSDK.loadPreferenceCenter builds (declared in the manifest
// for PREFERENCE_CENTER_ACTION). It lists the consent groups of the downloaded data (the script's
// en.json, saved as <script>/en.js) with a check box each, on to begin with; Save sends the SDK's
// consent broadcast for each SDK id a group covers (action = the SDK id, eventStatus 1 or 0) and finishes.
package com.onetrust.otpublisherssdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.onetrust.otpublisherssdk.Logger.OTLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import consent.utils.ConsentUtils;

public class PreferenceCenterActivity extends Activity {
    private final Map<CheckBox, JSONObject> groups = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        try {
            String script = ConsentUtils.stripJsExtension(ConsentUtils.getLastPathSegment(getIntent().getStringExtra("JS_TO_LOAD")));
            String data = new Scanner(new File(getFilesDir(), script + "/en.js"), "UTF-8").useDelimiter("\\A").next();
            JSONArray groupData = new JSONObject(data.substring(data.indexOf('{'))).getJSONObject("domainData").getJSONArray("Groups");
            for (int i = 0; i < groupData.length(); i++) {
                JSONObject group = groupData.getJSONObject(i);
                CheckBox box = new CheckBox(this);
                box.setText(group.getString("GroupName"));
                box.setChecked(true);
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
        for (Map.Entry<CheckBox, JSONObject> group : groups.entrySet()) {
            boolean on = group.getKey().isChecked();
            JSONArray sdkIds = group.getValue().optJSONArray("SdkIds");
            for (int i = 0; sdkIds != null && i < sdkIds.length(); i++) {
                sendBroadcast(new Intent(sdkIds.optString(i)).putExtra("eventStatus", on ? 1 : 0).setPackage(getPackageName()));
            }
        }
        finish();
    }
}
