/*
 * Shows a treasure or pearl pickup rising, then a growing money label, and credits the money once.
 * The constructor sets isCaptureFinished and gotFinish to true, so nothing draws or pays until
 * both are cleared. The fields and effectKind must be set and initGolden called first. update
 * raises the object until y 240 and then marks the capture finished. render then animates the
 * label and adds to Settings.currentMoney.
 */
package fishing.pro2016.item;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import fishing.pro2016.Animation;
import fishing.pro2016.Assets;
import fishing.pro2016.Settings;
import fishing.pro2016.World;
import fishing.pro2016.common.GameConfig;
import fishing.pro2016.common.GameObject;

public class Golden extends GameObject {
	private float fontMoneyScale;
	private static final long serialVersionUID = 1L;
	private Animation effectAnimation;
	private TextureRegion currentFrame;
	public int kind;
	public boolean gotFinish;
	public int gotX, gotY;
	public int effectKind;

	public Golden() {
		super();
		isCaptureFinished = true;
		gotFinish = true;
		fontMoneyScale = 1f;
		// The font is shared through Assets, so its scale is reset here for every new Golden.
		Assets.collectMoneyFont.getData().setScale(1f);

	}

	public void initGolden() {
		// effectKind 0 selects treasure frames and 1 selects pearl frames; any other value leaves
		// the frames null.
		TextureRegion frames[] = new TextureRegion[6];
		for (int i = 0; i < frames.length; i++) {
			if (effectKind == 0) {
				frames[i] = World.effectGotTreasureRegion[i];
			} else if (effectKind == 1) {
				frames[i] = World.effectGotPearlRegion[i];
			}
		}
		effectAnimation = new Animation(0.25f, frames);
	}

	public void update() {
		// Rising stops at y 240 or once finished, and y_Speed is then zeroed.
		if (position.y < 240 && !isCaptureFinished) {
			position.add(0, y_Speed);
			isCaptureFinished = false;
		} else {
			y_Speed = 0;
			if (!isCaptureFinished) {
				isCaptureFinished = true;
			}
		}
	}

	public void render(SpriteBatch spriteBatch) {
		stateTime += Gdx.graphics.getDeltaTime();
		if (!isCaptureFinished) {
			if (effectAnimation != null) {
				currentFrame = effectAnimation.getKeyFrame(stateTime, 0);
			}
			spriteBatch.draw(currentFrame, position.x, position.y);
		} else {
			if ((position.y >= 240)&& !gotFinish) {
				// Scale grows 0.007 per render from 1, passing 1.5 after about 72 calls. At that
				// point the money is added once and gotFinish stops further payouts. The shared
				// font keeps its enlarged scale until something calls setScale again.
				fontMoneyScale += 0.007f;
				Assets.collectMoneyFont.getData().setScale(fontMoneyScale);
				if (effectKind == 0) {
					// Treasure pays GameConfig.getTreasureValue(kind), while a pearl pays a flat
					// 500.
					Assets.collectMoneyFont.draw(spriteBatch, "+" + GameConfig.getTreasureValue(kind) + "$", gotX, gotY + 20);
				} else if (effectKind == 1) {
					Assets.collectMoneyFont.draw(spriteBatch, "+500$", gotX, gotY + 20);
				}
				if (fontMoneyScale > 1.5f) {
					if (effectKind == 0) {
						Settings.currentMoney += GameConfig.getTreasureValue(kind);
					} else if (effectKind == 1) {
						Settings.currentMoney += 500;
					}
					gotFinish = true;
					fontMoneyScale = 1f;
				}
			}
		}
	}
}
