package app.consent.net;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Retrofit calls for the consent resources: scripts and texts as strings, images as raw bodies.
 */
public interface DownloadService {

    @GET
    Call<String> fetchJs(@Url String url);

    @GET
    Call<String> fetchText(@Url String url);

    @GET
    Call<ResponseBody> fetchImage(@Url String url);
}
