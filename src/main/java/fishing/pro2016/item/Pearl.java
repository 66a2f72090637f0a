/*
 * Runs a pearl as a counter-driven state machine stepped once per update call. States 1 and 0
 * alternate, 1 playing the open animation and 0 showing the closed image, each switching after a
 * randomized number of calls. No method here sets state 2; it is reached by writing the public
 * field. State 2 shows the got image, then moves to state 3, which draws nothing, and finally
 * returns to 1 with isCaptureFinished set. Render picks the image by state and advances stateTime
 * by frame delta.
 */
package fishing.pro2016.item;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import fishing.pro2016.Animation;
import fishing.pro2016.World;
import fishing.pro2016.common.GameObject;
import fishing.pro2016.screen.GameCauCa;

public class Pearl extends GameObject {
	// ------------------------------------
	// ATTRIBUTES
	// ------------------------------------
	private static final long serialVersionUID = 1L;

	private TextureRegion currentFrame;
	private Animation openAnimation;

	/**
	 * Counts update calls since the last reset; shared by every state.
	 */
	private int randomTimer;
	public int state;
	public int kind;

	// ------------------------------------
	// CONSTRUCTOR
	// ------------------------------------
	public Pearl() {

	}

	public Pearl(int kind, float x, float y) {
		this.kind = kind;
		position.set(x, y);

		initPearl();
	}

	public void initPearl() {
		state = 1;
		randomTimer = 0;
		// Bounds take the closed image size for this kind, so kind must index closePearlRegion,
		// openPearlRegion and gotPearlRegion alike.
		bounds.setWidth(World.closePearlRegion[kind].getRegionWidth());
		bounds.setHeight(World.closePearlRegion[kind].getRegionHeight());

		openAnimation = new Animation(0.25f, World.openPearlRegion[kind]);
	}

	// ------------------------------------
	// METHODS
	// ------------------------------------
	@Override
	public void update() {
		if (state == 1) {
			randomTimer++;
			// The threshold is redrawn on every call from 200 to 699, so the switch point varies
			// and is certain once the counter reaches 699.
			if (randomTimer >= 200 + GameCauCa.rand.nextInt(500)) {
				state = 0;
				randomTimer = 0;
			}
		} else if (state == 0) {
			randomTimer++;
			// Same pattern with a 400 to 1399 threshold, so the closed phase lasts at most 1399
			// calls.
			if (randomTimer >= 400 + GameCauCa.rand.nextInt(1000)) {
				state = 1;
				randomTimer = 0;
			}
		} else if (state == 2) {
			randomTimer++;
			// The counter is not reset on entering state 2 or 3, so state 3 ends once the running
			// total passes 1200, about 500 calls after state 2 ends if state 2 began at 0.
			if (randomTimer > 700) {
				state = 3;
				position.set(0, -200);
			}
		} else if (state == 3) {
			randomTimer++;
			if (randomTimer > 1200) {
				state = 1;
				randomTimer = 0;
				this.isCaptureFinished = true;
			}
		}

	}

	@Override
	public void render(SpriteBatch batch) {
		stateTime += Gdx.graphics.getDeltaTime();
		if (state == 1) {
			if (openAnimation != null)
				currentFrame = openAnimation.getKeyFrame(stateTime, 0);
			batch.draw(currentFrame, position.x, position.y);
		} else if (state == 0) {
			batch.draw(World.closePearlRegion[kind], position.x, position.y);
		} else if (state == 2) {
			batch.draw(World.gotPearlRegion[kind], position.x, position.y);
		}

	}

	@Override
	public boolean checkCollision() {
		return false;
	}

}
