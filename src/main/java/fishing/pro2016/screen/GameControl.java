/*
 * Pairs a texture region with a game object placed at x, y whose width and height are that
 * region's pixel size.
 */
package fishing.pro2016.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import fishing.pro2016.common.GameObject;

public class GameControl extends GameObject {
	private TextureRegion textureRegion;

	public GameControl(TextureRegion region, int x, int y) {
		super(x, y, region.getRegionWidth(), region.getRegionHeight());
		this.textureRegion = region;
	}

	public TextureRegion getTextureRegion() {
		return textureRegion;
	}
}
