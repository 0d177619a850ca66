package app.consent.net;

import consent.utils.ConsentUtils;

import com.onetrust.otpublisherssdk.Logger.OTLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback class which contains success and failure method to handle responses.
 */
public class DownloadCallback implements Callback<String> {
    /**
     * saveType selects how the body is written: 1 stores it under fileName, 2 wraps it and stores
     * it as en.js in the locale folder. Any other value is only logged.
     */
    public final int saveType;
    public final String locale;
    public final String fileName;
    public final ConsentNetworkManager manager;

    public DownloadCallback(ConsentNetworkManager manager, int saveType, String locale, String fileName) {
        this.manager = manager;
        this.saveType = saveType;
        this.locale = locale;
        this.fileName = fileName;
    }

    /**
     * Transport failures are only logged. Nothing is retried and no file is written.
     */
    @Override
    public void onFailure(Call<String> call, Throwable t) {

        OTLogger.info("NetworkCall",
                " network call response error out = " + t.getMessage());

    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // Retrofit gives a null body for non-2xx responses. The null is still passed on, and
        // saveJsFile drops it.
        String out = response.body();
        OTLogger.info("NetworkCall",
                " out is null? = " + ConsentUtils.isNullOrUndefined(out));


        // Both branches make the same call. saveJsFile tells the two save types apart itself.
        if (saveType == 1) {

            // write the retrieved js file under the given file name
            manager.saveJsFile(saveType, out, locale, fileName);

        } else if (saveType == 2) {

            // write the retrieved js data as en.js in the locale folder
            manager.saveJsFile(saveType, out, locale, fileName);

        } else {
            OTLogger.info("NetworkCall",
                    " wrong save type = " + saveType);
        }
    }
}
