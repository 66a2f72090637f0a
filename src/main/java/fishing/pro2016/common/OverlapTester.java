/*
 * Static point-in-rectangle checks, where both edges count as inside.
 */
package fishing.pro2016.common;

import com.badlogic.gdx.math.Rectangle;

/**
 * Point tests against rectangles given by their bottom-left corner, in camera space.
 */
public class OverlapTester {

	public static boolean pointInRectangle(Rectangle r, float x, float y) {
		return pointInRectangle(r.x, r.y, r.width, r.height, x, y);
	}

	public static boolean pointInRectangle(float rx, float ry, float width, float height, float x, float y) {
		// Example: with rx 0 and width 10, x 10 is inside.
		return rx <= x && rx + width >= x && ry <= y && ry + height >= y;
	}
}
