/*
 * Models one fish as a state machine on stateFish: 0 swims, 1 is hooked, 2 escaped, 3 is hit by an
 * effect chosen by effectFish (4 poison, 5 ice, 6 lightning frames). initFish loads frames from
 * World tables, sets speed, weight, value and blood from GameConfig, and returns the fish to
 * swimming. Each tick update moves it and advances its timers, while render advances stateTime and
 * draws the frame for the current state, mirrored for the rightward directions 0, 2 and 3. When a
 * caught fish's money label finishes growing, addMoneySign credits Settings.currentMoney, saves,
 * and sets isCaptureFinished.
 */
package fishing.pro2016.animal;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import fishing.pro2016.Animation;
import fishing.pro2016.Assets;
import fishing.pro2016.Settings;
import fishing.pro2016.World;
import fishing.pro2016.common.Constant;
import fishing.pro2016.common.GameConfig;
import fishing.pro2016.common.GameObject;
import fishing.pro2016.screen.ChooseLevelSceen;
import fishing.pro2016.screen.GameCauCa;

public class Fish extends GameObject {

	private TextureRegion currentFrame;

	public int kind;
	private Animation fishAnimation;
	private Animation captureAnimation;
	private Animation noCaptureAnimation;
	private Animation poisionAnimation;
	private Animation lightingAnimation;
	private TextureRegion deadFish;
	/**
	 * Set when the state-1 lift in update finishes; render then shows the money label instead of
	 * the capture animation.
	 */
	public boolean earnMoney = false;
	/**
	 * Tick counter shared by the state-1 lift in update and the state-3 countdown in render.
	 */
	private int timeToFinish;
	public int stateFish; // cá bơi, bị câu, không bị câu
	/**
	 * Only read in state 3; resetStatus puts it back to 0.
	 */
	public int effectFish;
	private float iTimer;
	private float fontMoneyScale = 1;
	private float iMoneyTimer;
	private float iPoisionTimer;
	/**
	 * fishgot starts the state-3 countdown in render; earnBombMoney, set when that countdown ends,
	 * switches state 3 to the money label.
	 */
	public boolean earnBombMoney = false;
	public boolean fishgot =false;
	public int fishingPos;
	/**
	 * Anchor for the money label; addMoneySign also moves the fish next to it.
	 */
	public int moneyX, moneyY;

	public Fish(float x, float y, float width, float height, int kind, int sideAppear) {
		super(x, y, width, height);
		this.initFish(kind, sideAppear);
	}

	public Fish(float x, float y, int kind, TextureRegion region, int sideAppear) {
		super(x, y, region.getRegionWidth(), region.getRegionHeight());
		this.initFish(kind, sideAppear);
	}

	/**
	 * Only sets direction; no frames or stats are loaded until initFish runs, so render draws
	 * nothing in states 0 to 2 before then.
	 */
	public Fish(int direction) {
		this.direction = direction;
	}

	/**
	 * Rebuilds all per-kind data and sets stateFish to 0, which is why update calls it to bring an
	 * escaped fish back. sideAppear 1 gives direction 0 and 0 gives direction 1; any other value
	 * keeps the current direction.
	 */
	public void initFish(int kind, int sideAppear) {
		this.kind = kind;
		this.sideAppear = sideAppear;
		fishingX(kind);
		TextureRegion swimFrames[] = new TextureRegion[6];
		TextureRegion captureFrames[] = new TextureRegion[3];
		TextureRegion noCaptureFrames[] = new TextureRegion[2];
		if (sideAppear == 1) {
			direction = 0;
		} else if (sideAppear == 0) {
			direction = 1;
		}
		// Frame rows are (kind + 1 - level) modulo numKindInLevel; with level 2, kind 5 and four
		// kinds per level, (5 + 1 - 2) % 4 selects row 0.
		for (int i = 0; i < 6; i++) {
			//lay animation ca theo level
			swimFrames[i] = World.fishRegionLeft[(kind+1-ChooseLevelSceen.level)%World.numKindInLevel][i];
		}
		fishAnimation = new Animation(0.25f, swimFrames);


		for (int i = 0; i < captureFrames.length; i++) {
			//lay animation bi bat
			captureFrames[i] = World.captureFishRegionLeft[(kind+1-ChooseLevelSceen.level)%World.numKindInLevel][i];
		}
		captureAnimation = new Animation(0.25f, captureFrames);

		for (int i = 0; i < noCaptureFrames.length; i++) {
			//lay animation ca khong bi bat
			noCaptureFrames[i] = World.noCaptureFishRegionLeft[(kind+1-ChooseLevelSceen.level)%World.numKindInLevel][i];
		}
		noCaptureAnimation = new Animation(0.25f, noCaptureFrames);
		this.initialVxy(kind);

		this.iCounterToEraseResetDirectFlag = 0;
		this.isReset = false;
		this.inCollision = false;
		this.kindOfObject = Constant.FISH;
		// GameConfig lookups use kind + 1 directly, unlike the level-shifted World rows used for
		// the frames.
		this.weight = GameConfig.getFishWeight(kind + 1); // chú ý thứ tự cá
		this.moneyValue = GameConfig.getGiaTri(kind + 1);
		this.blood = GameConfig.getFishBlood(kind + 1);
		this.stateFish = 0;
		deadFish = World.deadFishRegion[(kind+1-ChooseLevelSceen.level)%World.numKindInLevel];
	}

