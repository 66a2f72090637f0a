/*
 * Keeps the last touch point in screen pixels. On each drag it converts that point and the new one
 * to world coordinates and moves the camera by their difference.
 */
package fishing.pro2016.common;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;

/**
 * Drags a camera's view with the finger: the view moves the other way so that what was touched
 * stays under it.
 */
public class OrthoCamController extends InputAdapter {
	final OrthographicCamera camera;
	final Vector3 curr = new Vector3();
	/**
	 * (-1, -1, -1) marks that no touch is in progress. touchDown sets a real point, and touchUp
	 * puts the mark back.
	 */
	final Vector3 last = new Vector3(-1, -1, -1);
	final Vector3 delta = new Vector3();

	public OrthoCamController(OrthographicCamera camera) {
		this.camera = camera;
	}

	/**
	 * Whether a drag moves the camera now.
	 */
	protected boolean canDrag() {
		return true;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		last.set(x, y, 0);
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		camera.unproject(curr.set(x, y, 0));
		if (canDrag() && !(last.x == -1 && last.y == -1 && last.z == -1)) {
			// Both points are unprojected with the same camera before it moves. If the finger
			// moves 10 world units right, delta.x is -10 and the camera shifts left, so the scene
			// follows the finger.
			camera.unproject(delta.set(last.x, last.y, 0));
			delta.sub(curr);
			// Only the position changes here; a later camera.update() applies it to the matrices.
			camera.position.add(delta.x, delta.y, 0);
		}
		last.set(x, y, 0);
		// Returning false lets later input processors see the same events.
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		last.set(-1, -1, -1);
		return false;
	}
}
