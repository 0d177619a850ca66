/*
 * Checks whether the device has an active network and writes connection details to the log. Both
 * methods read the active network from the ConnectivityManager of the given context and keep no
 * state, so they can be called in any order. logSignalStrength only logs and never throws, because
 * it catches every exception.
 */
package app.consent.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;

import com.onetrust.otpublisherssdk.Logger.OTLogger;

import java.util.List;

public class NetworkUtils {

    public boolean isConnected(@NonNull Context context) {

        ConnectivityManager cm =
                (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as connected, so this can be true before
        // traffic is possible; no active network gives false.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();

        OTLogger.info("NWUtils", "isConnected = " + isConnected);

        return isConnected;
    }

    public void logSignalStrength(@NonNull Context mContext) {

        try {
            ConnectivityManager cManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cManager.getActiveNetworkInfo();
            List<ScanResult> wifiScanList = null;
            if (nInfo != null && nInfo.isConnectedOrConnecting()) { // Checking only when connected
                int netType = nInfo.getType();
                int netSubtype = nInfo.getSubtype();
                if (netType == ConnectivityManager.TYPE_WIFI) {// Checking Wifi connection
                    OTLogger.debug("NWUtils", "Wifi connection ");
                    WifiManager wifiManager = (WifiManager) mContext
                            .getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    if (wifiManager != null) {
                        // Scan results list every access point seen in the last scan, not only the
                        // one in use, so the loop below writes one log line per access point with
                        // its level in dBm.
                        wifiScanList = wifiManager.getScanResults();
                    }

                    if (wifiScanList != null) {

                        for (int index = 0; index < wifiScanList.size(); index++) {

                            ScanResult rssiValues = wifiScanList.get(index);
                            OTLogger.debug("scanResult", "Speed of wifi"+rssiValues.level);
                        }
                    }

                } else if (netType == ConnectivityManager.TYPE_MOBILE) { // Checking if
                    // GPRS/3G network is being used

                    OTLogger.debug("NWUtils", "GPRS/3G connection ");
                }
            } else {
                OTLogger.debug("NWUtils", "No connection");
            }
        } catch (Exception e) {
            // The exception message is not logged, and the method returns normally, so callers
            // cannot tell that logging failed.
            OTLogger.debug("NWUtils", "error while logging signal strength");
        }
    }
}
