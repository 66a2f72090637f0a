/*
 * Moves a thrown bomb along a falling curve and then plays its explosion with a wave effect.
 * x_Speed serves as the curve parameter t: it grows 0.2 per update until isFired is set from
 * outside, and position is y0 - t² and x0 ± t·speedBomb. After firing, update advances fire frames
 * and render draws the explosion and wave until a frame limit set by index, then sets finished.
 * bombFailed marks leaving the area, and bombs with index 3 or more show a countdown while flying.
 */
package fishing.pro2016.item;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import fishing.pro2016.Assets;
import fishing.pro2016.World;
import fishing.pro2016.common.GameConfig;
import fishing.pro2016.common.GameObject;

public class Bomb extends GameObject {

	private static final long serialVersionUID = -7834351313448497379L;
	private int iFrameFire;
	private int iFrameThrow;
	private float tempX;
	private float tempY;
	public boolean bombFailed;
	public boolean isFired;
	public int index;
	private int damage;
	public boolean finished;
	private int kind;
	private int id;
	private Wave wave;
	public int fireCenterWidth, fireCenterHeight;
	private int countTime;
	public int bombTime;
	private int speedBomb;
	private int x_0;
	private int y_0;

	public Bomb(int kind) {
		super();
		kindOfObject = 9;
	}

	public Bomb(int kind, int x, int y, float x_speed, int speedBomb, int direct, int index, int id) {
		// index is 1-based everywhere: it selects row index - 1 of the bomb size, throw, and fire
		// tables.
		super(x, y, World.bombRegionWidth[index - 1], World.bombRegionHeight[index - 1]);
		this.kind = kind;
		position.set(x, y);
		this.x_Speed = x_speed;
		this.speedBomb = speedBomb;
		this.x_0 = x;
		this.y_0 = y;
		direction = direct;
		isFired = false;
		bombFailed = false;
		iFrameFire = 0;
		iFrameThrow = 0;
		iTimer = 0;
		this.id = id;
		this.damage = id;
		this.index = index;
		// Damage comes from the tool configuration for kind, replacing the id assigned just above.
		this.damage = (int) GameConfig.getToolDamage(kind);
		bombTime = 3;
		 // Wave row is index - 1 capped at 2: index 1 gives 0, index 2 gives 1, and 3 or more give
		 // 2. Its y is fixed at 240.
		 if (index >= 3) {
			this.wave = new Wave(2, direction, 1, x_0, 240);
		} else {
			this.wave = new Wave(index - 1, direction, 1, x_0, 240);
		}
	}

	public void update() {
		// Out of area means below y 0 or outside x 0..4064.
		if (position.y < 0 || position.x < 0 || position.x > 2032 * 2) {
			bombFailed = true;
		}
		if (isFired) {
			iTimer++;
			// Wrapping keeps the counter bounded for the modulo frame stepping below.
			if (iTimer > 1000000) {
				iTimer = 0;
			}
			if (iTimer % 15 == 0) {
				iFrameFire++;
			}
			// t is not advanced once fired, so the formulas below keep the bomb where it exploded.
			x_Speed += 0;
		} else {
			iTimer++;
			if (iTimer > 1000000) {
				iTimer = 0;
			}
			if (iTimer % 10 == 0) {
				iFrameThrow++;
			}
			if (iFrameThrow > 5) {
				iFrameThrow = 0;
			}
			x_Speed += 0.2f;
		}
		// Example from t = 0: after 10 updates t ≈ 2.0, so y = y0 - 4 and x = x0 ± 2·speedBomb.
		// When y would drop to 2 or below it is held at 2 and tempX keeps its last value.
		if (direction == 1) {
			tempY = y_0 - (x_Speed * x_Speed);
			if (tempY <= 2) {
				tempY = 2;
			} else {
				tempX = x_0 - x_Speed * speedBomb;
			}
			position.set(tempX, tempY);
		} else if (direction == 0) {
			tempY = y_0 - (x_Speed * x_Speed);
			if (tempY <= 2) {
				tempY = 2;
			} else {
				tempX = x_0 + x_Speed * speedBomb;
			}
			position.set(tempX, tempY);
		}
		
		// While exploding, the wave follows the bomb horizontally but stays at y 240.
		if(isFired && wave != null) {
			wave.position.set(position.x - (bounds.getWidth() / 2), 240);
		}
	}

	public void render(SpriteBatch spriteBatch) {
		if (isFired) {
			// Fire frames advance once per 15 updates, and the sheet has 6 frames cycled by % 6.
			// Index 3 ends after frame 17 and index 5 after frame 23, so they run 3 and 4 cycles;
			// others stop after one.
			if ((iFrameFire > 5 && index != 3 && index != 5)
					|| (iFrameFire > 17 && index == 3)
					|| (iFrameFire > 23 && index == 5)) {
				if(wave != null) {
					wave.state = 1;
				}
				if (wave != null) {
					wave = null;
				}
				finished = true;

			} else {
				fireCenterWidth = World.fireBombRegionWidth[index - 1];
				fireCenterHeight = World.fireBombRegionHeight[index - 1];
				spriteBatch.draw(World.fireBombTextureRegion[index - 1][iFrameFire % 6],
						position.x - (fireCenterWidth / 2), position.y
								- (fireCenterHeight / 2));
				if(wave.state != 0) {
					wave.state = 0;
				}
				wave.render(spriteBatch);
			}
		} else {
			// Drawing an unfired bomb clears the shared Assets.enableThrow flag.
			if (Assets.enableThrow) {
				Assets.enableThrow = false;
			}
			if (direction == 1) {
				spriteBatch.draw(World.leftBombRegion[index - 1][iFrameThrow], position.x, position.y);
			} else if (direction == 0) {
				// Direction 0 reuses the left-facing frames, mirrored by a negative width.
				spriteBatch.draw(World.leftBombRegion[index - 1][iFrameThrow], position.x
						+ bounds.getWidth(), position.y, -bounds.getWidth(),
						bounds.getHeight());
			}
			//render font show bomb time
			if (index >= 3) {
				// The countdown is counted in render calls: 3 becomes 2 at call 20, 1 at 40, and 0
				// at 60. From 0 it keeps drawing and decrementing every call, so bombTime goes
				// negative.
				countTime++;
				if (bombTime > 0) {
					if (countTime % 20 == 0) {
						bombTime--;
					}
					Assets.font.draw(spriteBatch, String.valueOf(bombTime), position.x + 32, position.y + 64);
				} else {
					Assets.font.draw(spriteBatch, String.valueOf(bombTime), position.x + 32, position.y + 64);
					bombTime--;
				}
			} 
		}
	}
}
