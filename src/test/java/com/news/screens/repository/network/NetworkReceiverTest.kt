/*
 * Subscribes to the receiver the application registered at start, read by reflection from its
 * networkReceiver field. It then sends two connectivity broadcasts to the app: wifi disconnected,
 * then wifi connected. The expected values true, false, true show one value held from before the
 * test followed by one per broadcast, in the order sent.
 */
package com.news.screens.repository.network

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowNetworkInfo

/** The app's receiver starts from the connectivity at the app's start and reports each connectivity broadcast. */
@RunWith(RobolectricTestRunner::class)
class NetworkReceiverTest {
    @Test
    fun reportsOfflineThenOnline() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // the one the app registered at its start, where the offline prefetch began listening online
        val receiver = ReflectionHelpers.getField<NetworkReceiver>(app, "networkReceiver")
        // The active network is cleared before subscribing, yet the first value still reports
        // connected, so that value is not read from the current state.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val events = receiver.networkEvents().test()

        // setPackage limits the broadcast to this app, so only its registered receivers get it.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).setPackage(app.packageName)
            .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED)))
        val wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION)
            .setPackage(app.packageName)
            .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, wifi))
        // Broadcasts are delivered on the main looper; idling it runs the receiver for both before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        // Three values: the state held at subscription, then one per broadcast.
        assertEquals(listOf(true, false, true), events.values().map { it.isConnected })
        // The last event's type comes from the wifi extra of the second broadcast.
        assertEquals(ConnectivityManager.TYPE_WIFI, events.values().last().networkType)
    }
}
