/*
 * Reads the static flag on every drag, so a change to GameScreen.scrollScreen takes effect at
 * once. While the flag is false the drag still records the finger, so nothing jumps when it turns
 * back on.
 */
package fishing.pro2016.common;

import com.badlogic.gdx.graphics.OrthographicCamera;

import fishing.pro2016.screen.GameScreen;

/**
 * Drags the game's result views only while GameScreen allows it (scrollScreen).
 */
public class EventOrthoCamController extends OrthoCamController {

	public EventOrthoCamController(OrthographicCamera camera) {
		super(camera);
	}

	@Override
	protected boolean canDrag() {
		return GameScreen.scrollScreen;
	}
}