	/**
	 * Speed is a kind-specific base plus a random whole number from 0 to 4, so kind 2 gets 2.0 to
	 * 6.0. Kinds outside 0 to 19 keep the previous x_Speed.
	 */
	public void initialVxy(int kind) {
		// speed of fish
		if (kind == 0) {
			this.x_Speed = GameCauCa.rand.nextInt(5) + 1.0f;
		} else if (kind == 1) {
			this.x_Speed = GameCauCa.rand.nextInt(5) + 1.5f;
		} else if (kind == 2) {
			this.x_Speed = GameCauCa.rand.nextInt(5) + 2.0f;
		} else if (kind == 3) {
			this.x_Speed = GameCauCa.rand.nextInt(5) + 2.5f;
		} else if (kind == 4) {
			this.x_Speed = GameCauCa.rand.nextInt(5) + 3.0f;
		} else if (kind == 5) {
			this.x_Speed = GameCauCa.rand.nextInt(5) + 3.5f;
		} else if (kind == 6) {
			this.x_Speed = GameCauCa.rand.nextInt(5) + 3.6f;
		} else if (kind == 7) {
			this.x_Speed = GameCauCa.rand.nextInt(5) + 3.7f;
		} else if (kind == 8) {
			this.x_Speed = GameCauCa.rand.nextInt(5) + 3.8f;
		} else if (kind == 9) {
			this.x_Speed = GameCauCa.rand.nextInt(5) + 3.9f;
		} else if (kind == 10) {
			this.x_Speed = GameCauCa.rand.nextInt(5) + 4.0f;
		} else if (kind == 11) {
			this.x_Speed = GameCauCa.rand.nextInt(5) + 4.1f;
		} else if (kind == 12) {
			this.x_Speed = GameCauCa.rand.nextInt(5) + 4.2f;
		} else if (kind == 13) {
			this.x_Speed = GameCauCa.rand.nextInt(5) + 4.3f;
		} else if (kind == 14) {
			this.x_Speed = GameCauCa.rand.nextInt(5) + 4.4f;
		} else if (kind == 15) {
			this.x_Speed = GameCauCa.rand.nextInt(5) + 4.5f;
		} else if (kind == 16) {
			this.x_Speed = GameCauCa.rand.nextInt(5) + 4.6f;
		} else if (kind == 17) {
			this.x_Speed = GameCauCa.rand.nextInt(5) + 4.7f;
		} else if (kind == 18) {
			this.x_Speed = GameCauCa.rand.nextInt(5) + 4.7f;
		} else if (kind == 19) {
			this.x_Speed = GameCauCa.rand.nextInt(5) + 4.2f;
		}
	}

