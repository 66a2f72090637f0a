package fishing.pro2016;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Frames shown one after another, each for frameDuration seconds.
 */
public class Animation {
	public static final int ANIMATION_LOOPING = 0;
	public static final int ANIMATION_NONLOOPING = 1;

	final TextureRegion[] keyFrames;
	final float frameDuration;

	public Animation(float frameDuration, TextureRegion... keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	/**
	 * Mode 0 loops through the frames; any other mode stops on the last one.
	 */
	public TextureRegion getKeyFrame(float stateTime, int mode) {
		int frameNumber = (int) (stateTime / frameDuration);
		if (mode == ANIMATION_LOOPING) {
			frameNumber = frameNumber % keyFrames.length;
		} else {
			frameNumber = Math.min(keyFrames.length - 1, frameNumber);
		}
		return keyFrames[frameNumber];
	}
}
