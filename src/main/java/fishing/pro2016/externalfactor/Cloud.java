/*
 * Moves a cloud sideways and draws it, with kind choosing its frames and, for the two black kinds,
 * a rain or lightning effect. update must run before render each frame: it moves the cloud and
 * sets its speed from the attack state. render advances the effect timers and changes state
 * itself, raising the public raining and damage flags. Those flags, and checkCollision, which
 * reports when the cloud has fully left the 0 to 2400 band, are read by other code.
 */
package fishing.pro2016.externalfactor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import fishing.pro2016.Animation;
import fishing.pro2016.World;
import fishing.pro2016.common.Constant;
import fishing.pro2016.common.GameObject;
import fishing.pro2016.screen.GameCauCa;

public class Cloud extends GameObject {
	public int state;
	public int kind;
	/**
	 * Rain threshold in timer units, from 6 to 17 inclusive, fixed for the cloud's life.
	 */
	private int rainRandom = GameCauCa.rand.nextInt(12) + 6;
	private Animation cloudAnimation;
	private Animation effectAnimation;
	private TextureRegion currentFrame;
	private float iRainTimer;
	public boolean raining = false;
	public boolean damage = false;
	private static final long serialVersionUID = 1L;
	private boolean finishAttack;

	public Cloud() {
		super();
		kindOfObject = Constant.CLOUD;
	}

	public Cloud(int iKind, int x, int y, int x_speed, int y_speed, int direct,
			int sideApp) {
		super();
		kind = iKind;
		position.set(x, y);
		this.x_Speed = x_speed;
		this.y_Speed = y_speed;
		direction = direct;
		this.sideAppear = sideApp;
		
		initCloud();
	}
	
	/**
	 * Must run after kind is set, since kind picks the frame arrays and the bounds; a kind
	 * matching none of the four leaves cloudAnimation null.
	 */
	public void initCloud() {
		state = Constant.CLOUDRUN;
		finishAttack = false;
		
		//Khoi tao hien thi Animation
		if (kind == Constant.SMALLCLOUD) {
			TextureRegion[] cloudFrames = new TextureRegion[2];
			for (int i = 0; i < cloudFrames.length; i++) {
				cloudFrames[i] = World.smallCloudRegion[i];
			}
			cloudAnimation = new Animation(0.25f, cloudFrames);
			bounds.setWidth(World.smallCloudRegion[0].getRegionWidth());
			bounds.setHeight(World.smallCloudRegion[0].getRegionHeight());
		} else if (kind == Constant.BIGCLOUD) {
			TextureRegion[] cloudFrames = new TextureRegion[6];
			for (int i = 0; i < cloudFrames.length; i++) {
				cloudFrames[i] = World.bigCloudRegion[i];
			}
			cloudAnimation = new Animation(0.25f, cloudFrames);
			bounds.setWidth(World.bigCloudRegion[0].getRegionWidth());
			bounds.setHeight(World.bigCloudRegion[0].getRegionHeight());
		} else if (kind == Constant.SMALLBLACKCLOUD) {
			TextureRegion[] cloudFrames = new TextureRegion[2];
			TextureRegion[] effectFrames = new TextureRegion[6];
			for (int i = 0; i < cloudFrames.length; i++) {
				cloudFrames[i] = World.smallBlackCloudRegion[i];
			}
			for (int i = 0; i < effectFrames.length; i++) {
				effectFrames[i] = World.rainingRegion[i];
			}
			cloudAnimation = new Animation(0.25f, cloudFrames);
			effectAnimation = new Animation(0.25f, effectFrames);
			bounds.setWidth(World.smallCloudRegion[0].getRegionWidth());
			bounds.setHeight(World.smallCloudRegion[0].getRegionHeight());
		} else if (kind == Constant.BIGBLACKCLOUD) {
			TextureRegion[] cloudFrames = new TextureRegion[2];
			TextureRegion[] effectFrames = new TextureRegion[6];
			for (int i = 0; i < cloudFrames.length; i++) {
				cloudFrames[i] = World.bigBlackCloudRegion[i];
			}
			for (int i = 0; i < effectFrames.length; i++) {
				effectFrames[i] = World.lightingRegion[i];
			}
			cloudAnimation = new Animation(0.25f, cloudFrames);
			effectAnimation = new Animation(0.25f, effectFrames);
			bounds.setWidth(World.bigBlackCloudRegion[0].getRegionWidth());
			bounds.setHeight(World.bigBlackCloudRegion[0].getRegionHeight());
		}
	}

	public void update() {
		//cap nhat lai trang thai khi tan cong
		if (state == Constant.CLOUDATTACK) {
			// finishAttack is cleared only here in initCloud. After one attack ends it stays true,
			// so any later attack keeps the cloud moving at a speed redrawn each frame between 3
			// and 5.
			if (!finishAttack) {
				x_Speed = 0;
			} else {
				x_Speed = GameCauCa.rand.nextInt(3) + 3;
			}
		} else if (state == Constant.CLOUDRUN){
			// Holding the big black cloud's timer at 0 while it runs means every attack counts its
			// 2.5 and 5.0 marks from zero.
			if (kind == Constant.BIGBLACKCLOUD) {
				iRainTimer = 0;
			}
		}
		//cap nhat toa do hien thi
		if (direction == 1) {
			// Direction 1 moves toward smaller x and y, direction 0 toward larger; any other value
			// leaves the cloud still.
			position.sub(x_Speed, y_Speed);
		} else if (direction == 0) {
			position.add(x_Speed, y_Speed);
		}
	}

	public void render(SpriteBatch spriteBatch) {
		//Hien thi Animation
		stateTime += Gdx.graphics.getDeltaTime();
		if (cloudAnimation != null) {
			currentFrame = cloudAnimation.getKeyFrame(stateTime, 0);
		}
		spriteBatch.draw(currentFrame, position.x, position.y);
		//hien thi mua va sam set
		if (state == Constant.CLOUDRUN && kind == Constant.SMALLBLACKCLOUD) {
			 // Rain cycle in render calls: with rainRandom 6, rain starts on call 172 (6 / 0.035 ≈
			 // 171.4) and shows for about 36 more calls until 7.25, when the timer and both flags
			 // reset.
			 iRainTimer += 0.035f;
			if (iRainTimer > rainRandom) {
				spriteBatch.draw(effectAnimation.getKeyFrame(stateTime, 0), position.x + 35, position.y - 180);
				raining = true;
			}
			if (iRainTimer > (rainRandom + 1.25f)) {
				iRainTimer = 0;
				raining = false;
				damage = false;
			}
		} else if (state == Constant.CLOUDATTACK && kind == Constant.BIGBLACKCLOUD) {
			iRainTimer += 0.035f;
			// Lightning shows and damage is set from 2.5 to 5.0 (calls 72 to 143). At 5.0 the
			// attack ends and the cloud returns to CLOUDRUN.
			if (iRainTimer > 2.5f) {
				spriteBatch.draw(effectAnimation.getKeyFrame(stateTime, 0), position.x + 75, position.y - 160);
				damage = true;
			} 
			if (iRainTimer > 5.0f) {
				iRainTimer = 0;
				finishAttack = true;
				raining = false;
				damage = false;
				state = Constant.CLOUDRUN;
			}
		}
	}

	/**
	 * True only once the cloud is a full width outside 0..2400, the horizontal span this code
	 * treats as the playfield.
	 */
	public boolean checkCollision() {
		return (position.x < 0 - bounds.getWidth()
				|| position.x > 2400 + bounds.getWidth());
	}
}
