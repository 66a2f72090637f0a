/*
 * Moves a gift item across the top area and turns a caught one into inventory. itemState drives
 * the flow: 0 drifts sideways, and 1 stops, rises to y 220, then after 40 updates becomes 2. In
 * state 2, render shows the item icon in a box and, after a delay, calls randomAndGetItem, sets
 * isCaptureFinished and returns to 0. The kind chooses frames, bounds and an itemId range. itemId
 * indexes both Assets.itemList and GameScreen.itemImgs. checkCollision reports leaving the 0..2400
 * span.
 */
package fishing.pro2016.item;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import fishing.pro2016.Animation;
import fishing.pro2016.Assets;
import fishing.pro2016.ItemDetails;
import fishing.pro2016.World;
import fishing.pro2016.common.GameObject;
import fishing.pro2016.screen.GameCauCa;
import fishing.pro2016.screen.GameScreen;

public class GameItem extends GameObject {
	private static final long serialVersionUID = 1L;
	public int kind;
	private TextureRegion currentFrame;
	private Animation itemAnimation;
	private TextureRegion[] giftKindRegion = new TextureRegion[6];
	public int giftFishingX;
	public int giftFishingY;
	private float iTimer;
	public int itemId;
	private int timeFinish;
	public int itemState;

	public GameItem() {
		super();
	}

	public GameItem(int kind, int sideApp, int iState) {
		super();
		this.kind = kind;
		itemState = iState;
		this.direction = sideApp;
		// Horizontal speed is 2 to 6.
		x_Speed = GameCauCa.rand.nextInt(5) + 2;

		initGift();
	}

	public void initGift() {
		if (direction == 1) {// right to left
			// Items enter at the right edge (x 2400) or left edge (x 0) at a random height from 0
			// to 179.
			this.position.set(2400, GameCauCa.rand.nextInt(180));
		} else if (direction == 0) {// left to right
			this.position.set(0, GameCauCa.rand.nextInt(180));
		}
		// itemId ranges by kind: 0 gives 15 to 19, 1 gives 10 to 14, 2 gives 0 to 4, 3 gives 5 to
		// 7, and 4 gives 8 to 9. Kinds 2 and above share the tool frames and a 42 by 42 box.
		if (kind == 0) {
			giftKindRegion = World.bloodItemReginonRight;
			itemId = GameCauCa.rand.nextInt(5) + 15;
			this.bounds.setWidth(29 * 2);
			this.bounds.setHeight(59);
		} else if (kind == 1) {
			giftKindRegion = World.strengItemReginonRight;
			itemId = GameCauCa.rand.nextInt(5) + 10;
			this.bounds.setWidth(83);
			this.bounds.setHeight(85);
		} else {
			if (kind == 2) {
				itemId = GameCauCa.rand.nextInt(5);
			} else if (kind == 3) {
				itemId = GameCauCa.rand.nextInt(3) + 5;
			} else if (kind == 4) {
				itemId = GameCauCa.rand.nextInt(2) + 8;
			}
			giftKindRegion = World.toolItemReginonRight;
			this.bounds.setWidth(42);
			this.bounds.setHeight(42);
		}
		itemAnimation = new Animation(0.25f, giftKindRegion);
	}

	public void update() {
		switch(itemState) {
		case 0: 
			if (direction == 1) {
				position.sub(x_Speed, 0);
			} else if (direction == 0) {
				position.add(x_Speed, 0);
			}
			break;
		case 1: 
			x_Speed = 0;
			// y_Speed is not set here, so the rise rate depends on its inherited value.
			if (position.y < 220) {
				position.add(0, y_Speed);
			} else {
				timeFinish++;
				// timeFinish counts only after reaching 220, so state 2 comes exactly 40 updates
				// later.
				if (timeFinish % 40 == 0) {
					itemState = 2;
					timeFinish = 0;
				}
			}
			break;
		}
	}

	public void render(SpriteBatch spriteBatch) {
		stateTime += Gdx.graphics.getDeltaTime();
		if(itemState == 2) {
			// At 0.035 per render the icon appears after about 36 calls (1.25) and the grant
			// happens at about call 143 (5.0).
			iTimer += 0.035f;
			if (iTimer > 1000000) {
				iTimer = 0;
			}
			if (iTimer > 1.25f) {
				// The item itself is moved next to the box drawn at giftFishingX and giftFishingY.
				position.x = giftFishingX - 50;
				position.y = giftFishingY + 20;
				if (World.itemBorderRegion != null) {
					spriteBatch.draw(World.itemBorderRegion, giftFishingX, giftFishingY);
				}
				spriteBatch.draw(GameScreen.itemImgs[itemId], giftFishingX + 20, giftFishingY + 20);
			}
			if (iTimer > 5f) {
				isCaptureFinished = true;
				iTimer = 0;
				this.randomAndGetItem();
				this.itemState = 0;
			}
		} else 
			if (direction == 1) {
				if(itemAnimation != null) {
					currentFrame = itemAnimation.getKeyFrame(stateTime, 0);
				}
				spriteBatch.draw(currentFrame, position.x + bounds.getWidth(), position.y, -bounds.getWidth(),
						bounds.getHeight());
			} else if(direction == 0) {
				if(itemAnimation != null) {
					currentFrame = itemAnimation.getKeyFrame(stateTime, 0);
				}
				spriteBatch.draw(currentFrame, position.x, position.y);
			}
	}

	public boolean checkCollision() {
		return (position.x < 0 - bounds.getWidth()
				|| position.x > 2400 + bounds.getWidth());

	}

	/**
	 * Looks up the template by itemId and scans Assets.userBox for the same id. On a match it adds
	 * 1 to 5 to that entry and returns, syncing World.bombQuantity if it is the selected bomb.
	 * Otherwise it appends a new entry.
	 */
	public void randomAndGetItem() {
		ItemDetails item = new  ItemDetails();
		boolean hasItemBox = true;
		item = Assets.itemList.get(itemId);
		
		//select Item 
		
		if (Assets.userBox.size() > 0) {
			for(int i = 0; i < Assets.userBox.size(); i++) {
				if(Assets.userBox.get(i).getId() == item.getId()) {
					Assets.userBox.get(i).setQuantity(Assets.userBox.get(i).getQuantity() + GameCauCa.rand.nextInt(5) + 1);
					if(Assets.userBox.get(i).getId() == GameScreen.bombSelectId) {
						World.bombQuantity = Assets.userBox.get(i).getQuantity();
					}
					return;
				} else {
					hasItemBox = false;
				}
			}
			if(!hasItemBox) {
				// New entries are laid out leftward: with two entries already present the new one
				// sits at x 500 - 240 = 260, y 140.
				Assets.userBox.add(new ItemDetails(item.getId(), item.getPrice(), GameCauCa.rand.nextInt(5) + 1, item.getKind(), item.getIndex(), 500 - (120 * Assets.userBox.size()), 140));
			}		
		} else {
			Assets.userBox.add(new ItemDetails(item.getId(), item.getPrice(), GameCauCa.rand.nextInt(5) + 1, item.getKind(), item.getIndex(), 500 - (120 * Assets.userBox.size()), 140));
		}
	}
}
