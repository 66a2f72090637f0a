/*
 * Shows a fixed image for a map item at a set position, chosen once by kind. It has no per-frame
 * behaviour and reports no collision.
 */
package fishing.pro2016.item;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import fishing.pro2016.World;
import fishing.pro2016.common.GameObject;

public class MapItem extends GameObject {
	// ------------------------------------
	// ATTRIBUTES
	// ------------------------------------

	public int kind;
	public TextureRegion currentRegion;

	// ------------------------------------
	// CONSTRUCTOR
	// ------------------------------------

	public MapItem() {
	}

	/**
	 * The kind indexes World.mapItemReginon directly, so it must be within that array's bounds.
	 */
	public MapItem(int ikind, float x, float y) {
		this.kind = ikind;

		position.set(x, y);
		currentRegion = World.mapItemReginon[kind];
	}

	@Override
	public void render(SpriteBatch batch) {
		// Stays null after the no-argument constructor, in which case nothing is drawn.
		if (currentRegion != null)
			batch.draw(currentRegion, position.x, position.y);
	}

	@Override
	public void update() {
	}

	@Override
	public boolean checkCollision() {
		return false;
	}

}
