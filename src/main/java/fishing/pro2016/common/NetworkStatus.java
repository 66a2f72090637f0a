/*
 * Reports whether the device has a connected Wi-Fi or mobile network, by asking
 * ConnectivityManager about each network type.
 */
package fishing.pro2016.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStatus {

	public static boolean getNetworkStatus(Context _context) {
		boolean _result = false;
		// A null context ends the app's own process before the method returns.
		if (_context == null) {
			android.os.Process.killProcess(android.os.Process.myPid());
			return false;
		}

		ConnectivityManager connectionManager = (ConnectivityManager) _context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo networkInfo_wifi = connectionManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		NetworkInfo networkInfo_mobile = connectionManager
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		// Devices without a radio of a given type return null for it
		if (networkInfo_wifi != null && networkInfo_wifi.isAvailable()) {

			// When Wi-Fi is available but not connected, a connected mobile network still counts.
			// When Wi-Fi is unavailable, mobile must be both available and connected.
			if (networkInfo_wifi.isConnected()) {
				_result = true;
			} else if (networkInfo_mobile != null && networkInfo_mobile.isConnected()) {
				_result = true;
			}

		} else {
			if (networkInfo_mobile != null && networkInfo_mobile.isAvailable()) {

				if (networkInfo_mobile.isConnected()) {
					_result = true;
				}
			}
		}

		return _result;

	}
}
