/*
 * Draws a wave as three overlapping animated layers, and only while state is 0. Update does
 * nothing, so state and direction change only when other code writes the fields. Direction 1 draws
 * the layers at natural size, offset 100, 50 and 0 from the position. Direction 0 draws them
 * mirrored at fixed sizes. The five-argument constructor passes the size of the kind's first left
 * frame to the GameObject constructor.
 */
package fishing.pro2016.item;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import fishing.pro2016.Animation;
import fishing.pro2016.World;
import fishing.pro2016.common.GameObject;

public class Wave extends GameObject {

	// ------------------------------------
	// ATTRIBUTES
	// ------------------------------------
	private static final long serialVersionUID = 1L;

	private Animation waveAnimation1;
	private Animation waveAnimation2;
	private Animation waveAnimation3;

	public int kind;
	public int state;

	// ------------------------------------
	// CONSTRUCTOR
	// ------------------------------------
	public Wave(int kind, float x, float y) {
		this.kind = kind;
		position.set(x, y);
		// State 2 is not drawn by render, and direction keeps its inherited value here.
		state = 2;
		initWave();
	}

	public Wave(int kind, int direction, int state, float x, float y) {
		super(x, y, World.waveRegionLeft[kind][0].getRegionWidth(), World.waveRegionLeft[kind][0].getRegionHeight());
		this.kind = kind;
		this.direction = direction;
		this.state = state;
		initWave();
	}

	public void initWave() {
		// Whatever the kind, the layers always use rows 0, 1 and 2 of World.waveRegionLeft; kind
		// only decides whether they are built (not for 3).
		if (kind != 3) {
			waveAnimation1 = new Animation(0.25f, World.waveRegionLeft[0]);
			waveAnimation2 = new Animation(0.25f, World.waveRegionLeft[1]);
			waveAnimation3 = new Animation(0.25f, World.waveRegionLeft[2]);
		}
	}

	@Override
	public void update() {
	}

	@Override
	public void render(SpriteBatch batch) {
		stateTime += Gdx.graphics.getDeltaTime();
		if (state == 0) {
			if (direction == 1) {
				batch.draw(waveAnimation1.getKeyFrame(stateTime, 0), position.x + 100,
						position.y);
				batch.draw(waveAnimation2.getKeyFrame(stateTime, 0), position.x + 50,
						position.y);
				batch.draw(waveAnimation3.getKeyFrame(stateTime, 0), position.x, position.y);

			} else if (direction == 0) {
				// negative widths mirror the frames horizontally
				batch.draw(waveAnimation1.getKeyFrame(stateTime, 0), position.x + 50,
						position.y, -49, 60);
				// With a negative width each image extends leftward from its x, so the three
				// layers cover x+1..x+50, x+20..x+99 and x+62..x+180.
				batch.draw(waveAnimation2.getKeyFrame(stateTime, 0), 99 + position.x,
						position.y, -79, 96);
				batch.draw(waveAnimation3.getKeyFrame(stateTime, 0), 180 + position.x,
						position.y, -118, 144);
			}

		}
	}
}
