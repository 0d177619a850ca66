package consent.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.consent.iab.IabTcfHandler;
import consent.sdk.core.storage.PreferenceContext;

import app.consent.net.ConsentNetworkManager;
import app.consent.net.NetworkUtils;

import com.onetrust.otpublisherssdk.Connection.FileDownloadWorker;
import com.onetrust.otpublisherssdk.Logger.OTLogger;
import com.onetrust.otpublisherssdk.OTPublishersSDK;
import com.onetrust.otpublisherssdk.OneTrustDataDownloadListenerSetter;

import java.io.File;
import java.io.FileOutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Consent utility class
 */
public class ConsentUtils {

    /**
     * Returns the last path segment of the url.
     * @return Returns null if the path is empty or there are no path segments.
     */
    public static String getLastPathSegment (@NonNull String urlString)
            throws MalformedURLException {
        // Throws MalformedURLException for input that is not an absolute URL with a known
        // protocol; the caller is left to handle it.
        URL url = new URL (urlString);
        String path = url.getPath();

        if (!TextUtils.isEmpty (path)) {
            List<String> pathList = new ArrayList<String> ();
            // String.split drops trailing empty strings, so "/a/b.js" gives ["", "a", "b.js"] and
            // "/a/" gives "a"; "/" gives an empty array, which returns null.
            Collections.addAll (pathList, path.split ("/"));
            return pathList.size() > 0 ? pathList.get (pathList.size() - 1) : null;
        }
        return null;
    }

