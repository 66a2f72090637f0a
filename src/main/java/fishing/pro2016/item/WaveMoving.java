/*
 * Defines a game object whose render and update methods are empty, so an instance draws nothing
 * and changes nothing per frame.
 */
package fishing.pro2016.item;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import fishing.pro2016.Animation;
import fishing.pro2016.common.GameObject;

public class WaveMoving extends GameObject {
	// ------------------------------------
	// ATTRIBUTES
	// ------------------------------------
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unused")
	private Animation waveAnimation;

	// ------------------------------------
	// METHODS
	// ------------------------------------
	@Override
	public void render(SpriteBatch batch) {
	}

	@Override
	public void update() {

	}

}
