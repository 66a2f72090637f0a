/*
 * Base class for objects in the game world, holding position, size, speed, a direction and stats
 * such as price, blood, weight and money value. Collision checks first compare axis-aligned
 * rectangles from bounds(), then refine with a CollisionGeometry when either side has one. update,
 * render, resetDirection and Eat have empty bodies here, while checkCollision returns true and
 * getCoin returns 0.
 */
package fishing.pro2016.common;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import fishing.pro2016.Input;

import java.io.Serializable;

public class GameObject implements Serializable {

	public float stateTime;
	// Position and size
	public Vector2 position;
	private Vector3 touchPoint;
	public float width;
	public float height;
	public float x_Speed, y_Speed;
	public int sideAppear;
	public int kindOfObject;

	public static final int INACTIVE = -1;
	protected float weight;
	protected int moneyValue;
	protected int price, blood;

	public boolean Visible;

	public int direction;
	protected int effectTime, effectValue;
	public boolean isReset  = false;
	public int iTimer;
	public boolean isCaptureFinished = false;
	public int iCounterToEraseResetDirectFlag;
	
	public GameObject(){
		position = new Vector2();
		stateTime = 0;
		inCollision = false;
		bounds = new Rectangle();
		touchPoint = new Vector3();
	}

	public CollisionGeometry geometry;
	public void setGeometry(CollisionGeometry g) {
		geometry = g;
	}

	public boolean inCollision;

	// final bounds var to prevent new allocations
	public final Rectangle bounds;

	// Set the bounds
	public Rectangle bounds() {
		// Rewrites the same bounds object on every call, with position as the lower-left corner,
		// so a returned rectangle changes whenever bounds() runs again.
		bounds.x = position.x;
		bounds.y = position.y;
		bounds.width = width;
		bounds.height = height;
		return bounds;
	}

	public boolean boundsIntersect(Rectangle other) { return Colliders.intersects(bounds(), other); }
	public boolean boundsIntersect(GameObject other) { return Colliders.intersects(bounds(), other.bounds()); }
	
	/**
	 * These need geometry to be non-null, and intersects calls them only after checking that.
	 */
	public boolean geometryIntersects(Rectangle other) { return geometry.intersects(other, position.x, position.y); }
	public boolean geometryIntersects(GameObject other) { return geometry.intersects(position.x, position.y, other.geometry, other.position.x, other.position.y); }
	
	// Bounds intersect (if both have bounds defined) AND geometry intersects if defined
	public boolean intersects(GameObject other) {
		// The rectangles must overlap first. With no geometry on either side, that overlap alone
		// is the answer; otherwise the side that has geometry is tested against the other's
		// geometry or against its rectangle.
		if (boundsIntersect(other)) {
			if (geometry == null) {				
				if (other.geometry == null || other.geometryIntersects(bounds())) {					
					return true;
				}
			} else {
				if (other.geometry == null) return geometryIntersects(other.bounds());
				else return geometryIntersects(other);
			}
		}
		return false;
	}
	
	public boolean intersects(Rectangle other) {
		return boundsIntersect(other) && (geometry == null || geometryIntersects(other));
	}

	public GameObject(float x, float y, float width, float height) {
		position = new Vector2(x,y);
		this.width = width;
		this.height = height;
		// Centers this initial rectangle on (x, y), but the first call to bounds() replaces it
		// with position as the corner.
		bounds = new Rectangle(x - width / 2.0f, y - height / 2.0f, width, height);
		touchPoint = new Vector3();
	}

	public void update(Input input) {

	}

	public void update() {

	}

	public void render(SpriteBatch spriteBatch) {

	}


	public boolean checkCollision() {

		return true;
	}


	public void resetDirection(){}

	public void Eat(){}

	public float getWeight(){
		return weight;
	}

	public int getValue(){
		return moneyValue;
	}
	public int getPrice(){
		return price;
	}

	public int getBlood(){
		return blood;
	}

	public int getCoin(){
		return 0;
	}

}