    /**
     * Clear all preference values, clear CCPA / TCF / IAB 1 / USP preferences.
     * Then stores the js and the application id to load.
     *
     * @param preferences - shared preferences to clear.
     * @param jsToLoad - value stored as "JS_TO_LOAD".
     * @param appIdToLoad - value stored as "APPLICATION_ID_TO_LOAD".
     */
    public static void resetPreferences(@NonNull Context ctx, @NonNull SharedPreferences preferences, @NonNull String jsToLoad, @NonNull String appIdToLoad) {
        // Clearing has to come first, because the JS_TO_LOAD and APPLICATION_ID_TO_LOAD writes at
        // the end must survive it. When called from resetIfJsChanged this is the internal file, so
        // LAST_DOWNLOADED_TIMESTAMP and URL_ARRAY_TO_DOWNLOAD are wiped too, and the next
        // downloadAndSyncFiles call is then required.
        preferences.edit().clear().apply();

        // Remove the CCPA consent payload values
        SharedPreferences internalPref = new PreferenceContext(ctx).context
                .getSharedPreferences("com.onetrust.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE);
        if (internalPref.contains("OT_INTERNAL_CONSENT_PURPOSES_ARRAY")) {
            internalPref.edit().remove("OT_INTERNAL_CONSENT_PURPOSES_ARRAY").apply();
        }
        if (internalPref.contains("OT_CCPA_CONSENT_PAYLOAD ")) {
            internalPref.edit().remove("OT_CCPA_CONSENT_PAYLOAD ").apply();
        }
        if (internalPref.contains("OT_INTERNAL_CONSENT_INTEGRATION_DATA")) {
            internalPref.edit().remove("OT_INTERNAL_CONSENT_INTEGRATION_DATA").apply();
        }
        if (internalPref.contains("OT_CONSENT_LOGGING_ENABLED")) {
            internalPref.edit().remove("OT_CONSENT_LOGGING_ENABLED").apply();
        }
        OTLogger.debug("ConsentLog", "CCPA consent payload preferences deleted");

        IabTcfHandler tcfHandler = new IabTcfHandler(ctx);
        tcfHandler.removeTcfData();

        // Remove the IAB 1.0 values
        SharedPreferences userDefPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = userDefPreferences.edit();
        // The five IAB 1.0 keys are removed only when IABConsent_CMPPresent exists; otherwise the
        // editor applies no changes.
        if (userDefPreferences.contains("IABConsent_CMPPresent")) {
            editor.remove("IABConsent_CMPPresent");
            editor.remove("IABConsent_SubjectToGDPR");
            editor.remove("IABConsent_ConsentString");
            editor.remove("IABConsent_ParsedPurposeConsents");
            editor.remove("IABConsent_ParsedVendorConsents");
        }
        editor.apply();
        OTLogger.debug("IAB1.0SPV", "IAB 1.0 preferences deprecated and deleted");

        // Remove the US privacy string
        SharedPreferences usPrivacyPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        ctx.getSharedPreferences("com.onetrust.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE);
        if (usPrivacyPreferences.contains("IABUSPrivacy_String")) {
            usPrivacyPreferences.edit().remove("IABUSPrivacy_String").apply();
        }

        // Stored last, so after a reset these two values are the ones the download flows see.
        preferences.edit().putString("JS_TO_LOAD", jsToLoad).apply();
        preferences.edit().putString("APPLICATION_ID_TO_LOAD", appIdToLoad).apply();
        OTLogger.info("Utils", "fresh load, all values set to defaults");
    }

    /**
     * Downloads the URLs from array to offline storage
     *
     * @param newUrls - new array of urls to download.
     * @return false if no download was required.
     */
    public static boolean downloadAndSyncFiles(@NonNull Context context, @Nullable String newUrls) {

        OTLogger.debug("Utils", "method: downloadAndSyncFiles called");
        int fileResult;

        NetworkUtils downloadGate = new NetworkUtils ();
        boolean downloadRequired = downloadGate .isConnected (context);
        SharedPreferences preferences = context .getSharedPreferences ("com.onetrust.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE);
        // Initialize state for the rest of the method
        final String timestampName = "LAST_DOWNLOADED_TIMESTAMP";
        String urlArrayJsonString = preferences.getString("URL_ARRAY_TO_DOWNLOAD", "");
        String existingArrayJsonString = preferences.getString("JS_TO_LOAD", "");
        String existingAppId = preferences.getString("APPLICATION_ID_TO_LOAD", "");
        long currentTimestamp = System.currentTimeMillis();
        long previousTimeStamp = preferences.getLong(timestampName, 0);
        // 4 hours is 14,400,000 ms, which fits in an int.
        final int fourHoursInMillis = 1000 * 60 * 60 * 4;
        boolean isCallRequired = false;
        // Evaluate all the conditions needed for the download.
        if (previousTimeStamp < currentTimestamp - fourHoursInMillis || previousTimeStamp == 0) {
            isCallRequired = true;
        }
        // Besides the age rule, a changed URL array also forces a call; see isUrlChanged for what
        // counts as a change.
        if (isUrlChanged(newUrls, urlArrayJsonString)) {
            isCallRequired = true;
        }
        // Based on the conditions select the required download flow.
        int oldFlow = -1;
        int newFlow = -1;
        // The old flow has a JS path but no application id; the new flow has both. With no JS
        // path, neither flow runs, yet the method still returns true when a call is required.
        if (!isNullOrUndefined(existingArrayJsonString) && isNullOrUndefined(existingAppId)) {
            oldFlow = 1;
        }
        if (!isNullOrUndefined(existingArrayJsonString) && !isNullOrUndefined(existingAppId)) {
            newFlow = 2;
        }
        // Returns false only when neither the age rule nor the URL change applied.
        if(!isCallRequired){
            OTLogger.info("Utils", "download not required");
            return false;
        }
        //Execute the download based on selected flows.
        if (newFlow == 2) {
            OTLogger.info("Utils", "NF download required");
            if (downloadRequired) {
                // The stored URL array is the one sent, not newUrls.
                if (!isNullOrUndefined(urlArrayJsonString)) {
                    Data myData = new Data.Builder()
                            .putString("ot_work_manager_base_url", "https://templates.example/scripttemplates/")
                            .putString("ot_work_manager_file_end_point", urlArrayJsonString)
                            .build();
                    // The work runs only while a network connection is available.
                    Constraints constraints = new Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build();
                    OneTimeWorkRequest uploadWorkRequest =
                            new OneTimeWorkRequest.Builder(FileDownloadWorker.class)
                                    .setInputData(myData)
                                    .setConstraints(constraints)
                                    .build();

                    OTLogger.debug("NetworkCall", "Starting/replacing file download");
                    WorkManager.getInstance(context).enqueueUniqueWork("OT_FILE_DOWNLOAD",
                            ExistingWorkPolicy.REPLACE,
                            uploadWorkRequest).getResult();
                } else {
                    OTLogger.info("Utils", "empty URL Array");
                }
            }
        } else if (oldFlow == 1) {
            // Stays -1 when the URL is malformed or the gate refuses, so no timestamp is stored
            // and the next call retries.
            fileResult = -1;
            try {
                OTLogger.info("Utils", "OF download required");
                String jsFileName = getLastPathSegment(existingArrayJsonString);
                if (downloadRequired) {
                    fileResult = downloadJsFile(context, existingArrayJsonString, jsFileName);
                }
            } catch (MalformedURLException e) {
                OTLogger.error("Utils", "error in old flow url with e =" + e.getMessage());
            }
            // Only the old flow records LAST_DOWNLOADED_TIMESTAMP here, and only when
            // downloadJsFile returns 1.
            if (fileResult == 1) {
                preferences.edit().putLong(timestampName, currentTimestamp).apply();
            }
        }
        // True means a call was required, not that anything was downloaded or scheduled.
        return true;
    }

    /**
     * This method in use for unit testing reasons.
     * The method will return true if the new URLs are set and not equal to the previous ones.
     *
     * @return - boolean value
     */
    @VisibleForTesting
    public static boolean isUrlChanged(@Nullable String newUrls, @Nullable String urlArrayJsonString) {
        boolean changed = false;
        // Null, empty, "null" and "undefined" never count as a change. The comparison ignores
        // case.
        if (!isNullOrUndefined(newUrls)) {
            // check if the new array is equal to the existing one
            if (!newUrls.equalsIgnoreCase(urlArrayJsonString)) {
                OTLogger.info("Utils", "url changed.");
                changed = true;
            }

            OTLogger.info("Utils", "New url array = " + urlArrayJsonString);
            OTLogger.info("Utils", "Previous url array = " + newUrls);
        }

        return changed;
    }

    /**
     * Downloads the JS and the JSON files from the URL when
     * working with OLD FLOW
     *
     * @param jsFileName - the js file name.
     * @return - 1 - success, -1 error.
     */
    public static int downloadJsFile(@NonNull Context context, @NonNull String url, @Nullable String jsFileName) {
        OTLogger.debug("Utils", "OF download started");

        // Without a file name the directory could not be derived from the URL.
        if (TextUtils.isEmpty(jsFileName)) {
            return -1;
        }

        ConsentNetworkManager jsonDownloadUtil = new ConsentNetworkManager(context);
        jsonDownloadUtil.downloadJs(url.replace(jsFileName, ""), jsFileName, null, 1, 1);

        jsonDownloadUtil = new ConsentNetworkManager(context);
        url = stripJsExtension(url) + "/";
        jsonDownloadUtil.downloadJs(url, "en.json", jsFileName, 2, 1);

        // Returned once both downloadFile calls return; neither call's result is checked.
        return 1;
    }

    /**
     * Remove the .js extension from the file name with
     * different upper and lower case combinations
     *
     * @param jsFileName - file name
     * @return - stripped file name
     */
    @Nullable
    public static String stripJsExtension(@Nullable String jsFileName) {
        if (TextUtils.isEmpty(jsFileName)) {
            return jsFileName;
        }

        // Only the first variant found, in this order, is removed, but every occurrence of it. For
        // example, "a.js/b.js" becomes "a/b", while "a.js/b.JS" becomes "a/b.JS".
        if (jsFileName.contains(".js")) {
            jsFileName = jsFileName.replace(".js", "");
        } else if (jsFileName.contains(".JS")) {
            jsFileName = jsFileName.replace(".JS", "");
        } else if (jsFileName.contains(".Js")) {
            jsFileName = jsFileName.replace(".Js", "");
        } else if (jsFileName.contains(".jS")) {
            jsFileName = jsFileName.replace(".jS", "");
        }
        return jsFileName;
    }

    /**
     * Compare the newly entered js link with existing js link
     * from preferences. If there is any difference, reset all values
     *
     * @param jsPath - URL with js to load.
     * @param domainId - Domain id used to load domain data in the URL.
     */
    public static void resetIfJsChanged(@NonNull Context context, @NonNull String jsPath, @NonNull String domainId) {
        SharedPreferences pref = context.getSharedPreferences("com.onetrust.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE);

        if (pref.contains("JS_TO_LOAD")) {
            String existingJsToLoad = pref.getString("JS_TO_LOAD", null);
            String existingAppId = pref.getString("APPLICATION_ID_TO_LOAD", null);

            // Path and id are compared together, ignoring case. A missing stored id joins in as
            // "null".
            if (!(jsPath + "/" + domainId).equalsIgnoreCase(existingJsToLoad + "/" + existingAppId)) {
                // js changed, reset all values
                OTLogger.info("Utils", " js changed, clearing preferences");
                resetPreferences(context, pref, jsPath, domainId);

                SharedPreferences userDefPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                String completeOptanonCookie = "completeOptanonCookie";
                if (userDefPreferences.contains(completeOptanonCookie)) {
                    // The cookie key is blanked rather than removed, and only when it already
                    // exists.
                    userDefPreferences.edit().putString(completeOptanonCookie, "").apply();
                }
            }
        } else {
            // first time, clear everything
            ConsentUtils.resetPreferences(context, pref, jsPath, domainId);
        }
    }

    /**
     * Returns a boolean value indicating if the passed
     * string is null.
     * OR
     * string is undefined as passed by javascript.
     * OR
     * string is empty.
     *
     * @param data - string value for check.
     * @return true - string is null or undefined
     */
    public static boolean isNullOrUndefined(@Nullable String data) {
        // Only exact, lowercase "null" and "undefined" match; a whitespace-only string does not.
        return data == null || TextUtils.isEmpty(data) || data.equals("null") || data.equals("undefined");
    }

    /**
     * Downloads DEFAULT URLs to offline storage
     *
     * @param ctx - context.
     */
    public static boolean syncFilesDefault(@NonNull Context ctx) {
        // With null, no URL change can count, so only the four-hour rule can trigger a download.
        return downloadAndSyncFiles(ctx, null);
    }

    /**
     * Returns 1 after writing and -1 on any exception. MODE_PRIVATE replaces an existing file
     * instead of appending. The bytes use the platform default charset.
     */
    public int writeJsToFile(@NonNull Context context, @NonNull String fileName, @NonNull String data) {
        // File handle in the Internal Storage
        File file = new File(context.getFilesDir(), fileName);

        try {
            // Get the file output stream
            try (FileOutputStream stream = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {

                // Write into the file
                stream.write (data.getBytes());

                // Close the file output stream
                stream.close();
            }
            return 1;
        } catch (Exception e) {
            OTLogger.error("Utils", "Write JS to file failed = " + e.getMessage());
        }
        return -1;
    }

    /**
     * Builds an intent to load the SDK.
     *
     * @return intent for opening content activity.
     */
    public Intent buildConsentIntent(@NonNull Context ctx, boolean serviceId) {
        // Runs first so that any required download is started or scheduled before the intent is
        // built.
        syncFilesDefault(ctx);

        SharedPreferences pref = ctx.getSharedPreferences("com.onetrust.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE);
        String jsToLoad = pref.getString("JS_TO_LOAD", "");
        String appIdToLoad = pref.getString("APPLICATION_ID_TO_LOAD", "");

        // A missing key reads as -1, so the last argument 3 is used only when the stored value is
        // 1 and serviceId is false; all other cases pass 1.
        if (!serviceId && pref.getInt("OT_DOWNLOAD_ONE_TRUST_DATA_METHOD_CALLED", -1) == 1) {
            OneTrustDataDownloadListenerSetter.getInstance().clearOtPrefetchListener();
            return new OTPublishersSDK(ctx).a(jsToLoad, appIdToLoad, serviceId, 3);
        }
        OTPublishersSDK otPublishersSDK = new OTPublishersSDK(ctx);

        return otPublishersSDK.a(jsToLoad, appIdToLoad, serviceId, 1);
    }

    /**
     * Generates a random UUID and logs it.
     *
     * @return random UUID string
     */
    @NonNull
    public String generateRandomUuid() {
        // Random version 4 UUID in the 36-character hyphenated form; each call gives a new value.
        UUID uuid = UUID.randomUUID();

        String deviceId = uuid.toString();
        OTLogger.info("Utils", "Random UUID = " + deviceId);

        return deviceId;
    }

    /**
     * Resolves the parent identifier by looking up the CCPA custom group ids
     * @return parent id of the first group (null if a group has no parent id or no group ids are set)
     */
    @Nullable
    public String resolveParentId (@NonNull Context ctx) {
        SharedPreferences internalPref = ctx.getSharedPreferences("com.onetrust.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE);

        String groupIdsString = ctx .getSharedPreferences ("com.onetrust.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE) .getString ("KEY_CCPA_CUSTOM_GROUP_IDS", null);
        String[] groupIdsArray = null;

        // Malformed JSON fails at the JSONArray constructor, leaving groupIdsArray null, so the
        // method returns null.
        if (groupIdsString != null){
            try {
                JSONArray groupIdsJson = new JSONArray(groupIdsString);
                groupIdsArray = new String[groupIdsJson.length()];

                for (int i = 0; i < groupIdsJson.length(); i++) {
                    groupIdsArray[i] = groupIdsJson.optString(i);
                }
            } catch (JSONException e) {
                OTLogger.error("Utils", "JSON exception = " + e.toString());
            }
        }

        if (groupIdsArray == null || groupIdsArray.length == 0) {
            return null;
        }

        // Get the mapping of group id to it's parent id
        String domainParentIdMapString = internalPref.getString("DOMAIN_PARENT_ID_MAP", "");
        if (domainParentIdMapString.isEmpty()) {
            return null;
        }

        // Get the parent id for each group id
        String parentId = null;
        try {

            JSONObject domainParentIdMapJson = new JSONObject(domainParentIdMapString);

            // Every group needs a non-empty parent, or the result is null. When groups map to
            // different parents, the first one wins and the rest are only logged. For example,
            // ["g1","g2"] with {"g1":"p1","g2":"p2"} gives "p1".
            for (String groupId : groupIdsArray) {

                //If a group has no parent id, we should return null
                if (!domainParentIdMapJson.has(groupId)) {
                    OTLogger.info("Utils", "groupId not there in list. Id = " + groupId);
                    return null;
                }

                String parentIdJson = domainParentIdMapJson.getString(groupId);
                if (TextUtils.isEmpty(parentIdJson)) {
                    OTLogger.info("Utils", "parentId Empty for id = " + groupId);
                    return null;
                }

                if(null == parentId) {
                    OTLogger.info("Utils", "Parent Id set = " + parentIdJson);
                    parentId = parentIdJson;
                } else if (!parentId.equalsIgnoreCase(parentIdJson)) {
                    OTLogger.info("Utils", "GroupId has multiple parent Id. New parentId = " + parentIdJson);
                }
            }
            return parentId;

        } catch (JSONException e) {
            OTLogger.error("Utils", "JSON exception = " + e.toString());
        }

        return null;
    }

    /**
     * Logs cookie values
     */
    public void logCookieConsentValues(@NonNull Context ctx){
        SharedPreferences userDefPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        // check if values are already stored
        String consentGroups = "optanonCookieConsentGroups";
        // The full cookie is logged only when the consent groups key is present.
        if (userDefPreferences.contains(consentGroups)) {
            String consentValue = userDefPreferences.getString(consentGroups, null);
            OTLogger.debug("Utils", "OT Cookie Consent Value : " + consentValue);

            String completeOptanonCookie = "completeOptanonCookie";
            if (userDefPreferences.contains(completeOptanonCookie)) {
                String cookieValue = userDefPreferences.getString(completeOptanonCookie, null);
                OTLogger.debug("Utils", "OT Cookie Value : " + cookieValue);
            }
        } else {
            OTLogger.debug("Utils", "OT Cookie Consent Value not set.");
        }
    }

    /**
     * Overwrites any earlier value in the internal preference file.
     */
    public void setShowBannerValue(@NonNull Context ctx, boolean evaluationBannerVal){
        ctx.getSharedPreferences ("com.onetrust.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("OT_EVALUATE_SHOW_BANNER_VALUE", evaluationBannerVal)
                .apply();
    }

}
