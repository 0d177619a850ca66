// Stand-in for Stetho's OkHttp interceptor (com.facebook.stetho:stetho-okhttp3), which no registry serves:
// there is no Stetho inspector here, so each request goes on unchanged.
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
