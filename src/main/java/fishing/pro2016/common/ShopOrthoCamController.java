/*
 * Reads ShopScreen.scroll on every drag, so opening or closing a trade panel stops or restarts
 * scrolling at once, without a jump.
 */
package fishing.pro2016.common;

import com.badlogic.gdx.graphics.OrthographicCamera;

import fishing.pro2016.screen.ShopScreen;

/**
 * Drags the shop's shelf only while no trade panel is open (ShopScreen.scroll).
 */
public class ShopOrthoCamController extends OrthoCamController {

	public ShopOrthoCamController(OrthographicCamera camera) {
		super(camera);
	}

	@Override
	protected boolean canDrag() {
		return ShopScreen.scroll;
	}
}
