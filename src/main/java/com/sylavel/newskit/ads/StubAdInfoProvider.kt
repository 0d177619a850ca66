/*
 * Fixed AdInfoProvider whose Single emits one constant string at once, ignoring the context.
 */
package com.sylavel.newskit.ads

import android.content.Context

import io.reactivex.Single

object StubAdInfoProvider : AdInfoProvider{
    override fun getAdvertisingId(context: Context): Single<String> = Single.just("")
}
