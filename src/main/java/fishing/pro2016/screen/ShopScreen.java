/*
 * Runs a shop screen: a splash is drawn until the shop's resources are loaded, then a horizontally
 * scrolling shelf of twenty priced items, the player's owned items along a bottom bar, and a trade
 * panel for buying or selling the selected item. tick handles leaving the screen or closing the
 * panel through the back button or the BACK key, and present draws everything and sends taps
 * either to the panel (renderTradingStore) or to the shelf and bar (renderItem, renderControl).
 * tick and present share itemFlag (the selected item index, -1 for none), the
 * touch/enable/sold/bought flags and several frame counters. Loading is posted once from the first
 * tick, and isLoad gates all input and shop drawing. Buying and selling change Assets.userBox and
 * Settings.currentMoney, and each trade saves Settings.
 */
package fishing.pro2016.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.utils.Align;

import fishing.pro2016.Animation;
import fishing.pro2016.Assets;
import fishing.pro2016.IActivityRequestHandler;
import fishing.pro2016.Input;
import fishing.pro2016.ItemDetails;
import fishing.pro2016.Settings;
import fishing.pro2016.common.OverlapTester;
import fishing.pro2016.common.ParallaxCamera;
import fishing.pro2016.common.ShopOrthoCamController;

/**
 * Implements AssetErrorListener so that asset failures reported to error() are logged.
 */
public class ShopScreen extends Screen implements AssetErrorListener {
	/**
	 * guiCam stays fixed for the bar, back button and money text, and showCam stays fixed for the
	 * trade panel.
	 */
	private OrthographicCamera guiCam, showCam;
	/**
	 * The shelf camera, which the controller scrolls horizontally.
	 */
	private ParallaxCamera camera;
	private ShopOrthoCamController controller;
	private Vector3 touchPoint;
	private SpriteBatch batcher;
	private Animation girlSmokingAnimation, girlTradingAnimation,
			itemEffectAnimation;
	
	/**
	 * Two 80x75 frames cut side by side from one texture; only frame 0 is drawn.
	 */
	public TextureRegion[] containerRegion = new TextureRegion[2];
	public Texture container;
	
	/**
	 * Public and static so other code can read it; set true while no item is selected and false
	 * while the trade panel is open.
	 */
	public static boolean scroll = false;
	
	/**
	 * Indexed by item id 0..19, the same index used for Assets.itemList and for ItemDetails ids in
	 * Assets.userBox.
	 */
	public Texture[] itemImgs = new Texture[20];

	private Texture buyItemTexture;
	private Texture sellItemTexture;
	
	public TextureRegion[] backButtonRegion = new TextureRegion[2];
	public Texture backTexture;

	public Texture bananaSlash;
	public TextureRegion bananaSlashRegion;

	public TextureRegion barRegion;
	private Texture barTexture;

	public TextureRegion tableRegion;
	private Texture tableTexture;

	public TextureRegion tradingStoreRegion;
	private Texture tradingStoreTexture;

	public TextureRegion itemPriceRegion;
	private Texture itemPriceTexture;

	private Texture girlSmokingTexture, girlTradingTexture, itemEffectTexture;

	public TextureRegion[] girlSmokingRegion = new TextureRegion[4];
	public TextureRegion[] girlTradingRegion = new TextureRegion[4];

	private Texture itemButton1Texture, itemButton2Texture,
			itemButton3Texture, itemButton4Texture;
	public TextureRegion[] item1ButtonRegion = new TextureRegion[2],
			item2ButtonRegion = new TextureRegion[2],
			item3ButtonRegion = new TextureRegion[2],
			item4ButtonRegion = new TextureRegion[2];
	public TextureRegion[] itemEffectRegion = new TextureRegion[4];

	public TextureRegion[] sellItemRegion = new TextureRegion[2];
	public TextureRegion[] buyItemRegion = new TextureRegion[2];

	private Music gameMusic;
	private Sound clickItem, buySellItem, goodjob, excelent;

	/**
	 * touchBack means a back press with no item selected, which leaves the screen after a delay.
	 * showBack means a back press while the panel is open, which closes the panel after a delay.
	 * trading plays the short trading animation after a trade.
	 */
	private boolean touchBack = false, showBack = false, trading = false;
	/**
	 * randomTime is the number of idle frames before the smoking loop starts, from 200 to 499.
	 * closeTimer and iTimer count frames for the two back delays.
	 */
	private int randomTime = GameCauCa.rand.nextInt(300) + 200,
	           itemFlag = -1,
			   closeTimer = 0, iTimer, tradingTime;
	/**
	 * touchBuy and touchSell pick the button frame, and enableBuy and enableSell decide whether a
	 * tap counts. sold and bought start a 10-frame refresh. limit is set while the panel is open.
	 */
	private boolean touchSell = false, touchBuy = false, sold = false,
			         bought = false,enableSell = false, enableBuy = false, buyNewItem = false,
			         sellNewItem = false, limit = false, isLoad = false, isPost = false;
	/**
	 * Advanced by a fixed 0.035 per frame rather than by frame delta, so the girl's animation
	 * speed follows the frame rate.
	 */
	private float girlTimeAct;
	private int girlTimer;
	private float stateTime;

