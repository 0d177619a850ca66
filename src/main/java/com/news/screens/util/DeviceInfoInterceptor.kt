/*
 * Stamps every outgoing OkHttp request with fixed app identity headers and with device details
 * taken from the Build constants, DeviceUtils and Util, then passes the rebuilt request on down
 * the chain.
 */
package com.news.screens.util

import android.app.Application
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

open class DeviceInfoInterceptor(private val app: Application) : Interceptor {

    /**
     * Sets the device and app headers on each request
     */
    override fun intercept(chain: Interceptor.Chain): Response {

        var request = chain.request()
        // OkHttp requests are immutable, so the headers go on a copy made by newBuilder; addHeader
        // appends, so any value already set under one of these names is kept beside the new one.
        request = request.newBuilder()
            .addHeader("App-Version", 1.toString())
            .addHeader("App-Identifier", "com.news.screens")
            .addHeader("Device-Type", DeviceUtils.getDeviceType(app).toString())
            .addHeader("OS-Version", Build.VERSION.SDK_INT.toString())
            .addHeader("OS-Name", "Android")
            .addHeader("Device-Name", Build.MODEL)
            .addHeader("Device-Brand", Build.MANUFACTURER)
            .addHeader("Screen-Width", Util.getScreenWidth(app).toString())
            .addHeader("Screen-Height", Util.getScreenHeight(app).toString())
            .build()

        return chain.proceed(request)
    }
}
