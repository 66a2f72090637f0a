/*
 * Checks that a GameObject made with a size reports an intersection for a rectangle that overlaps
 * its area and none for a rectangle beside it.
 */
package fishing.pro2016.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Rectangle;

import org.junit.Test;

public class GameObjectTest {

	@Test
	public void anObjectBuiltWithASizeIntersectsOnlyWhatOverlapsIt() {
		GameObject o = new GameObject(100, 100, 40, 20);
		assertTrue(o.intersects(new Rectangle(120, 110, 10, 10)));
		assertFalse(o.intersects(new Rectangle(150, 100, 10, 10)));
	}
}
