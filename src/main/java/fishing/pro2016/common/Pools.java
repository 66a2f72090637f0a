/*
 * Recycles a level's object array. On later levels the old objects go back to the pool before the
 * array is emptied.
 */
package fishing.pro2016.common;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

/**
 * Gives a level its empty object array: the objects still held from the last level go back to
 * the pool, and a new array with room for capacity objects is made the first time.
 */
public class Pools {

	public static <T> Array<T> makeArrayFromPool(Array<T> array, Pool<T> pool, int capacity) {
		if (array == null) {
			// Callers must keep the returned array, because a null argument gives a new one.
			return new Array<T>(capacity);
		}
		pool.freeAll(array);
		array.clear();
		return array;
	}
}
