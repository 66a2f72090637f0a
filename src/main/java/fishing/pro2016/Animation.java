/*
 * Picks the frame to draw for an elapsed time. It divides the time by the frame length and wraps
 * past the last frame, so the animation loops.
 */
package fishing.pro2016;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Frames shown one after another, each for frameDuration seconds.
 */
public class Animation {
	final TextureRegion[] keyFrames;
	final float frameDuration;

	public Animation(float frameDuration, TextureRegion... keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	/**
	 * Loops through the frames; every caller passes mode 0, looping.
	 */
	public TextureRegion getKeyFrame(float stateTime, int mode) {
		// Example with three frames of 0.25 s: a time of 0.8 gives 3, and 3 % 3 wraps back to
		// frame 0.
		return keyFrames[(int) (stateTime / frameDuration) % keyFrames.length];
	}
}