	// Loads the shop resources on the render thread while the splash is shown
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// Must run before the Animation objects are built, because loadResource fills the
			// region arrays they take.
			loadResource();
			girlSmokingAnimation = new Animation(0.8f, girlSmokingRegion);
			girlTradingAnimation = new Animation(0.5f, girlTradingRegion);
			itemEffectAnimation = new Animation(0.1f, itemEffectRegion);
			// Set only after the animations exist, so present never reaches the shop drawing with
			// null animations.
			isLoad = true;
			// The splash texture is released here because present stops drawing it once isLoad is
			// true.
			unloadSplash();
		}
	};

	/**
	 * Builds the same cameras, controller and splash as the other constructor, but makes no ad
	 * calls.
	 */
	public ShopScreen(Game game) {
		super(game);
		guiCam = new OrthographicCamera(800, 480);
		showCam = new OrthographicCamera(800, 480);
		camera = new ParallaxCamera(800, 480);

		// Centering each 800x480 camera at (400, 240) puts world (0, 0) at the bottom-left corner
		// of the screen.
		guiCam.position.set(400, 240, 0);
		showCam.position.set(400, 240, 0);
		camera.position.set(400, 240, 0);

		// The controller becomes the input processor and drives the shelf camera's scrolling. Taps
		// are still read by polling Gdx.input in tick and in the render helpers.
		controller = new ShopOrthoCamController(camera);
		Gdx.input.setInputProcessor(controller);

		touchPoint = new Vector3();
		batcher = new SpriteBatch();
		// Only the splash is prepared here; everything else is loaded by the runnable posted from
		// the first tick.
		loadingSplash();
	}

	/**
	 * Hides ads and the rate/more prompt and saves all settings before the shop is built.
	 */
	public ShopScreen(Game game, IActivityRequestHandler requestHandler) {
		super(game, requestHandler);
		requestHandler.showAds(false);
		requestHandler.showRateMore(false);
		Settings.saveall();
		itemImgs = new Texture[20];
		guiCam = new OrthographicCamera(800, 480);
		showCam = new OrthographicCamera(800, 480);
		camera = new ParallaxCamera(800, 480);

		guiCam.position.set(400, 240, 0);
		showCam.position.set(400, 240, 0);
		camera.position.set(400, 240, 0);

		controller = new ShopOrthoCamController(camera);
		Gdx.input.setInputProcessor(controller);

		touchPoint = new Vector3();
		batcher = new SpriteBatch();
		loadingSplash();
	}

	/**
	 * Creates the splash Texture directly and also queues the same path in the asset manager. The
	 * drawn region covers the full 800x480 screen.
	 */
	private void loadingSplash() {
		bananaSlash = new Texture("data/imagine/background/splash.png");

		manager.load("data/imagine/background/splash.png", Texture.class);
		bananaSlashRegion = new TextureRegion(bananaSlash, 0, 0, 800, 480);
	}

	/**
	 * Pairs with loadingSplash by disposing the direct texture and unloading the manager entry.
	 */
	private void unloadSplash() {
		bananaSlash.dispose();
		manager.unload("data/imagine/background/splash.png");
	}

	@Override
	public void tick(Input input) {
		// gameMusic stays null until loadResource has run, so the music starts only after loading.
		if (gameMusic != null) {
			gameMusic.setLooping(true);
			gameMusic.play();
		}
		// isPost makes sure the loading runnable is posted once, on the first tick.
		if (!isPost) {
			Gdx.app.postRunnable(runnable);
			isPost = true;
		}
		if (isLoad) {
			// While BACK is held, only the flags are set. The delay counters below advance only on
			// frames with no key held and no new touch.
			if (Gdx.input.isKeyPressed(Keys.BACK)) {
				if (itemFlag != -1) {
					showBack = true;
					touchBack = false;
				} else {
					touchBack = true;
					showBack = false;
				}
			} else {
				if (Gdx.input.justTouched()) {
					guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input
							.getY(), 0));
					// The back button hit box is 100x80 at (20, 10) in fixed screen coordinates.
					if (OverlapTester.pointInRectangle(20, 10, 100, 80,
							touchPoint.x, touchPoint.y)) {
						if(clickItem != null) clickItem.play();
						if (itemFlag != -1) {
							showBack = true;
							touchBack = false;
						} else {
							touchBack = true;
							showBack = false;
						}
					}
				} else {
					// After 20 such frames, the panel closes by clearing itemFlag and limit.
					if (showBack) {
						closeTimer++;
						if (closeTimer % 20 == 0) {
							itemFlag = -1;
							limit = false;
							closeTimer = 0;
							showBack = false;
						}
					} else {
						// After 20 frames, the screen leaves for the level chooser. isLoad is
						// cleared first so no more input is handled here, and the Input key state
						// is released before the switch.
						if (touchBack) {
							iTimer++;
							if (iTimer % 20 == 0) {
								iTimer = 0;
								touchBack = false;
								isLoad = false;
								input.releaseAllKeys();
								game.setScreen(new ChooseLevelSceen(game, requestHandler));
							}
						}
					}
				}
			}
		}
	}

	@Override
	public void present() {
		if (isLoad) {
			// Real elapsed time, used only for the selected item's effect animation.
			stateTime += Gdx.graphics.getDeltaTime();
			// Clamps scrolling to four 800-pixel pages: the camera center runs from 400 (page 0)
			// to 3*800+400 = 2800 (page 3).
			if (camera.position.x < 400)
				camera.position.x = 400;
			else if (camera.position.x > 2800)
				camera.position.x = 2800;
	
			if (camera.position.y != 240) {
				camera.position.y = 240;
			}
			// The shelf layer (tables, item frames, items, prices) is drawn through the scrolling
			// camera.
			batcher.setProjectionMatrix(camera.calculateParallaxMatrix(1, 0));
	
			batcher.begin();
			// Four 800-wide tables at x 0, 800, 1600 and 2400 cover the 3200-pixel shelf.
			batcher.draw(tableRegion, 0, -105);
			batcher.draw(tableRegion, 800, -105);
			batcher.draw(tableRegion, 2 * 800, -105);
			batcher.draw(tableRegion, 3 * 800, -105);
	
			drawItemContainer();
			// Expects Assets.itemList to hold at least 20 entries. Each price is centred in its
			// 90-pixel tag at x - 10: a 30-pixel-wide number starts at x - 10 + (90 - 30) / 2 = x
			// + 20.
			for (int i = 0; i < 20; i++) {
				batcher.draw(itemImgs[i], Assets.itemList.get(i).getX(), Assets.itemList.get(i).getY());
				batcher.draw(itemPriceRegion, Assets.itemList.get(i).getX()
						- 10, Assets.itemList.get(i).getY() - 30);
				Assets.showPriceShowFont.draw(batcher, String
						.valueOf(Assets.itemList.get(i).getPrice()), Assets.itemList.get(i).getX()
						- 10
						+ (90 - new GlyphLayout(Assets
								.showPriceShowFont,
								String.valueOf(Assets.itemList.get(i)
										.getPrice())).width) / 2, Assets.itemList.get(i).getY() - 11);
			}
			batcher.end();
	
			// The second pass uses the fixed camera, so the girl, bar, back button, money and
			// owned items do not scroll.
			guiCam.update();
			batcher.setProjectionMatrix(guiCam.combined);
			batcher.begin();
			// The trading animation runs until girlTimeAct passes 2.0, which takes 58 frames at
			// 0.035 per frame.
			if (trading) {
				girlTimeAct += 0.035f;
				batcher.draw(girlTradingAnimation.getKeyFrame(girlTimeAct, 0), 600,
						50);
				if (girlTimeAct > 2.0f) {
					girlTimeAct = 0f;
					trading = false;
				}
			} else {
				// When idle, a still frame is shown for randomTime frames. The smoking loop then
				// plays until girlTimeAct passes 10.0 (286 frames), and a new random wait is
				// drawn.
				girlTimer++;
				if (girlTimer > randomTime) {
					girlTimeAct += 0.035f;
					batcher.draw(girlSmokingAnimation.getKeyFrame(girlTimeAct, 0), 600,
							50);
					if (girlTimeAct > 10.0f) {
						randomTime = GameCauCa.rand.nextInt(300) + 200;
						girlTimer = 0;
						girlTimeAct = 0f;
					}
				} else {
					batcher.draw(girlTradingRegion[0], 600, 50);
				}
			}
			batcher.draw(barRegion, 0, 0);
			batcher.draw(containerRegion[0], 37, 12);
			// The pressed frame shows while either back delay is pending.
			batcher.draw(
					!(touchBack || showBack) ? backButtonRegion[0]
							: backButtonRegion[1], 54, 29);
			// Subtracting the text width from 800 right-aligns the money at the screen edge.
			Assets.totalMoneyShopFont.draw(batcher, Settings.currentMoney + "$", 800
					- new GlyphLayout(Assets.totalMoneyShopFont, Settings.currentMoney + "$").width,
					156);
	
			// Draws at most five owned items, right to left at x = 500 - i*120: slot 0 at 500 and
			// slot 4 at 20. The id band picks the frame: ids 0-4 use item1, 5-9 item2, 10-14
			// item4, and 15-19 item3. The "X" quantity is centred at 550 - i*120.
			if (Assets.userBox.size() > 0) {
				for (int i = 0; i < Assets.userBox.size(); i++) {
					if (i == 5)
						break;
					if (Assets.userBox.get(i).getId() >= 0
							&& Assets.userBox.get(i).getId() <= 4) {
						batcher.draw(item1ButtonRegion[0], 500 - i * 120, 140);
						batcher.draw(itemImgs[Assets.userBox.get(i).getId()], 520
								- i * 120, 155);
					} else {
						if (Assets.userBox.get(i).getId() >= 5
								&& Assets.userBox.get(i).getId() <= 9) {
							batcher.draw(item2ButtonRegion[0], 500 - i * 120, 140);
							batcher.draw(itemImgs[Assets.userBox.get(i).getId()], 510
									- i * 120, 155);
						} else if (Assets.userBox.get(i).getId() >= 10
								&& Assets.userBox.get(i).getId() <= 14) {
							batcher.draw(item4ButtonRegion[0], 500 - i * 120, 140);
							batcher.draw(itemImgs[Assets.userBox.get(i).getId()], 510
									- i * 120, 155);
						} else if (Assets.userBox.get(i).getId() >= 15
								&& Assets.userBox.get(i).getId() <= 19) {
							batcher.draw(item3ButtonRegion[0], 500 - i * 120, 140);
							batcher.draw(itemImgs[Assets.userBox.get(i).getId()], 510
									- i * 120, 155);
						}
					}
					Assets.totalMoneyShopFont.draw(batcher, "X"
							+ Assets.userBox.get(i).getQuantity(), 550 - i * 120
							- new GlyphLayout(Assets.totalMoneyShopFont, "X" + Assets.userBox.get(i).getQuantity()).width
							/ 2, 140);
				}
			}
			batcher.end();
	
			// limit stays true while the panel is shown and is cleared wherever itemFlag goes back
			// to -1.
			if (itemFlag != -1) {
				if (!limit)
					limit = true;
				if (scroll)
					scroll = false;
				showCam.update();
				batcher.setProjectionMatrix(showCam.combined);
				batcher.begin();
				// The 595x428 panel at (50, 26) is the same rectangle renderTradingStore uses to
				// detect taps outside it.
				batcher.draw(tradingStoreRegion, 50, 26);
				// Uses the same id bands and frames as the bottom bar.
				if (itemFlag >= 0 && itemFlag <= 4) {
					batcher.draw(item1ButtonRegion[0], 310, 290);
					batcher.draw(itemImgs[itemFlag], 330, 300);
				} else if (itemFlag >= 5 && itemFlag <= 9) {
					batcher.draw(item2ButtonRegion[0], 310, 290);
					batcher.draw(itemImgs[itemFlag], 320, 305);
				} else if (itemFlag >= 15 && itemFlag <= 19) {
					batcher.draw(item3ButtonRegion[0], 310, 290);
					batcher.draw(itemImgs[itemFlag], 320, 305);
				} else if (itemFlag >= 10 && itemFlag <= 14) {
					batcher.draw(item4ButtonRegion[0], 310, 290);
					batcher.draw(itemImgs[itemFlag], 320, 305);
				}
				
				// The price is centred on x = 357 by subtracting half its width.
				Assets.quantityStoreFont.draw(batcher, Assets.itemList.get(
						itemFlag).getPrice()
						+ "$", 357
						- new GlyphLayout(Assets.quantityStoreFont, Assets.itemList.get(itemFlag)
								.getPrice()
								+ "$").width / 2, 280);
				// The info text wraps within a 405-pixel width starting at x = 145.
				Assets.showInfoItemFont.draw(batcher, Assets.itemList.get(itemFlag)
						.getInfo(), 145, 220, 405, Align.left, true);
				// Frame 0 is the active look, shown when a tap would succeed. The sell button is
				// at (180, 100) and the buy button at (385, 100).
				batcher.draw((touchSell) ? sellItemRegion[0] : sellItemRegion[1], 180,
						100);
				batcher.draw((touchBuy) ? buyItemRegion[0] : buyItemRegion[1], 385,
						100);
	
				batcher.end();
				// Panel taps are handled after drawing, in showCam coordinates.
				renderTradingStore();
			} else {
				// With no item selected, taps go to the shelf (renderItem) and the bottom bar
				// (renderControl).
				if (!scroll)
					scroll = true;
				renderItem();
				renderControl();
			}
		}else{
			guiCam.update();
			batcher.setProjectionMatrix(guiCam.combined);
			batcher.begin();	
			batcher.draw(bananaSlashRegion, 0, 0);
			batcher.end();
		}
		// Called every frame, so ads and the rate/more prompt stay hidden while the shop is shown.
		resume();
	}

	/**
	 * Handles panel taps. The sell rectangle is 140x70 at (180, 100) and the buy rectangle is
	 * 140x70 at (385, 100); a tap outside the whole panel closes it. After a trade, the bought or
	 * sold branch waits 10 frames and then refreshes the button states.
	 */
	public void renderTradingStore() {
		if (Gdx.input.justTouched()) {
			showCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (OverlapTester.pointInRectangle(180, 100, 140, 70, touchPoint.x,
					touchPoint.y) && enableSell) {
				
				if(buySellItem != null) buySellItem.play();
				// giongnoi is 0 or 1 and picks which of the two voice clips plays.
				int giongnoi = GameCauCa.rand.nextInt(2);
				if(giongnoi == 0){
					if(goodjob != null) goodjob.play();
				}else if(giongnoi == 1){
					if(excelent != null) excelent.play();
				}
				touchSell = false;
				sold = true;
				// Finds the owned entry for the selected id. Selling the last unit removes the
				// entry; otherwise its quantity goes down by one.
				for (int i = 0; i < Assets.userBox.size(); i++) {
					if (Assets.userBox.get(i).getId() == itemFlag) {
						if (Assets.userBox.get(i).getQuantity() == 1) {
							Assets.userBox.remove(i);
							sellNewItem = true;
							// Nothing is left to sell, so a second tap before the refresh sells nothing.
							enableSell = false;
						} else {
							Assets.userBox.get(i).setQuantity(Assets.userBox.get(i).getQuantity() - 1);
						}
						break;
					}
				}
				// Re-lays out the remaining slots so their hit boxes match the drawn positions.
				// For example, after removing index 1 of three entries, the old index 2 moves from
				// x 260 to 380.
				if (sellNewItem) {
					for (int i = 0; i < Assets.userBox.size(); i++) {
						Assets.userBox.get(i).setX(500 - i * 120);
					}
				}
				// The sale credits the full list price.
				Settings.currentMoney += Assets.itemList.get(itemFlag).getPrice();
				Settings.save();
			} else if (OverlapTester.pointInRectangle(385, 100, 140, 70,
					touchPoint.x, touchPoint.y)
					&& enableBuy
					&& Settings.currentMoney >= Assets.itemList.get(itemFlag)
							.getPrice()) {
				
				if(buySellItem != null) buySellItem.play();
				int giongnoi = GameCauCa.rand.nextInt(2);
				if(giongnoi == 0){
					if(goodjob != null) goodjob.play();
				}else if(giongnoi == 1){
					if(excelent != null) excelent.play();
				}
				touchBuy = false;
				bought = true;
				// buyNewItem is set true on each non-matching entry and false on a match, which
				// also ends the loop. It ends true only when no entry has this id. For example,
				// with ids [3, 7] and a purchase of 7: i=0 sets it true, and i=1 matches and sets
				// it false.
				for (int i = 0; i < Assets.userBox.size(); i++) {
					if (Assets.userBox.get(i).getId() == itemFlag) {
						Assets.userBox.get(i).setQuantity(Assets.userBox.get(i).getQuantity() + 1);
						buyNewItem = false;
						break;
					} else {
						buyNewItem = true;
					}
				}
	
				// With an empty box the loop never runs, which is why size()==0 is checked
				// separately.
				if (Assets.userBox.size() == 0 || buyNewItem) {
					// The new entry has quantity 1 and is placed at x = 500 - size*120, y = 140,
					// which is the next free slot to the left.
					Assets.userBox.add(new ItemDetails(
							Assets.itemList.get(itemFlag).getId(), Assets.itemList
									.get(itemFlag).getPrice(), 1,
							Assets.itemList.get(itemFlag).getKind(),Assets.itemList.get(itemFlag).getIndex(),
							500 - Assets.userBox.size() * 120, 140));
				}
				// The branch condition requires money at least equal to the price, so this debit
				// does not take the balance below zero.
				Settings.currentMoney -= Assets.itemList.get(itemFlag).getPrice();
				Settings.save();
			} else {
				// A tap outside the 595x428 panel closes it.
				if (!OverlapTester.pointInRectangle(50, 26, 595, 428,
						touchPoint.x, touchPoint.y)
						&& itemFlag != -1) {
					itemFlag = -1;
					limit = false;
				}
			}
		}
		// tradingTime counts to 10 and then resets. After a purchase, the buy frame is refreshed
		// from the current balance, selling is enabled because at least one unit is now owned, and
		// the trading animation restarts.
		if (bought) {
			tradingTime++;
			if (tradingTime % 10 == 0) {
				tradingTime = 0;
				if (Settings.currentMoney >= Assets.itemList.get(itemFlag)
						.getPrice()) {
					touchBuy = true;
				} else {
					touchBuy = false;
				}
				if (!touchSell)
					touchSell = true;
				if (!enableSell)
					enableSell = true;
				buyNewItem = false;
				bought = false;
				trading = true;
				girlTimeAct = 0f;
			}
		}
	
		// After a sale, if the last unit was sold, selling is turned off; buying is re-enabled if
		// the new balance covers the price.
		if (sold) {
			tradingTime++;
			if (tradingTime % 10 == 0) {
				tradingTime = 0;
				if (sellNewItem) {
					touchSell = false;
					enableSell = false;
				}else touchSell = true;
				if (Settings.currentMoney >= Assets.itemList.get(itemFlag).getPrice()) {
					touchBuy = true;
					enableBuy = true;
				}
				sellNewItem = false;
				sold = false;
				trading = true;
				girlTimeAct = 0f;
			}
		}
	}

	/**
	 * Hit-tests every shelf item in the scrolling camera's coordinates with a 120x100 box at (x -
	 * 20, y + 240). The loop does not stop at a match, so if boxes overlap, the last match wins.
	 */
	public void renderItem() {
		if (Gdx.input.justTouched()) {
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			for (int i = 0; i < Assets.itemList.size(); i++) {
				if(OverlapTester.pointInRectangle(Assets.itemList.get(i).getX() - 20, Assets.itemList.get(i).getY() + 240, 120, 100, touchPoint.x, touchPoint.y)){
					if(clickItem != null) clickItem.play();
					
					// Selecting an item opens the panel on the next present call.
					itemFlag = i;
					touchSell = false;
					enableSell = false;
					// Sell is allowed only if the item is owned, and buy only if the balance
					// covers the price.
					for(int j = 0; j < Assets.userBox.size(); j++){
						if(Assets.userBox.get(j).getId() == itemFlag){
							touchSell = true;
							enableSell = true;
						}
					}
					if (Settings.currentMoney >= Assets.itemList.get(itemFlag).getPrice()) {
						touchBuy = true;
						enableBuy = true;
					} else {
						touchBuy = false;
						enableBuy = false;
					}
				}
			}
		}
	}

	/**
	 * Hit-tests owned slots in fixed screen coordinates with a 120x100 box at each entry's stored
	 * x and y. It is skipped while limit is set.
	 */
	public void renderControl() {
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (Assets.userBox.size() > 0 && !limit) {
				for (int i = 0; i < Assets.userBox.size(); i++) {
					if (OverlapTester.pointInRectangle(Assets.userBox.get(i).getX(), 
												  	   Assets.userBox.get(i).getY(), 120, 100, touchPoint.x,
													   touchPoint.y)) {
						if(clickItem != null) clickItem.play();
						// The owned entry's id is used directly as the shelf index, so ids must
						// stay within Assets.itemList.
						itemFlag = Assets.userBox.get(i).getId();
						touchSell = false;
						enableSell = false;
						for(int j = 0; j < Assets.userBox.size(); j++){
							if(Assets.userBox.get(j).getId() == itemFlag){
								touchSell = true;
								enableSell = true;
							}
						}
						if (Settings.currentMoney >= Assets.itemList.get(itemFlag).getPrice()) {
							touchBuy = true;
							enableBuy = true;
						} else {
							touchBuy = false;
							enableBuy = false;
						}
					}
				}
			}
		}
	}

	/**
	 * Lays out 20 frames over four 800-pixel pages. Each page has three on the top row at y = 120
	 * (x 50, 350, 650) and two on the bottom row at y = 5 (x 200, 500). The selected item's frame
	 * switches to frame 1, and the effect animation is drawn 20 pixels below and to the left of
	 * it.
	 */
	public void drawItemContainer() {
		if(itemFlag != -1){
			batcher.draw(itemEffectAnimation.getKeyFrame(stateTime, 0), 
					Assets.itemList.get(itemFlag).getX() - 20, Assets.itemList.get(itemFlag).getY() - 20);
		}
		batcher.draw((itemFlag == 0) ? item1ButtonRegion[1] : item1ButtonRegion[0], 50, 120);
		batcher.draw((itemFlag == 1) ? item1ButtonRegion[1] : item1ButtonRegion[0], 350, 120);
		batcher.draw((itemFlag == 2) ? item1ButtonRegion[1] : item1ButtonRegion[0], 650, 120);
		batcher.draw((itemFlag == 3) ? item1ButtonRegion[1] : item1ButtonRegion[0], 200, 5);
		batcher.draw((itemFlag == 4) ? item1ButtonRegion[1] : item1ButtonRegion[0], 500, 5);
		
		// Page 1 holds ids 5-9.
		batcher.draw((itemFlag == 5) ? item2ButtonRegion[1] : item2ButtonRegion[0], 50 + 800, 120);
		batcher.draw((itemFlag == 6) ? item2ButtonRegion[1] : item2ButtonRegion[0], 350 + 800, 120);
		batcher.draw((itemFlag == 7) ? item2ButtonRegion[1] : item2ButtonRegion[0], 650 + 800, 120);
		batcher.draw((itemFlag == 8) ? item2ButtonRegion[1] : item2ButtonRegion[0], 200 + 800, 5);
		batcher.draw((itemFlag == 9) ? item2ButtonRegion[1] : item2ButtonRegion[0], 500 + 800, 5);
		
		// Page 2 holds ids 10-14 with the item4 frames, while page 3 holds ids 15-19 with the
		// item3 frames, matching the id bands used elsewhere.
		batcher.draw((itemFlag == 10) ? item4ButtonRegion[1] : item4ButtonRegion[0], 50 + 2 * 800, 120);
		batcher.draw((itemFlag == 11) ? item4ButtonRegion[1] : item4ButtonRegion[0], 350 + 2 * 800, 120);
		batcher.draw((itemFlag == 12) ? item4ButtonRegion[1] : item4ButtonRegion[0], 650 + 2 * 800, 120);
		batcher.draw((itemFlag == 13) ? item4ButtonRegion[1] : item4ButtonRegion[0], 200 + 2 * 800, 5);
		batcher.draw((itemFlag == 14) ? item4ButtonRegion[1] : item4ButtonRegion[0], 500 + 2 * 800, 5);
		
		batcher.draw((itemFlag == 15) ? item3ButtonRegion[1] : item3ButtonRegion[0], 50 + 3 * 800, 120);
		batcher.draw((itemFlag == 16) ? item3ButtonRegion[1] : item3ButtonRegion[0], 350 + 3 * 800, 120);
		batcher.draw((itemFlag == 17) ? item3ButtonRegion[1] : item3ButtonRegion[0], 650 + 3 * 800, 120);
		batcher.draw((itemFlag == 18) ? item3ButtonRegion[1] : item3ButtonRegion[0], 200 + 3 * 800, 5);
		batcher.draw((itemFlag == 19) ? item3ButtonRegion[1] : item3ButtonRegion[0], 500 + 3 * 800, 5);
	}

	@Override
	public void dispose() {
		unloadResource();
		manager.dispose();
		batcher.dispose();

		if (gameMusic != null) {
			gameMusic.dispose();
			gameMusic = null;
		}
		if (clickItem != null) {
			clickItem.dispose();
			clickItem = null;
		}
		if (buySellItem != null) {
			buySellItem.dispose();
			buySellItem = null;
		}
		if (excelent != null) {
			excelent.dispose();
			excelent = null;
		}
		if (goodjob != null) {
			goodjob.dispose();
			goodjob = null;
		}
		System.gc();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
		if (requestHandler != null) {
			requestHandler.showAds(false);
			requestHandler.showRateMore(false);
		}
	}

	/**
	 * Each texture is created directly, and the same path is queued in the manager; unloadResource
	 * pairs every dispose with an unload. Frame strips are cut left to right, for example back
	 * button frames at x 0 and 46, and four smoking frames at x 0, 194, 388 and 582.
	 */
	private void loadResource() {
		container = new Texture("data/imagine/control/container.png");
		manager.load("data/imagine/control/container.png", Texture.class);
		for (int i = 0; i < 2; i++) {
			containerRegion[i] = new TextureRegion(container, i * 80, 0, 80, 75);
		}
		itemImgs[0] = new Texture("data/imagine/gameitems/bom nho market.png");
		itemImgs[1] = new Texture("data/imagine/gameitems/bom lon market.png");
		itemImgs[2] = new Texture("data/imagine/gameitems/bom hoa hoc maket.png");
		itemImgs[3] = new Texture("data/imagine/gameitems/bom bang market.png");
		itemImgs[4] = new Texture("data/imagine/gameitems/binh dien market.png");
		itemImgs[5] = new Texture("data/imagine/gameitems/sandOclock.png");
		itemImgs[6] = new Texture("data/imagine/gameitems/oclock.png");
		itemImgs[7] = new Texture("data/imagine/gameitems/watch.png");
		itemImgs[8] = new Texture("data/imagine/gameitems/shortLine.png");
		itemImgs[9] = new Texture("data/imagine/gameitems/longLine.png");
		itemImgs[10] = new Texture("data/imagine/gameitems/cigar.png");
		itemImgs[11] = new Texture("data/imagine/gameitems/yellowbottle.png");
		itemImgs[12] = new Texture("data/imagine/gameitems/violetbottle.png");
		itemImgs[13] = new Texture("data/imagine/gameitems/blue-bottle.png");
		itemImgs[14] = new Texture("data/imagine/gameitems/woman-wine.png");
		itemImgs[15] = new Texture("data/imagine/gameitems/bread.png");
		itemImgs[16] = new Texture("data/imagine/gameitems/hamberger.png");
		itemImgs[17] = new Texture("data/imagine/gameitems/foot-of-chicken.png");
		itemImgs[18] = new Texture("data/imagine/gameitems/hellPill.png");
		itemImgs[19] = new Texture("data/imagine/gameitems/timebottle.png");
		// Load
		manager.load("data/imagine/gameitems/bom nho market.png", Texture.class);
		manager.load("data/imagine/gameitems/bom lon market.png", Texture.class);
		manager.load("data/imagine/gameitems/bom hoa hoc maket.png", Texture.class);
		manager.load("data/imagine/gameitems/bom bang market.png", Texture.class);
		manager.load("data/imagine/gameitems/binh dien market.png", Texture.class);
		manager.load("data/imagine/gameitems/sandOclock.png", Texture.class);
		manager.load("data/imagine/gameitems/oclock.png", Texture.class);
		manager.load("data/imagine/gameitems/watch.png", Texture.class);
		manager.load("data/imagine/gameitems/shortLine.png", Texture.class);
		manager.load("data/imagine/gameitems/longLine.png", Texture.class);
		manager.load("data/imagine/gameitems/cigar.png", Texture.class);
		manager.load("data/imagine/gameitems/yellowbottle.png", Texture.class);
		manager.load("data/imagine/gameitems/violetbottle.png", Texture.class);
		manager.load("data/imagine/gameitems/blue-bottle.png", Texture.class);
		manager.load("data/imagine/gameitems/woman-wine.png", Texture.class);
		manager.load("data/imagine/gameitems/bread.png", Texture.class);
		manager.load("data/imagine/gameitems/hamberger.png", Texture.class);
		manager.load("data/imagine/gameitems/foot-of-chicken.png", Texture.class);
		manager.load("data/imagine/gameitems/hellPill.png", Texture.class);
		manager.load("data/imagine/gameitems/timebottle.png", Texture.class);

		backTexture = new Texture("data/imagine/control/backbutton.png");
		manager.load("data/imagine/control/backbutton.png", Texture.class);
		for (int i = 0; i < backButtonRegion.length; i++) {
			backButtonRegion[i] = new TextureRegion(backTexture, i * 46, 0, 46,
					40);
		}

		barTexture = new Texture("data/imagine/background/bar.png");
		manager.load("data/imagine/background/bar.png", Texture.class);
		barRegion = new TextureRegion(barTexture, 0, 0, 800, 210);

		tableTexture = new Texture("data/imagine/background/table.png");
		manager.load("data/imagine/background/table.png", Texture.class);
		tableRegion = new TextureRegion(tableTexture, 0, 0, 800, 339);

		tradingStoreTexture = new Texture(
				"data/imagine/control/tradingStore.png");
		manager.load("data/imagine/control/tradingStore.png", Texture.class);
		tradingStoreRegion = new TextureRegion(tradingStoreTexture, 0, 0, 595,
				428);

		itemPriceTexture = new Texture("data/imagine/control/itemPrice.png");
		manager.load("data/imagine/control/itemPrice.png", Texture.class);
		itemPriceRegion = new TextureRegion(itemPriceTexture, 0, 0, 90, 28);

		girlSmokingTexture = new Texture(
				"data/imagine/background/girlSmoking.png");
		manager.load("data/imagine/background/girlSmoking.png", Texture.class);

		girlTradingTexture = new Texture(
				"data/imagine/background/girlTrading.png");
		manager.load("data/imagine/background/girlTrading.png", Texture.class);

		itemEffectTexture = new Texture("data/imagine/control/itemEffect.png");
		manager.load("data/imagine/control/itemEffect.png", Texture.class);

		for (int i = 0; i < 4; i++) {
			girlSmokingRegion[i] = new TextureRegion(girlSmokingTexture,
					i * 194, 0, 194, 369);
			girlTradingRegion[i] = new TextureRegion(girlTradingTexture,
					i * 192, 0, 192, 369);
			itemEffectRegion[i] = new TextureRegion(itemEffectTexture,i*106,0,106,105);
		}

		itemButton1Texture = new Texture("data/imagine/control/itemButton1.png");
		manager.load("data/imagine/control/itemButton1.png", Texture.class);
		itemButton2Texture = new Texture("data/imagine/control/itemButton2.png");
		manager.load("data/imagine/control/itemButton2.png", Texture.class);
		itemButton3Texture = new Texture("data/imagine/control/itemButton3.png");
		manager.load("data/imagine/control/itemButton3.png", Texture.class);
		itemButton4Texture = new Texture("data/imagine/control/itemButton4.png");
		manager.load("data/imagine/control/itemButton4.png", Texture.class);
		sellItemTexture = new Texture("data/imagine/control/sellItem.png");
		manager.load("data/imagine/control/sellItem.png", Texture.class);
		buyItemTexture = new Texture("data/imagine/control/buyItem.png");
		manager.load("data/imagine/control/buyItem.png", Texture.class);
		for (int i = 0; i < 2; i++) {
			item1ButtonRegion[i] = new TextureRegion(itemButton1Texture, 100
					* i, 0, 100, 92);
			item2ButtonRegion[i] = new TextureRegion(itemButton2Texture, 85 * i,
					0, 85, 103);
			item3ButtonRegion[i] = new TextureRegion(itemButton3Texture, 81 * i,
					0, 81, 100);
			item4ButtonRegion[i] = new TextureRegion(itemButton4Texture, 87 * i,
					0, 87, 98);
			sellItemRegion[i] = new TextureRegion(sellItemTexture, 132 * i, 0, 132,
					50);
			buyItemRegion[i] = new TextureRegion(buyItemTexture, 132 * i, 0, 132,
					50);
		}

		// Audio is created last; tick and the click handlers check for null, so nothing plays
		// before this point.
		gameMusic = Gdx.audio.newMusic(Gdx.files
				.internal("data/music/nhacnenmarketcatalog.ogg"));
		clickItem = Gdx.audio.newSound(Gdx.files.internal("data/music/clickvaoitem.mp3"));
		buySellItem = Gdx.audio.newSound(Gdx.files.internal("data/music/muaitem.mp3"));
		goodjob = Gdx.audio.newSound(Gdx.files.internal("data/music/goodjob.mp3"));
		excelent = Gdx.audio.newSound(Gdx.files.internal("data/music/excellent.mp3"));
	}

	/**
	 * Mirrors loadResource for textures only. The music and sounds are released in dispose.
	 */
	private void unloadResource() {
		container.dispose();
		manager.unload("data/imagine/control/container.png");
		itemImgs[0].dispose();
		itemImgs[1].dispose();
		itemImgs[2].dispose();
		itemImgs[3].dispose();
		itemImgs[4].dispose();
		itemImgs[5].dispose();
		itemImgs[6].dispose();
		itemImgs[7].dispose();
		itemImgs[8].dispose();
		itemImgs[9].dispose();
		itemImgs[10].dispose();
		itemImgs[11].dispose();
		itemImgs[12].dispose();
		itemImgs[13].dispose();
		itemImgs[14].dispose();
		itemImgs[15].dispose();
		itemImgs[16].dispose();
		itemImgs[17].dispose();
		itemImgs[18].dispose();
		itemImgs[19].dispose();
		// Unload
		manager.unload("data/imagine/gameitems/bom nho market.png");
		manager.unload("data/imagine/gameitems/bom lon market.png");
		manager.unload("data/imagine/gameitems/bom hoa hoc maket.png");
		manager.unload("data/imagine/gameitems/bom bang market.png");
		manager.unload("data/imagine/gameitems/binh dien market.png");
		manager.unload("data/imagine/gameitems/sandOclock.png");
		manager.unload("data/imagine/gameitems/oclock.png");
		manager.unload("data/imagine/gameitems/watch.png");
		manager.unload("data/imagine/gameitems/shortLine.png");
		manager.unload("data/imagine/gameitems/longLine.png");
		manager.unload("data/imagine/gameitems/cigar.png");
		manager.unload("data/imagine/gameitems/yellowbottle.png");
		manager.unload("data/imagine/gameitems/violetbottle.png");
		manager.unload("data/imagine/gameitems/blue-bottle.png");
		manager.unload("data/imagine/gameitems/woman-wine.png");
		manager.unload("data/imagine/gameitems/bread.png");
		manager.unload("data/imagine/gameitems/hamberger.png");
		manager.unload("data/imagine/gameitems/foot-of-chicken.png");
		manager.unload("data/imagine/gameitems/hellPill.png");
		manager.unload("data/imagine/gameitems/timebottle.png");
		backTexture.dispose();
		manager.unload("data/imagine/control/backbutton.png");
		barTexture.dispose();
		manager.unload("data/imagine/background/bar.png");
		tableTexture.dispose();
		manager.unload("data/imagine/background/table.png");
		tradingStoreTexture.dispose();
		manager.unload("data/imagine/control/tradingStore.png");
		itemPriceTexture.dispose();
		manager.unload("data/imagine/control/itemPrice.png");
		girlSmokingTexture.dispose();
		manager.unload("data/imagine/background/girlSmoking.png");
		girlTradingTexture.dispose();
		manager.unload("data/imagine/background/girlTrading.png");
		itemEffectTexture.dispose();
		manager.unload("data/imagine/control/itemEffect.png");
		itemButton1Texture.dispose();
		manager.unload("data/imagine/control/itemButton1.png");
		itemButton2Texture.dispose();
		manager.unload("data/imagine/control/itemButton2.png");
		itemButton3Texture.dispose();
		manager.unload("data/imagine/control/itemButton3.png");
		itemButton4Texture.dispose();
		manager.unload("data/imagine/control/itemButton4.png");
		sellItemTexture.dispose();
		manager.unload("data/imagine/control/sellItem.png");
		buyItemTexture.dispose();
		manager.unload("data/imagine/control/buyItem.png");
	}

	@Override
	public void error(String fileName, Class type, Throwable t) {
		Gdx.app.error("AssetManagerTest", "couldn't load asset '" + fileName
				+ "'", (Exception) t);
	}
}
