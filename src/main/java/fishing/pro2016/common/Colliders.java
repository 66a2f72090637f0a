/*
 * Shared helpers for the game's pools of moving objects. Overlap tests go to libGDX, and removal
 * takes objects out of their live array and frees them so the pool can hand them out again.
 */
package fishing.pro2016.common;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

/**
 * Rectangle overlap, and the clean-up that takes finished or off-field objects out of their array
 * and frees them to their pool for reuse.
 */
public class Colliders {

	public static boolean intersects(Rectangle a, Rectangle b) {
		return a.overlaps(b);
	}

	/**
	 * Removes each object that has left the field (checkCollision) or whose capture is finished.
	 */
	public static <T extends GameObject> void removeOutOfBounds(Pool<T> pool, Array<T> objects) {
		// Walks from the end because removeIndex shifts later elements down, and a forward walk
		// would skip one.
		for (int i = objects.size - 1; i >= 0; i--) {
			T object = objects.get(i);
			if (object.checkCollision() || object.isCaptureFinished) {
				objects.removeIndex(i);
				pool.free(object);
			}
		}
	}

	/**
	 * Takes the bomb at index out of the array and frees it.
	 */
	public static <T> void removeOutOfBombBounds(Pool<T> pool, Array<T> bombs, T bomb, int index) {
		// index must be bomb's position in bombs. A forward loop that calls this has to step back
		// one index afterwards.
		bombs.removeIndex(index);
		pool.free(bomb);
	}
}