	/**
	 * Advances stateTime by the frame delta so animations run on real time. Directions 0, 2 and 3
	 * draw with a negative width from the right edge to mirror the frame.
	 */
	@Override
	public void render(SpriteBatch batch) {
		stateTime += Gdx.graphics.getDeltaTime();
		switch (stateFish) {
		case 0:
			if (direction == 1 || direction == 5 || direction == 4) {
				if (fishAnimation != null) {
					currentFrame = fishAnimation.getKeyFrame(stateTime, 0);
				}
				if (currentFrame != null) {
					batch.draw(currentFrame, position.x, position.y);
				}
			} else if (direction == 0 || direction == 3 || direction == 2) {
				if (fishAnimation != null) {
					currentFrame = fishAnimation.getKeyFrame(stateTime, 0);
				}
				if (currentFrame != null) {
					// negative width mirrors the frame horizontally
					batch.draw(currentFrame, position.x + bounds.getWidth(), position.y, -bounds.getWidth(),
							bounds.getHeight());
				}

			}
			break;

		case 1:
			// Once update sets earnMoney, the money label replaces the fish.
			if (earnMoney != true) {
				if (direction == 1 || direction == 5 || direction == 4) {

					if (captureAnimation != null) {
						currentFrame = captureAnimation.getKeyFrame(stateTime, 0);
					}
					if (currentFrame != null) {
						batch.draw(currentFrame, position.x, position.y);
					}

				} else if (direction == 0 || direction == 3 || direction == 2) {
					if (captureAnimation != null) {
						currentFrame = captureAnimation.getKeyFrame(stateTime, 0);
					}
					if (currentFrame != null) {
						batch.draw(currentFrame, position.x + bounds.getWidth(), position.y, -bounds.getWidth(),
								bounds.getHeight());
					}
				}
			} else {
				addMoneySign(batch);
			}

			break;
		case 2:
			if (direction == 1 || direction == 5 || direction == 4) {

				if (noCaptureAnimation != null) {
					currentFrame = noCaptureAnimation.getKeyFrame(stateTime, 0);
				}
				if (currentFrame != null) {
					batch.draw(currentFrame, position.x, position.y);
				}
			} else if (direction == 0 || direction == 3 || direction == 2) {
				if (noCaptureAnimation != null) {
					currentFrame = noCaptureAnimation.getKeyFrame(stateTime, 0);
				}
				if (currentFrame != null) {
					batch.draw(currentFrame, position.x + bounds.getWidth(), position.y, -bounds.getWidth(),
							bounds.getHeight());
				}
			}

			break;

		case 3:
			if (earnBombMoney != true) {
				// The countdown runs only after fishgot is set: from 0 it takes 41 renders to pass
				// 40, then earnBombMoney switches this state to the money label.
				if (fishgot==true){
					if (timeToFinish <= 20*2) {
						timeToFinish++;
					}
					if (timeToFinish > 20*2) {
						timeToFinish = 0;
						earnBombMoney = true;
					}					
				}

				// deadFish is the base frame; effects 4 and 6 replace it with their own animation.
				currentFrame = deadFish;
				switch (effectFish) {
				case 5:
					batch.draw(currentFrame, position.x, position.y);
					// Ice overlay is picked by fish size: up to 128 by 64 uses region 0, width up
					// to 128 with height 65 to 128 uses region 1, anything larger uses region 2,
					// each drawn 10 pixels left of the fish.
					if (bounds.getWidth() <= 128 && bounds.getHeight() <= 64)
					{
						batch.draw(World.iceBeamRegion[0], position.x - 10, position.y);
					} else if (bounds.getWidth() <= 128 && (bounds.getHeight() <= 128 && bounds.getHeight() > 64)) {
						batch.draw(World.iceBeamRegion[1], position.x - 10, position.y);
					} else {
						batch.draw(World.iceBeamRegion[2], position.x - 10, position.y);
					}
					
					break;

				case 4:
					// Rebuilt on each render from the kind's poison frames; stateTime keeps the
					// playback position. Mirroring follows sideAppear rather than direction, so a
					// fish turned by resetDirection still faces its entry side.
					poisionAnimation = new Animation(0.25f,World.poisionFishRegionLeft[(kind + 1-ChooseLevelSceen.level)%World.numKindInLevel]);
					if (poisionAnimation != null) {
						currentFrame = poisionAnimation.getKeyFrame(stateTime, 0);
					}
					if (sideAppear == 1) {
						if (currentFrame != null) {
							batch.draw(currentFrame, position.x + bounds.getWidth(), position.y, -bounds.getWidth(),
									bounds.getHeight());
						}
					} else if (sideAppear == 0) {
						if (currentFrame != null) {
							batch.draw(currentFrame, position.x, position.y);
						}
					}

					break;
				case 6:
					// Same handling as the poison case, using the lightning frames.
					lightingAnimation = new Animation(0.25f, World.lightingFishRegionLeft[(kind + 1-ChooseLevelSceen.level)%World.numKindInLevel]);
					if (lightingAnimation != null) {
						currentFrame = lightingAnimation.getKeyFrame(stateTime, 0);
					}
					if (sideAppear == 1) {
						if (currentFrame != null) {
							batch.draw(currentFrame, position.x + bounds.getWidth(), position.y, -bounds.getWidth(),
									bounds.getHeight());
						}
					} else if (sideAppear == 0) {
						if (currentFrame != null) {
							batch.draw(currentFrame, position.x, position.y);
						}
					}

					break;

				// Any other effect value draws deadFish unmirrored.
				default:

					batch.draw(currentFrame, position.x, position.y);
					break;
				}
			} else {
				addMoneySign(batch);

			}
			break;

		default:
			break;
		}

	}

