/*
 * Draws an animated water plant whose six frames come from the kind's row of
 * World.staticWaterPlantReginon. Each instance gets its own random frame duration, so instances
 * usually play at different speeds. Only render does work; update is empty and collision is always
 * false.
 */
package fishing.pro2016.item;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import fishing.pro2016.Animation;
import fishing.pro2016.World;
import fishing.pro2016.common.GameObject;
import fishing.pro2016.screen.GameCauCa;

public class StaticWaterPlant extends GameObject {
	// ------------------------------------
	// ATTRIBUTES
	// ------------------------------------
	public TextureRegion currentFrame;
	public int kind;
	public Animation animation;

	// ------------------------------------
	// CONSTRUCTOR
	// ------------------------------------

	public StaticWaterPlant() {
	}

	public StaticWaterPlant(int ikind, float x, float y) {
		this.kind = ikind;

		position.set(x, y);

		// Takes the first six frames of the kind's row, so the row needs at least six entries.
		TextureRegion[] frames = new TextureRegion[6];
		for (int i = 0; i < frames.length; i++) {
			frames[i] = World.staticWaterPlantReginon[kind][i];
		}
		// nextFloat is in [0, 1), so the frame time lies in [0.1, 0.35) seconds; e.g. 0.6 gives
		// 0.6 * 0.25 + 0.1 = 0.25.
		float time = (GameCauCa.rand.nextFloat() * 0.25f) + 0.1f;
		animation = new Animation(time, frames);
	}

	// ------------------------------------
	// METHODS
	// ------------------------------------
	@Override
	public void render(SpriteBatch batch) {
		stateTime += Gdx.graphics.getDeltaTime();

		// Left null after the no-argument constructor, so currentFrame is then not updated.
		if (animation != null)
			currentFrame = animation.getKeyFrame(stateTime, 0);

		batch.draw(currentFrame, position.x, position.y);

	}

	@Override
	public void update() {
	}

	@Override
	public boolean checkCollision() {
		return false;
	}

}
