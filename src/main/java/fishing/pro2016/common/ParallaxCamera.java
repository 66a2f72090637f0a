/*
 * Draws layers at different depths with one camera. Each call builds a view from a scaled copy of
 * the camera's position and combines it with the normal projection.
 */
package fishing.pro2016.common;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

/**
 * A camera whose layers follow its position by a factor per axis: 1 moves with the camera, 0
 * stays fixed on the screen.
 */
public class ParallaxCamera extends OrthographicCamera {
	private final Matrix4 parallaxView = new Matrix4();
	private final Matrix4 parallaxCombined = new Matrix4();
	private final Vector3 eye = new Vector3();
	private final Vector3 target = new Vector3();

	public ParallaxCamera(float viewportWidth, float viewportHeight) {
		super(viewportWidth, viewportHeight);
	}

	/**
	 * Updates the camera, so touches unproject against its current position, then returns the
	 * projection for a layer with these factors.
	 */
	public Matrix4 calculateParallaxMatrix(float parallaxX, float parallaxY) {
		update();
		// With position.x 100 and a factor of 0.5, the eye sits at 50, so the layer scrolls at
		// half speed.
		eye.set(position.x * parallaxX, position.y * parallaxY, position.z);
		// The target is the eye plus direction, so the layer is viewed in the same direction as
		// the camera.
		parallaxView.setToLookAt(eye, target.set(eye).add(direction), up);
		parallaxCombined.set(projection).mul(parallaxView);
		// The same matrix object is returned every time, so a second call overwrites the result of
		// the first.
		return parallaxCombined;
	}
}
