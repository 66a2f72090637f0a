/*
 * Runs a treasure chest as a counter-driven state machine stepped once per update call. States 1
 * (open animation) and 0 (closed image) alternate after random counts. State 2, entered by writing
 * the public field, shows the got image, then moves the chest to (0, -200) in state 3. State 3
 * draws nothing and later returns to 1, setting isCaptureFinished. Unlike pearls, every image is a
 * single shared region, so kind is stored but does not change what is drawn.
 */
package fishing.pro2016.item;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import fishing.pro2016.Animation;
import fishing.pro2016.World;
import fishing.pro2016.common.GameObject;
import fishing.pro2016.screen.GameCauCa;

public class Treasure extends GameObject {
	// ------------------------------------
	// ATTRIBUTES
	// ------------------------------------
	private static final long serialVersionUID = 1L;

	private TextureRegion currentFrame;
	private Animation openAnimation;

	/**
	 * Number of update calls since the last reset; state 2 leaves it running into state 3.
	 */
	private int randomTimer;
	public int state;
	public int kind;

	// ------------------------------------
	// CONSTRUCTOR
	// ------------------------------------
	public Treasure() {

	}

	public Treasure(int kind, float x, float y) {
		this.kind = kind;
		position.set(x, y);

		initTreasure();
	}

	public void initTreasure() {
		state = 1;
		randomTimer = 0;
		// Bounds come from the shared closed image, the same for every kind.
		bounds.setWidth(World.closeTreasureRegion.getRegionWidth());
		bounds.setHeight(World.closeTreasureRegion.getRegionHeight());

		openAnimation = new Animation(0.25f, World.openTreasureRegion);
	}

	// ------------------------------------
	// METHODS
	// ------------------------------------
	@Override
	public void update() {
		if (state == 1) {
			randomTimer++;
			// A fresh threshold from 200 to 699 is drawn each call, so the open phase always ends
			// by 699 calls.
			if (randomTimer >= 200 + GameCauCa.rand.nextInt(500)) {
				state = 0;
				randomTimer = 0;
			}
		} else if (state == 0) {
			randomTimer++;
			// The closed phase uses 400 to 1399, ending by 1399 calls at the latest.
			if (randomTimer >= 400 + GameCauCa.rand.nextInt(1000)) {
				state = 1;
				randomTimer = 0;
			}
		} else if (state == 2) {
			randomTimer++;
			if (randomTimer > 700) {
				state = 3;
				position.set(0, -200);
			}
		} else if (state == 3) {
			randomTimer++;
			// With no reset after state 2, this fires once the total passes 1200, roughly 500
			// calls after entering state 3 from a count of 700.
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
			batch.draw(World.closeTreasureRegion, position.x, position.y);
		} else if (state == 2) {
			batch.draw(World.gotTreasureRegion, position.x, position.y);
		}

	}

	@Override
	public boolean checkCollision() {
		return false;
	}

}
