package app.consent.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import consent.utils.ConsentUtils;
import consent.utils.ConsentResourceWriter;
import consent.utils.prefs.ConsentPreferences;
import app.consent.iab.ConsentPayloadProvider;

import com.onetrust.otpublisherssdk.Connection.ConsentUploadWorker;
import com.onetrust.otpublisherssdk.Logger.OTLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Handles network operations for downloading js files, text files and images,
 * and schedules the consent upload.
 */
public class ConsentNetworkManager {

    @NonNull public final Context context;

    public String consentApiUrl;


    public ConsentNetworkManager(@NonNull Context context) {

        this.context = context;
    }

    /**
     * create a retrofit instance for the given base url
     *
     * @param baseUrl The base url
     * @return The retrofit instance
     */
    public final Retrofit createRetrofit(@NonNull String baseUrl) {

        //create okhttp client
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        // The scalars converter lets String-typed calls receive the raw response body. Retrofit
        // rejects a base url that does not end in "/".
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create()) // use string as response
                .client(httpClient.build())
                .build();
    }


    /**
     * check if we received a valid response from server, if so,
     * write contents to file.
     *
     * @param out      response of the js url
     * @param locale   locale string
     * @param fileName name of the file where the response will be saved
     */
    @WorkerThread
    public final void saveJsFile(int flowType,
                                 @Nullable String out,
                                 @NonNull String locale,
                                 String fileName) {
        // check for null response
        if (ConsentUtils.isNullOrUndefined(out)) {
            // Returning before any write means an empty or null response never replaces a file
            // saved earlier.
            OTLogger.info("NetworkCall", " empty response from server");
            return;
        }

        // save the response under the given file name
        if (flowType == 1) {

            File file = new File(context.getFilesDir(), fileName);

            // MODE_PRIVATE truncates the file, so the old content is fully replaced. Write or
            // open errors are only logged below.
            try (FileOutputStream jsOutStream = context
                    .openFileOutput(fileName, Context.MODE_PRIVATE)) {

                if (out != null) {
                    jsOutStream.write(out.getBytes());
                }

            } catch (Exception e) {
                OTLogger.error("NetworkCall", "Error on writing save_js file = " + e.getMessage());
            }

        } else if (flowType == 2) {

            // The folder is named after the locale as returned by stripJsExtension, under the app
            // files directory.
            File folderForLocale = new File(context.getFilesDir().getAbsolutePath(),
                    ConsentUtils.stripJsExtension(locale));

            // mkdir returns false when the folder already exists. The result is ignored, so later
            // downloads write into the existing folder.
            folderForLocale.mkdir();

            File enJsFile = new File(folderForLocale, "en.js");

            // append=false truncates, so each download replaces en.js entirely.
            try (FileOutputStream stream = new FileOutputStream(enJsFile, false)) {
                // add JS wrapper to be written to file.
                out = "var mobileJsonData = " + out;
                stream.write(out.getBytes());

            } catch (Exception e) {
                OTLogger.error("NetworkCall", "Write to file failed for en.js - " + e.getMessage());
            }
        }
    }

    /**
     * Only a preferences key goes into the work Data, because WorkManager Data is capped at 10 KB.
     * The payload itself sits in preferences under a fresh random UUID on every call.
     */
    public void enqueueConsentUpload(@NonNull final ConsentPreferences consentPreferences,
                                     @NonNull String baseUrl,
                                     @NonNull String endPoint,
                                     @NonNull String payload) {
        OTLogger.info("NetworkCall", "Starting workmanager call");
        // the payload is stored in preferences and handed to the worker by its key
        String uid = UUID.randomUUID().toString();
        // apply() writes to disk asynchronously, but the in-memory value is visible at once to
        // readers of the same preferences in this process.
        consentPreferences.preferences
                .edit()
                .putString(uid, payload)
                .apply();

        Data inputData = new Data.Builder()
                .putString("consent_log_base_url", baseUrl)
                .putString("consent_log_end_point", endPoint)
                .putString("payload_id", uid)
                .build();

        // The worker runs only while a network is connected. Retries back off exponentially from
        // 10 s: 10 s, 20 s, 40 s and so on.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest uploadWorkRequest = new OneTimeWorkRequest.Builder(ConsentUploadWorker.class)
                .setInputData(inputData)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000, TimeUnit.MILLISECONDS)
                .build();

        WorkManager
                .getInstance(context)
                .enqueue(uploadWorkRequest);
    }

    /**
     * A null payload is logged and dropped. Invalid JSON and missing keys land in the catch
     * blocks. In every one of these cases no upload is enqueued.
     */
    public void logConsent(@Nullable String payload,
                           @NonNull String endPoint) {
        ConsentPayloadProvider consentPayloadProvider = new ConsentPayloadProvider(context);
        try {
            JSONObject consentPayload;
            if (payload != null) {
                consentPayload = new JSONObject(payload);
                // add the identifier when no custom payload url is set, else use the custom payload
                if (!ConsentUtils.isNullOrUndefined(consentPayloadProvider.getIdentifier())
                        && ConsentUtils.isNullOrUndefined(consentPayloadProvider.getCustomPayloadUrl())) {
                    JSONObject consentPayloadObj = consentPayload.getJSONObject("consentPayload");
                    consentPayloadObj.put("identifier", consentPayloadProvider.getIdentifier());
                } else if (!ConsentUtils.isNullOrUndefined(consentPayloadProvider.getCustomPayloadUrl())) {
                    consentPayload = consentPayloadProvider.getCustomPayload();
                }

                ConsentPreferences consentPreferences = new ConsentPreferences(context);
                // "consentApi" and "consentPayload" must both be present. getString and
                // getJSONObject throw JSONException when either is missing.
                consentApiUrl = consentPayload.getString("consentApi");
                JSONObject payloadObj = consentPayload.getJSONObject("consentPayload");
                // The defaults are identifier type 1 and profile creation off. With empty
                // preferences the payload is therefore always sent with isAnonymous true.
                final int dsIdentifierType = consentPreferences.preferences
                        .getInt("OT_DATA_SUBJECT_IDENTIFIER_TYPE", 1);
                final boolean isCreateConsentProfileEnabled = consentPreferences.preferences
                        .getBoolean("OTT_CREATE_CONSENT_PROFILE", false);
                // no consent profile is created for identifier type 1
                final boolean createProfile = isCreateConsentProfileEnabled
                                                && dsIdentifierType != 1;

                OTLogger.info("NetworkCall", "Consent logging, create profile : "
                        + createProfile + " isAnonymous flag = " + !createProfile);

                // isAnonymous is false only when profile creation is enabled and the identifier
                // type is not 1.
                payloadObj.put("isAnonymous", !createProfile);

                OTLogger.info("NetworkCall", "payloadObj" + payloadObj);
                OTLogger.info("NetworkCall", "consent obj" + consentPayload);

                enqueueConsentUpload(consentPreferences, consentApiUrl, endPoint, payloadObj.toString());
            } else {
                OTLogger.error("NetworkCall", "empty request params");
            }

        } catch (JSONException e) {
            OTLogger.error("NetworkCall", "incorrect payload json :" + e.getMessage());
        }catch (NullPointerException e){
            OTLogger.error("NetworkCall", "null payload json :" + e.getMessage());
        }
    }

    /**
     * Only flowType 1 downloads anything. The call runs asynchronously, and DownloadCallback
     * receives fullUrl as the file name passed on to saveJsFile.
     */
    public void downloadJs(@NonNull String baseUrl,
                           @NonNull String fullUrl,
                           @Nullable String locale,
                           int saveType, int flowType) {

        Retrofit retrofit = createRetrofit(baseUrl);

        DownloadService service = retrofit.create(DownloadService.class);

        if (flowType == 1) {

            service
                    .fetchJs(fullUrl)
                    .enqueue(new DownloadCallback(this, saveType, locale, fullUrl));
        } else {
            OTLogger.info("NetworkCall",
                    "error in downloading js due to invalid flow type");

        }
    }

    /**
     * file download method, which tries to download files, it calls
     * {@link ConsentResourceWriter#writeText(String, String)} to write contents to
     * local storage if download is successful.
     *
     * @param downloadService service
     * @param url             file url, this serves as the map key which holds the value of the
     *                        path in storage, where the file was written.
     * @return true on download or write failure, else false
     */
    public final boolean downloadTextFile(@NonNull Map<String, String> fileDir,
                                          @NonNull DownloadService downloadService,
                                          @NonNull String url) {
        String fileResponse;

        // get the service call wrapper
        Call<String> serviceCall = downloadService.fetchText(url);

        Response<String> response;

        try {
            response = serviceCall.execute();

            OTLogger.info("NetworkCall", "response = "
                    + response.body()
            );

            OTLogger.info("NetworkCall", "response code = "
                    + response.code()
                    + " url = "
                    + url);
            if (response.raw() != null) {
                OTLogger.debug("NetworkCall", "HTTP protocol = "
                        + response.raw().protocol());

            }

            // A non-2xx response returns failure without writing anything or touching fileDir.
            if (ResponseUtils.isSuccessful(response.code())) {
                // write the string to file
                fileResponse = new ConsentResourceWriter(context)
                        .writeText(response.body(), url);

                // if no error was returned from the write operation, save the file name
                if (fileResponse == null) {

                    OTLogger.warn("NetworkCall", "Error in writeFile operation - url: " + url);

                    // set error for names storage indicating that this file storage attempt failed
                    return true;
                } else {
                    fileDir.put(url, fileResponse);
                    return false;
                }
            } else {
                // set error for names if network call failed
                return true;
            }
        } catch (IOException e) {


            OTLogger.info("NetworkCall",
                    " file network call response error out = " + e.getMessage());

            return true;
        }
    }


    /**
     * image download method, which tries to download image files, it calls
     * {@link ConsentResourceWriter#writeBitmap(Bitmap, String)} to write bitmap image to
     * local storage if download is successful.
     *
     * @param downloadService service
     * @param url             image url, this serves as the map key which holds the value of the
     *                        path in storage, where the file was written.
     * @return true on download or write failure, else false
     */
    public final boolean downloadImage(@NonNull Map<String, String> fileDir,
                                       @NonNull DownloadService downloadService,
                                       @NonNull String url) {


        String fileResponse;

        // get the service call wrapper
        Call<ResponseBody> serviceCall = downloadService.fetchImage(url);

        Response<ResponseBody> response;

        try {

            response = serviceCall.execute();

            OTLogger.info("NetworkCall", "response = "
                    + response.body());

            OTLogger.info("NetworkCall", "response code = "
                    + response.code()
                    + " url = "
                    + url);
            if (response.raw() != null) {
                OTLogger.debug("NetworkCall", "HTTP protocol = "
                        + response.raw().protocol());

            }

            if (ResponseUtils.isSuccessful(response.code())) {

                // out stays null when the body is missing. decodeStream also returns null for data
                // it cannot decode. In both cases null is handed to writeBitmap.
                Bitmap out = null;
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        InputStream in = body.byteStream();
                        out = BitmapFactory.decodeStream(in);
                    } finally {
                        body.close();
                    }
                }

                // write the bitmap to file
                fileResponse = new ConsentResourceWriter(context)
                        .writeBitmap(out, url);

                // if no error was returned from the write operation, save the file name
                if (fileResponse == null) {

                    OTLogger.warn("NetworkCall", "Error in writeFile operation - url: " + url);

                    // set error for names storage indicating that this file storage attempt failed
                    return true;
                } else {
                    fileDir.put(url, fileResponse);
                    return false;
                }
            } else {

                // set error for names if network call failed
                return true;
            }
        } catch (IOException e) {


            OTLogger.info("NetworkCall",
                    " file network call response error out = " + e.getMessage());

            return true;
        }
    }
}
