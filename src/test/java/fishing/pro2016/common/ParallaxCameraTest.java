/*
 * Checks that ParallaxCamera's parallax matrix ignores camera movement at factor 0 and follows the
 * camera at factor 1, on an 800x480 view.
 */
package fishing.pro2016.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.GdxNativesLoader;

import org.junit.Test;

public class ParallaxCameraTest {

	@Test
	public void factor0KeepsALayerFixedWhileFactor1FollowsTheCamera() {
		// Loads libGDX's native library, because no application backend runs in this test to load
		// it.
		GdxNativesLoader.load();
		ParallaxCamera camera = new ParallaxCamera(800, 480);
		// The copy keeps the first result so it can be compared after the camera moves.
		Matrix4 fixed = new Matrix4(camera.calculateParallaxMatrix(0, 0));
		camera.position.set(300, 100, 0);
		// A delta of 0 demands exact equality: moving the camera to (300, 100) must change no
		// entry of the factor-0 matrix.
		assertArrayEquals(fixed.val, camera.calculateParallaxMatrix(0, 0).val, 0);
		// With factor 1 on x only, the camera's x is the centre of the view and its y is not.
		Vector3 centre = new Vector3(300, 0, 0).mul(camera.calculateParallaxMatrix(1, 0));
		// Both coordinates near 0 mean the point (300, 0) lands at the middle of the view: x
		// because the camera's x is followed, y because factor 0 ignores the camera's y of 100.
		assertEquals(0, centre.x, 1e-4);
		assertEquals(0, centre.y, 1e-4);
	}
}
