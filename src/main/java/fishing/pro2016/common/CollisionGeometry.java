/*
 * Tests overlap with a list of part rectangles kept at offsets from an object's position. Each
 * test places the parts at the given position and checks them one by one, stopping at the first
 * hit.
 */
package fishing.pro2016.common;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

/**
 * A finer shape than an object's bounds: rectangles placed relative to the object's position.
 */
public class CollisionGeometry {
	private final Array<Rectangle> parts;
	/**
	 * Scratch rectangles reused by every call to avoid allocation, so one instance must not be
	 * tested from two threads at once.
	 */
	private final Rectangle placed = new Rectangle();
	private final Rectangle otherPlaced = new Rectangle();

	public CollisionGeometry(Array<Rectangle> parts) {
		this.parts = parts;
	}

	public boolean intersects(Rectangle other, float x, float y) {
		for (Rectangle part : parts) {
			// A part at (0, 0, 10, 10) tested at x 5, y 5 is placed at (5, 5, 10, 10).
			if (placed.set(part.x + x, part.y + y, part.width, part.height).overlaps(other)) {
				return true;
			}
		}
		return false;
	}

	public boolean intersects(float x, float y, CollisionGeometry other, float otherX, float otherY) {
		for (Rectangle part : other.parts) {
			// Places each of other's parts, then checks it against all of this geometry's parts.
			// The cost grows with the product of both part counts.
			if (intersects(otherPlaced.set(part.x + otherX, part.y + otherY, part.width, part.height), x, y)) {
				return true;
			}
		}
		return false;
	}
}
