/*
 * Robolectric uses this shadow's checkGL20 in place of the AndroidGraphics one, so activities
 * built in tests can create the libGDX view.
 */
package fishing.pro2016.android;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Robolectric has no EGL natives: the GL 2.0 check libGDX makes on start answers yes. */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