	/**
	 * Movement is a fixed amount per call, not scaled by frame time.
	 */
	@Override
	public void update() {
		switch (stateFish) {
		case 0:
			// Moves only while checkCollision is false; once past the widened bounds it stops and
			// sets inCollision instead.
			if (!this.checkCollision()) {
				// Directions 1, 5 and 4 decrease x and 0, 3 and 2 increase it; 5 and 3 subtract
				// y_Speed from y, while 4 and 2 add it.
				if (direction == 1) {
					this.position.sub(x_Speed, 0);
				} else if (direction == 5) {
					this.position.sub(x_Speed, y_Speed);
				} else if (direction == 4) {
					this.position.sub(x_Speed, y_Speed * (-1));
				} else if (direction == 0) {
					this.position.add(x_Speed, 0);
				} else if (direction == 3) {
					this.position.add(x_Speed, y_Speed * (-1));
				} else if (direction == 2) {
					this.position.add(x_Speed, y_Speed);
				}
				inCollision = false;
			} else {
				inCollision = true;
			}
			break;
		case 1:
			if (earnMoney != true) {
				// Stops horizontal motion and adds y_Speed to y while y is below 240; after that
				// every 40th tick sets earnMoney and clears the counter.
				x_Speed = 0;
				if (this.position.y < 240) {
					this.position.add(0, y_Speed);
				}else{
					timeToFinish++;
					if (timeToFinish%(20*2)==0) {
						earnMoney = true;
						timeToFinish = 0;
					}						
				}
			}
			break;

		case 2:
			// Holds the fish still; iTimer counts ticks and wraps at 1,000,000, which keeps the
			// float counter exact.
			this.x_Speed = 0;
			this.y_Speed = 0;

			iTimer++;
			if(iTimer>1000000){
				iTimer=0;
			}
			// Every 25th tick clears World.isCatchOk and every 30th the fish swims again from a
			// random side 0 or 1 via initFish. iTimer is not reset there, so a later escape counts
			// on from the old value.
			if(iTimer%25==0){
				World.isCatchOk =false;
			}
			if (iTimer % (30) == 0) {
				this.stateFish = 0;
				this.direction = GameCauCa.rand.nextInt(2);
				this.initFish(kind, direction);// bi bo qua, cap nhat trang thai
												// quay lai
			}

			break;
		case 3:
			// Poison: iPoisionTimer grows 0.035 per tick, so for about 115 ticks the fish drifts
			// one unit per tick along its direction before moving like the other effects.
			if (effectFish == 4) {
				iPoisionTimer += 0.035f;
				if(iPoisionTimer>1000000){
					iPoisionTimer=0;
				}
				if (iPoisionTimer > 4) {
					this.x_Speed = 0;
					this.y_Speed = 3.0f;
					if (position.y <= (240 - bounds.getHeight() / 2)) {
						this.position.add(x_Speed, y_Speed);
					}
				} else {
					this.x_Speed = 1;
					this.y_Speed = 1;
					if (direction == 1) {
						this.position.sub(x_Speed, 0);
					} else if (direction == 5) {
						this.position.sub(x_Speed, y_Speed);
					} else if (direction == 4) {
						this.position.sub(x_Speed, y_Speed * (-1));
					} else if (direction == 0) {
						this.position.add(x_Speed, 0);
					} else if (direction == 3) {
						this.position.add(x_Speed, y_Speed * (-1));
					} else if (direction == 2) {
						this.position.add(x_Speed, y_Speed);
					}
				}
			} else {
				// Other effects stop x and add 3 to y each tick while y is at most 240 minus half
				// the fish height.
				this.x_Speed = 0;
				this.y_Speed = 3.0f;
				if (position.y <= (240 - bounds.getHeight() / 2)) {
					this.position.add(x_Speed, y_Speed);
				}
			}
			break;

		default:
			break;
		}

	}

	/**
	 * True once the fish is more than three widths beyond 0 or 2400 on x; a width of 100 gives x
	 * below -300 or above 2700.
	 */
	@Override
	public boolean checkCollision() {
		return ((position.x < (0 - 3 * bounds.getWidth())
				|| position.x > (2400 + 3 * bounds.getWidth())));
	}

