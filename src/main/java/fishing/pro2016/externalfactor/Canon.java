/*
 * Draws a cannon's firing animation beside its position, facing one way or the other by direction.
 * The timer grows by a fixed 0.035 on each render call rather than by frame time. setTimer and
 * getTimer let the caller restart or read that progress. Collision bounds come from the sixth
 * frame of World.canonFireRight.
 */
package fishing.pro2016.externalfactor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import fishing.pro2016.Animation;
import fishing.pro2016.World;
import fishing.pro2016.common.GameObject;

public class Canon extends GameObject {
	private static final long serialVersionUID = 1L;
	private float timer;
	private Animation canonAnimationRight;
	
	public Canon(int iDirection, float xStart, float yStart) {
		direction = iDirection;
		position.set(xStart, yStart);
		// Bounds are sized from frame index 5 of the firing sheet, so that array must hold at
		// least six regions.
		bounds.setWidth(World.canonFireRight[5].getRegionWidth());
		bounds.setHeight(World.canonFireRight[5].getRegionHeight());
		canonAnimationRight = new Animation(0.25f, World.canonFireRight);
	}

	public void render(SpriteBatch spriteBatch) {
		TextureRegion keyFrame;
		timer += 0.035f;
		if (direction == 1) {
			keyFrame = canonAnimationRight.getKeyFrame(timer, 0);
			float xPosition = position.x - 290;
			// A negative width makes SpriteBatch draw the region mirrored, so x is shifted right
			// by the width to keep the same footprint; the -290 and -25 offsets place the cannon
			// relative to position.
			spriteBatch.draw(keyFrame, xPosition + bounds.getWidth(), position.y - 25, -bounds.getWidth(), bounds.getHeight());
		} else if (direction == 0) {
			// Direction 0 draws the frame unmirrored at its natural size, with different offsets
			// from the mirrored case.
			spriteBatch.draw(canonAnimationRight.getKeyFrame(timer, 0), position.x + 120, position.y - 30);
		}
	}
	
	public void setTimer(float timer) {
		this.timer = timer;
	}
	
	public float getTimer() {
		return this.timer;
	}
}
