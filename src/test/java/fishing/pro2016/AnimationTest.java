/*
 * Checks the frame wrap with 0.25 s frames: 0.1 gives index 0, 0.3 gives 1, 0.6 gives 2, and 0.8
 * gives 3, which wraps back to the first frame.
 */
package fishing.pro2016;

import static org.junit.Assert.assertSame;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import org.junit.Test;

public class AnimationTest {

	@Test
	public void mode0LoopsThroughTheFrames() {
		TextureRegion a = new TextureRegion(), b = new TextureRegion(), c = new TextureRegion();
		Animation animation = new Animation(0.25f, a, b, c);
		assertSame(a, animation.getKeyFrame(0.1f, 0));
		assertSame(b, animation.getKeyFrame(0.3f, 0));
		assertSame(c, animation.getKeyFrame(0.6f, 0));
		assertSame(a, animation.getKeyFrame(0.8f, 0));
	}
}