	/**
	 * Does nothing once isReset is set. Straight directions turn at random: 0 becomes 1, 3 or 2
	 * and 1 becomes 0, 5 or 4, so one choice in three reverses and the others keep the side while
	 * adding a y component. Diagonals 2 and 3, and 4 and 5, swap only their y component.
	 */
	@Override
	public void resetDirection() {
		if (isReset == false) {
			if (this.direction == 0) {
				int randDirect = GameCauCa.rand.nextInt(3);

				int arrDirect[] = { 1, 3, 2 };
				direction = arrDirect[randDirect];
			} else if (this.direction == 1) {
				int randDirect = GameCauCa.rand.nextInt(3);

				int arrDirect[] = { 0, 5, 4 };
				direction = arrDirect[randDirect];
			} else if (this.direction == 2) {
				direction = 3;
			} else if (this.direction == 3) {
				direction = 2;
			} else if (this.direction == 4) {
				direction = 5;
			} else if (this.direction == 5) {
				direction = 4;
			}
		}

	}

	/**
	 * Called from render once money is earned. After iMoneyTimer passes 1.25 (about 36 calls at
	 * 0.035) the fish moves beside the label and the "+value$" text grows 0.007 per call; when the
	 * scale passes 1.5 (about 72 more calls) the value is credited and saved. resetStatus then
	 * clears earnMoney and earnBombMoney, so render stops calling this until a flag is set again.
	 */
	public void addMoneySign(SpriteBatch batch) {
		iMoneyTimer +=0.035f;
		if(iMoneyTimer>1000000){
			iMoneyTimer=0;
		}
		if (iMoneyTimer > 1.25f) {
			this.position.x = this.moneyX - 50;
			this.position.y = this.moneyY + 20;

			// Render cho hiệu ứng tự tăng lên
			fontMoneyScale += 0.007f;
			Assets.collectMoneyFont.getData().setScale(fontMoneyScale);
			Assets.collectMoneyFont.draw(batch, "" + "+" + GameConfig.getGiaTri(this.kind + 1) + "$", moneyX,
					moneyY + 20);
		}

		if (fontMoneyScale > 1.5f) {
			this.resetStatus(); // loai bo icemode
			Settings.currentMoney += this.moneyValue;
			
			// Cập nhật bình thường
			Settings.save();
			isCaptureFinished = true;
		}
	}

	/**
	 * Clears the effect, timers, flags and label scale but leaves stateFish and timeToFinish as
	 * they are. It also sets the shared collectMoneyFont scale to 0.6, which affects every label
	 * drawn with that font.
	 */
	public void resetStatus() {
		if (iTimer != 0) {
			iTimer = 0;
		}
		if (iMoneyTimer != 0) {
			iMoneyTimer = 0;
		}
		if (iPoisionTimer != 0) {
			iPoisionTimer = 0;
		}
		if (earnBombMoney) {
			earnBombMoney = false;
		}
		
		if (fishgot) {
			fishgot = false;
		}

		if (earnMoney) {
			earnMoney = false;
		}
		if (effectFish != 0) {
			effectFish = 0;
		}

		if (fontMoneyScale != 1.0f) {
			fontMoneyScale = 1.0f;
		}

		Assets.collectMoneyFont.getData().setScale(0.6f);
	}
	/**
	 * Stores a per-kind value in fishingPos for kinds 0 to 16; any other kind keeps the previous
	 * value, 0 on a new fish.
	 */
	private void fishingX(int kind) {

		switch (kind) {
		case 0:
			this.fishingPos = 18;
			break;
		case 1:
			this.fishingPos=25;
			break;
		case 2:
			this.fishingPos=29;
			break;
		case 3:
			this.fishingPos=27;
			break;
		case 4:
			this.fishingPos=32;
			break;
		case 5:
			this.fishingPos=32;
			break;
		case 6:
			this.fishingPos=25;
			break;
		case 7:
			this.fishingPos=21;
			break;
		case 8:
			this.fishingPos=51;
			break;
		case 9:
			this.fishingPos=38;
			break;
		case 10:
			this.fishingPos=27;
			break;
		case 11:
			this.fishingPos=19;
			break;
		case 12:
			this.fishingPos=49;
			break;
		case 13:
			this.fishingPos=22;
			break;
		case 14:
			this.fishingPos=40;
			break;
		case 15:
			this.fishingPos=45;
			break;
		case 16:
			this.fishingPos=18;
			break;


		default:
			break;
		}
	}
}
