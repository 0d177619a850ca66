/*
 * Tracks connectivity by listening for connectivity broadcasts and republishing each one as
 * NetworkData through a BehaviorSubject, exposed as both an Observable and a Flow. The subject
 * starts from the current active network, so new subscribers get a state at once.
 */
package com.news.screens.repository.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.annotation.CheckResult
import com.news.screens.repository.offline.NetworkData
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

open class NetworkReceiver(val ctx: Context) : BroadcastReceiver() {

    protected val connectivityManager by lazy {
        ctx.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    protected val networkDataSubject: BehaviorSubject<NetworkData> by lazy {
        // Lazy creation queries the ConnectivityManager on first use, so the initial value
        // reflects the network at that moment rather than at construction.
        BehaviorSubject.createDefault(getLatestNetworkData())
    }

    @CheckResult
    open fun networkEvents(): Observable<NetworkData> = networkDataSubject

    open val networkEventsFlow: Flow<NetworkData>
        get() = networkDataSubject.asFlow()

    fun getLatestNetworkData(): NetworkData {
        return NetworkData(connectivityManager.activeNetworkInfo)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (action == ConnectivityManager.CONNECTIVITY_ACTION) {
            val extras = intent.extras
            // Broadcasts with another action or without extras are ignored. A missing network info
            // entry still emits NetworkData built from null.
            if (extras != null) {
                val networkInfo = extras.getParcelable<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)
                Timber.d("Network state changed. networkInfo = $networkInfo")
                networkDataSubject.onNext(NetworkData(networkInfo))
            }
        }
    }

}
