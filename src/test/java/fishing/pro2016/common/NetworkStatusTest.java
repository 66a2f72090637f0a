/*
 * Feeds chosen Wi-Fi and mobile states to Robolectric's connectivity manager and checks
 * NetworkStatus.getNetworkStatus on each mix. It expects true when either network is connected and
 * false otherwise.
 */
package fishing.pro2016.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkStatusTest {

	private static NetworkInfo info(int type, boolean available, boolean connected) {
		// The detailed and plain states both follow connected, while available is set on its own,
		// so a network can be available yet disconnected.
		return ShadowNetworkInfo.newInstance(
				connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
				type, 0, available,
				connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
	}

	private static boolean status(NetworkInfo wifi, NetworkInfo mobile) {
		Context context = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null info removes that network type, as if the device had none.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
		return NetworkStatus.getNetworkStatus(context);
	}

	@Test
	public void wifiOrMobileConnectedCounts() {
		assertTrue(status(info(ConnectivityManager.TYPE_WIFI, true, true), null));
		// Wi-Fi available but not connected falls back to mobile data.
		assertTrue(status(info(ConnectivityManager.TYPE_WIFI, true, false),
				info(ConnectivityManager.TYPE_MOBILE, true, true)));
		assertFalse(status(info(ConnectivityManager.TYPE_WIFI, true, false),
				info(ConnectivityManager.TYPE_MOBILE, true, false)));
		// No networks at all must also give false rather than an exception.
		assertFalse(status(null, null));
	}
}
