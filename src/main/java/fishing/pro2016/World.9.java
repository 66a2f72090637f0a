package fishing.pro2016;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import fishing.pro2016.animal.Fish;
import fishing.pro2016.common.Constant;
import fishing.pro2016.common.GameConfig;
import fishing.pro2016.common.GameObject;
import fishing.pro2016.externalfactor.Boss;
import fishing.pro2016.externalfactor.Cloud;
import fishing.pro2016.item.Bomb;
import fishing.pro2016.item.GameItem;
import fishing.pro2016.item.Golden;
import fishing.pro2016.item.Pearl;
import fishing.pro2016.item.Treasure;
import fishing.pro2016.screen.ChooseLevelSceen;
import fishing.pro2016.screen.GameCauCa;
import fishing.pro2016.screen.GameScreen;

/**
 * Holds the world's object lists and shared sounds; Player is an inner class, so it reads and
 * changes these fields directly.
 */
public class World {
	/** Biến quản lý các trạng thái khác nhau của chú nhân vật chính */
	public class Player extends GameObject {
		
		public int direction; //Hướng của người
		public boolean hurt = false; //Cho biết chú đang bị thương
		public boolean movingWave = false; //Cho biết chú đang quảy sang bên
		private boolean collectFinish = false; //Cho biết đã thu xong cá chết do bom
		public boolean isCollect = false; //Chú đang bắt được item
		
		private int oldLineLength,lineLength; //giá trị độ dài của dây để phục vụ Animation
		private int lineSpeed = 5; //tốc độ thả và thu dây câu
		public int speedThrowBomb; //vận tốc quẳng bom
		public int speedThrowBar; //vận tốc quẳng thanh thuốc nổ
		private float iTimer;
		private float iThrowBombTimer;
		private Animation playerThrowBomb_left; //thanh thuoc no bay va bom (Animation đang quẳng bom và thanh thuốc nổ bay xuống nước)
		public int statePlayer ; //Trạng thai cua chu nhan
		public boolean pushDown; // Cho biết ở trạng thái thả lưỡi câu xuống nước 
		public int x_throwBomb,y_throwBomb , bombIndex ,bombId;// toa do thanh thuoc no bay, bombindex là STT của bom trong danh sách bom của user
		public int x_fishHook ,y_fishHook ;//Vị trí của điểm ở lưỡi câu
		private int xMoney = 0,yMoney = 0,xCollectFish0 = 0,xCollectFish1 = 0,yCollectFish = 0; //Toạ độ của tiền sau khi rút lưỡi câu lên, toa do xca kiem tra bomb
		public int xPerson = 0 , yPerson = 0; //Toa do chu nhan
		
		public boolean isShoot = false ,stillBombThrow = false;;// Thả bom/đang rút lưỡi câu
		public boolean fighting = false; //Tấn công
		private Bomb bomb;

		/* Cập nhật lại trạng thái của nhân vật chính */
		@Override
		public void update(Input input) {

			// Nếu đang trong khoảng va chạm với đám mây
			checkCollisionCloud();
			// Thực hiện va chạm với cá chết
			checkBoatCollisionFishDeadByBomb();
			// Thực hiện va chạm với đòn tấn công của Boss
			if (boss != null)
				checkCollisionBossAttack();
			// Nếu điều khiển sang trái
			if (input.buttons[2] && statePlayer != 4
					&& statePlayer != 11
					&& statePlayer != 13) {
				movingWave = true;
				if (!Assets.enabelLeft) {
					Assets.enabelLeft = true;
				}
				if (Assets.enabelRight) {
					Assets.enabelRight = false;
				}
				if (enableStop)
					enableStop = false;
				direction = 1;
				statePlayer = 1;

				// Nếu điều khiển sang phải
			} else if (input.buttons[3] && statePlayer != 4
					&& statePlayer != 11
					&& statePlayer != 13) {
				movingWave = true;
				if (Assets.enabelLeft) {
					Assets.enabelLeft = false;
				}
				if (!Assets.enabelRight) {
					Assets.enabelRight = true;
				}
				if (enableStop)
					enableStop = false;
				direction = 0;
				statePlayer = 2;
				
				//Nếu điều khiển dừng
			} else if (input.buttons[60] && statePlayer != 4
					&& statePlayer != 11
					&& statePlayer != 13) {
				movingWave = false;

				if (Assets.enabelLeft) {
					Assets.enabelLeft = false;
				}
				if (Assets.enabelRight) {
					Assets.enabelRight = false;
				}
				if (!enableStop)
					enableStop = true;
				
				statePlayer = 0;
				// Stop is cleared right away so one press acts once.
				input.buttons[60] = false;
				
				//Nếu điều khiển thả câu
			} else if (input.buttons[4] && statePlayer != 4
					&& statePlayer != 11
					&& statePlayer != 13 && !fighting) {
				if (buong_thacau != null && !pushDown) {
					if(Settings.isSoundEnable) {
						buong_thacau.play();
					}
				}

				movingWave = false;
				input.releaseAllKeys();
				if (Assets.enabelLeft) {
					Assets.enabelLeft = false;
				}
				if (Assets.enabelRight) {
					Assets.enabelRight = false;
				}
				if (enableStop)
					enableStop = false;
				Assets.enableFishing = true;
				// đang thả câu
				oldLineLength = 10;//phục vụ cho animation rút lưỡi úp lên
				lineLength = 10;
				lineRegion.setRegionHeight(10);//phục vụ cho animation thả lưỡi xuống
				pushDown = true;
				isCatchOk = false;
				statePlayer = 4;

			} else if (input.buttons[33] && statePlayer != 4
					&& statePlayer != 11
					&& statePlayer != 13) {
				movingWave = false;
				input.releaseAllKeys();
				// With no bomb selected, this key becomes a melee attack instead of a throw.
				if (GameScreen.bombSelectId < 0) {
					statePlayer = 0;
					if (dapnuoc != null && !fighting) {
						dapnuoc.play();
					}
					if (!fighting)
						fighting = true;

				} else {
					if (Assets.enabelLeft) {
						Assets.enabelLeft = false;
					}
					if (Assets.enabelRight) {
						Assets.enabelRight = false;
					}
					if (enableStop)
						enableStop = false;
					for (int i = 0; i < Assets.userBox.size(); i++) {
						if (Assets.userBox.get(i).getId() == GameScreen.bombSelectId) {
							// A throw needs strength above zero. Otherwise the charge is cleared.
							if (GameScreen.strengPercent > 0) {
								// Counts frames held. On release, strength falls by fastDown / 3
								// with integer division, so 30 frames cost 10 percent.
								fastDown++;

								if (GameScreen.bombSelectId != -1) {
									Assets.enableThrow = true;
									bombIndex = Assets.userBox.get(i).getIndex();

									bombId = Assets.userBox.get(i).getId();

									statePlayer = 15;//chu nhan dang quang bom

									// Built once per throw, from the 1-based bombIndex. An index
									// of 0 would read slot -1.
									if (playerThrowBomb_left == null) {
										playerThrowBomb_left = new Animation(
												0.25f,
												throwBombRegionLeft[bombIndex - 1]);
									}

									// Holding the throw adds 2 to speedThrowBomb and 1 to
									// speedThrowBar each frame. After 50 frames the charge reaches
									// 100, and the next frame drops the whole charge without
									// throwing.
									if (speedThrowBomb >= 100) {
										speedThrowBomb = 0;
										fastDown = 0;
										strengthDown = 0;
										speedThrowBar = 0;
										break;
									}

									speedThrowBomb += 2;
									speedThrowBar++;
								}

								break;
							} else speedThrowBomb = 0;
							break;
						}
					}
				}

			} else {
				// Nếu không có điều khiển nào -> ném bom đã tích lực

				if (isShoot) {
					isShoot = false;
				}
				if (speedThrowBomb > 0) {
					// The charged bomb is released only after this timer exceeds 1.25. Until then
					// the charge is held.
					if (iThrowBombTimer > 1.25f) {
						strengthDown = (int) (fastDown / 3);
						GameScreen.strengPercent -= strengthDown;

						fastDown = 0;
						// The bomb receives speedThrowBar, which is half of the charge, as its
						// speed. The bomb's x and y come from x_throwBomb and y_throwBomb.
						addBomb(speedThrowBar, bombIndex, bombId);
						if (speedThrowBomb != 0) {
							speedThrowBomb = 0;
						}
						if (speedThrowBar != 0) {
							speedThrowBar = 0;
						}

						if (!stillBombThrow)
							stillBombThrow = true;

						if (statePlayer != 0) {
							statePlayer = 0;
						}
						if (iThrowBombTimer != 0) {
							iThrowBombTimer = 0;
						}
						if (playerThrowBomb_left != null) {
							playerThrowBomb_left = null;
						}
						removeItems();
					}
				}
			}

			if (fighting && boss != null)
				updateFightAttack();

			if (stillBombThrow) {
				updateBombAttack(bombIndex);
			}
			// Các trạng thái cụ thể của nhân vật
			switch (statePlayer) {
			case 2:
				goToRight();
				break;
			case 1:
				goToLeft();
				break;
			case 4:
				updateFishing();
				break;
			default:
				break;
			}

		}

		/**
		 * The parameter speedThrowBomb shadows the field of the same name, and callers pass the
		 * bar speed.
		 */
		private void addBomb(int speedThrowBomb, int index, int id) {
			bomb = new Bomb(0, x_throwBomb, y_throwBomb, 0.01f,
					speedThrowBomb, direction, index, id);
			arrBombs.add(bomb);
		}

		private void updateFishing() {
			if (pushDown) {
				// The line grows 5 per frame while it is at most the level length, checking for a
				// catch each step. A limit of 200 stops it at 205. Catches happen only on the way
				// down.
				if (lineLength <= GameScreen.lineLengthInLevel) {
					lineLength += lineSpeed;
					checkIsCaptureOk();
				} else if (lineLength > GameScreen.lineLengthInLevel) {
					pushDown = false;
				}
			}

			// Rút lưỡi câu lên
			if (!pushDown) {
				if (statePlayer == 13) {
					Assets.enableFishing = false;
				} else {
					// State 11 holds the line still while the catch is collected. The line stops
					// retracting once it is back to its rest length of 10.
					if (lineLength > oldLineLength
							&& statePlayer != 11) {
						lineLength -= lineSpeed;
					}
					if (lineLength <= oldLineLength) {
						statePlayer = 0;
						Assets.enableFishing = false;
					} else if (lineLength <= oldLineLength + 5 && isCollect) {
						statePlayer = 11;
						isCollect = false;
						Assets.enableFishing = false;

					}
				}
			}
		}

		/**
		 * Hàm kiểm tra việc bắt cá
		 */
		private void checkIsCaptureOk() {
			checkCapture(arrFishs, arrGifts, arrTreasures, arrPearls);

		}

		/**
		 * Hàm check việc rút lưỡi câu có va chạm với bất kỳ vật thể nào ko
		 * @param gos
		 * @param gifts
		 * @param treasures
		 * @param pearls
		 */
		private void checkCapture(
				com.badlogic.gdx.utils.Array<Fish> gos,
				com.badlogic.gdx.utils.Array<GameItem> gifts,
				com.badlogic.gdx.utils.Array<Treasure> treasures,
				com.badlogic.gdx.utils.Array<Pearl> pearls) {
            /*Collision with treasure*/
			for (Treasure treasure : treasures) {
				// Catch priority is treasure, then pearl, then item, then fish. Each branch
				// returns after its first hit, so one cast takes one thing. The hook x is shifted
				// by half the hook region's height.
				if (Constant.checkCollision(
						x_fishHook+hookRegion[0].getRegionHeight()/2, y_fishHook,
						(int) treasure.position.x, (int) treasure.position.y,
						(int) treasure.position.x + (int)treasure.bounds.getWidth(),
						(int) treasure.position.y + (int) treasure.bounds.getHeight())) {
					if (treasure.state == 1) {
						if(cauduocitem!=null && treasure.state!=2){
							if(Settings.isSoundEnable) {
								cauduocitem.play();
							}
						}
						//count kill treasure
						arrCaptureTreasure++;
						//update dead state
						treasure.state = 2;
						//setup shining
						shining.effectKind = 0;
						shining.initGolden();
						shining.position.set(treasure.position.x,treasure.position.y);
						shining.y_Speed = lineSpeed;
						shining.isCaptureFinished = false;
						shining.gotX = xMoney;
						shining.gotY = yMoney;
						shining.kind =treasure.kind;
						shining.gotFinish = false;
						//set vi tri
						if (direction == 1) {//left
							shining.position.x = position.x - 65;
						} else if (direction == 0) {
							shining.position.x = position.x + 90;
						}
						//get defaults
						pushDown = false;
						isCatchOk = false;
						isCollect = false;
						return;
					}
				}
			}
			/*Collision with pearl*/
			for (Pearl pearl : pearls) {
				if (Constant.checkCollision(
						x_fishHook+hookRegion[0].getRegionHeight()/2, y_fishHook,
						(int) pearl.position.x, (int) pearl.position.y,
						(int) pearl.position.x + (int)pearl.bounds.getWidth(),
						(int) pearl.position.y + (int) pearl.bounds.getHeight())) {
					if (pearl.state == 1) {
						if(pearl.kind==0){
							//get pearl gift
							if(cauduocitem!=null&&arrPearlGifts.get(0).itemState!=1
									&&Settings.isSoundEnable) {
								cauduocitem.play();
							}
							//update pearl state
							pearl.state = 2;
							//setup for gift
							loadItemImgs(arrPearlGifts.get(0).itemId);
							loadItemBorder();
							// Item ids below 5 also load the bomb image.
							if(arrPearlGifts.get(0).itemId<5)
								loadBomImg(arrPearlGifts.get(0).itemId);
							arrPearlGifts.get(0).itemState = 1;
							arrPearlGifts.get(0).y_Speed = lineSpeed;
							if (direction == 1) {
								arrPearlGifts.get(0).position.x = position.x - 25;
								arrPearlGifts.get(0).position.y = y_fishHook - 10;
							} else if (direction == 0) {
								arrPearlGifts.get(0).position.x = position.x + 130;
								arrPearlGifts.get(0).position.y = y_fishHook - 10;
							}
							arrPearlGifts.get(0).giftFishingX = xMoney;
							arrPearlGifts.get(0).giftFishingY = yMoney;

							isCollect = true;
						}else if(pearl.kind ==1) {
							//count kill pearl
							if(cauduocitem!=null && pearl.state!=2){
								if(Settings.isSoundEnable) {
									cauduocitem.play();
								}
							}
							//count kill
							arrCapturePearl++;
							//update pearl state
							pearl.state = 2;
							//setup for shining
							shining.effectKind = 1;
							shining.initGolden();
							shining.position.set(pearl.position.x,pearl.position.y);
							shining.y_Speed = lineSpeed;
							shining.isCaptureFinished = false;
							shining.gotX = xMoney;
							shining.gotY = yMoney;
							shining.gotFinish = false;
							//set vi tri
							if (direction == 1) {//left
								shining.position.x = position.x - 65;
							} else if (direction == 0) {
								shining.position.x = position.x + 90;
							}
							isCollect = false;
						}
						//get defaults
						pushDown = false;
						isCatchOk = false;
						return;
					}
				}
			}
			/*Collision with GameItem*/
			for (GameItem gift : gifts) {
				if (Constant.checkCollision(
						x_fishHook+hookRegion[0].getRegionHeight()/2, y_fishHook,
						(int) gift.position.x, (int) gift.position.y,
						(int) gift.position.x + (int)gift.bounds.getWidth(),
						(int) gift.position.y + (int) gift.bounds.getHeight())) {
					// Items in state 2 cannot be caught again. Catching sets state 1, and the item
					// then rises with the line speed.
					if (gift.itemState != 2) {
						//get game item give defaults
						if(cauduocitem!=null && gift.itemState!=1){
							if(Settings.isSoundEnable) {
								cauduocitem.play();
							}
						}
						loadItemImgs(gift.itemId);
						loadItemBorder();
						if(gift.itemId<5)
							loadBomImg(gift.itemId);
						gift.itemState = 1;
						pushDown = false;
						gift.y_Speed = lineSpeed;
						isCatchOk = false;
						isCollect = true;
						//set gift position based on player
						if (direction == 1) {
							gift.position.x = position.x - 35;
						} else if (direction == 0) {
							gift.position.x = position.x + 120;
						}
						gift.giftFishingX = xMoney;
						gift.giftFishingY = yMoney;
						return;
					}
				}
			}
            /*Collision with fishes*/
			for (Fish go : gos) {
				if (Constant.checkCollision(
						x_fishHook+hookRegion[0].getRegionHeight()/2, y_fishHook,
						(int) go.position.x, (int) go.position.y,
						(int) go.position.x + (int)go.bounds.getWidth(),
						(int) go.position.y + (int) go.bounds.getHeight())) {
					// Fish already turned into money, and fish in state 3 (killed by a bomb),
					// cannot be hooked. Bomb-killed fish are picked up by the boat instead.
					if (!go.earnMoney) {
						if(go.stateFish != 3) {
                            // update state
							go.stateFish = 1;
							// check of a fish and strength of user
							if (go.getWeight() * 4.0f > GameScreen.strengPercent) {
								if (buong_thacau != null) {
									buong_thacau.stop();
								}
								//neu chua roi thi play sound
								if (caukoduocca != null && statePlayer != 13) {
									caukoduocca.play();
								}
								pushDown = false;
								go.stateFish = 2;
								isCatchOk = true;
								statePlayer = 13;
								isCollect = false;
							} else if (go.getWeight() * 4.0f <= GameScreen.strengPercent) {
								//dat default
								pushDown = false;
								go.y_Speed = lineSpeed;
								go.stateFish = 1;
								//bat duoc ca
								isCatchOk = true;
								isCollect = true;
								go.moneyX = xMoney;
								go.moneyY = yMoney;
								//update catch fish count
								arrCaptureFishs[(go.kind+1- ChooseLevelSceen.level)%numKindInLevel]++;
								//update fish passed mode
								if(GameScreen.mode == 1){
									if(go.kind==kindFishToPass) {
										if (fishAmountToPass > 0){
											fishAmountToPass--;
                                        }
									}
								}
							}
							//set vi tri
							if (direction == 1) {
								// Fish facing directions 1, 5 or 4 hang by fishingPos from their
								// left edge; directions 0, 3 or 2 hang from the mirrored side.
								// When facing right, the hook sits 150 px right of the player.
								if (go.direction == 1 || go.direction == 5
										|| go.direction == 4) {
									go.position.x = position.x - go.fishingPos
											- 5;

								} else if (go.direction == 0
										|| go.direction == 3
										|| go.direction == 2) {
									go.position.x = position.x
											- (go.bounds.getWidth() - go.fishingPos)
											- 3;
								}
							} else if (direction == 0) {
								if (go.direction == 1 || go.direction == 5
										|| go.direction == 4) {
									go.position.x = position.x + 150
											- go.fishingPos;

								} else if (go.direction == 0
										|| go.direction == 3
										|| go.direction == 2) {
									go.position.x = position.x + 150
											- (go.bounds.getWidth() - go.fishingPos);
								}
							}

							return;
						}
					}
				}
			}
		}


		/**
		 * Hàm check xem có va chạm với cá chết do thuốc nổ không
		 */
		public void checkBoatCollisionFishDeadByBomb() {
			for (Fish go : arrFishs) {
				if (go.stateFish == 3) {
					if (Constant.checkCollisionForPlayer(xCollectFish0, xCollectFish1, yCollectFish,
									(int) go.position.x, (int) go.position.y,
									(int) go.position.x + (int) go.bounds.getWidth(),
									(int) go.position.y + (int) go.bounds.getHeight())
							) {
						// The fishgot flag stops the same fish being counted twice. Only one fish
						// is collected per call.
						if(!collectFinish) {
							if(!go.fishgot) {
								if (votcaSound != null && !go.fishgot) {
                                    if(Settings.isSoundEnable) {
                                        votcaSound.play();
                                    }
								}
								//update so ca can de qua man
                                if(GameScreen.mode == 1){
									if(go.kind==kindFishToPass) {
										if (fishAmountToPass > 0) {
											fishAmountToPass--;
										}
									}
								}
                                //update fish passed to display
								arrCaptureFishs[(go.kind+1- ChooseLevelSceen.level)%numKindInLevel]++;
								//update fishgot
								go.fishgot = true;
								//set vi tri de tien xuat hien
								go.moneyX = xMoney;
								go.moneyY = yMoney;

								statePlayer = 11;
								collectFinish = true;
								return;
							}
						}
					}
				}
			}
		}

		/**
		 * Hàm check xem có va chạm với đám mây không
		 */
		public void checkCollisionCloud() {
			for (Cloud cloud : arrCloud) {
				// A raining kind-2 cloud overhead costs blood once, and its damage flag blocks any
				// repeat.
				if (cloud.kind == 2 && cloud.raining == true) {
					if (Constant.checkCollisionCloud(xPerson, (int) cloud.position.x, (int) cloud.position.x
							+ (int) cloud.bounds.getWidth())) {
						if (muaroisound != null && !cloud.damage) {
                            if(Settings.isSoundEnable) {
                                muaroisound.play();
                                Gdx.input.vibrate(100);
                            }
						}
						if (!cloud.damage)
							GameScreen.bloodPercent -= GameConfig.getCloudeDamage(cloud.kind);
						cloud.damage = true;
					}
				} else if (cloud.kind == 3) {
					// The kind-3 strike zone is 40 px wide around the cloud's center. A cloud at x
					// 100 with width 200 strikes between 180 and 220.
					if (Constant.checkCollisionCloud(xPerson, (int) cloud.position.x + (int)cloud.bounds.getWidth()/2-20, (int) cloud.position.x + (int)cloud.bounds.getWidth()/2 + 20)) {
						if (samsetSound != null
								&& cloud.state != 1) {
                            if(Settings.isSoundEnable) {
                                samsetSound.play();
                                Gdx.input.vibrate(100);
                            }
						}
						cloud.state = 1;
						// The strike costs blood only after the damage flag is set. Setting
						// raining then prevents a second hit.
						if (cloud.damage && !cloud.raining) {
							cloud.raining = true;
							hurt = true;
							GameScreen.bloodPercent -= GameConfig.getCloudeDamage(cloud.kind);
						}
					} else {
						cloud.state = 0;
						// Outside the zone, the cloud drifts again at a random speed from 1 to 3.
						cloud.x_Speed = GameCauCa.rand.nextInt(3)+1;
						cloud.y_Speed = 0;
					}
				}
			}
		}

		/**
		 * Hàm check xem có va chạm với cú đánh của Boss không
		 */
		public void checkCollisionBossAttack() {
			// Bosses of kind below 3 hit only when a 60x120 box at the player overlaps them. A
			// kind-3 boss hits whenever it attacks. The isDamage flag limits each attack to one
			// hit.
			if (boss.state == 1 && boss.kind < 3) {
				if (Constant.checkBossCollision((int) boss.position.x, (int) boss.position.y,
								(int) boss.bounds.getWidth(), (int) boss.bounds.getHeight(),
								xPerson, yPerson, 60, 120) && boss.isDamage != true) {
					hurt = true;
					boss.isDamage = true;
					// Boss damage is taken as a share of the player's blood, in percent, and cut
					// to int.
					GameScreen.bloodPercent = (int) (GameScreen.bloodPercent - (boss.dame / GameConfig.getPlayerBood()) * 100.0f);

					Gdx.input.vibrate(200);
				}
			} else if (boss.state == 1
					&& boss.kind == 3 && boss.isDamage != true) {
				// This refers to Player's float iTimer, which shadows World's int field of the
				// same name.
				iTimer = 0;
				hurt = true;
				boss.isDamage = true;
				GameScreen.bloodPercent = (int) (GameScreen.bloodPercent - (boss.dame / GameConfig.getPlayerBood()) * 100.0f);
				Gdx.input.vibrate(200);
			}
		}
		
	}
	
	

	float x, y;
	public Texture[] cloud;
	
	private GameItem gift;
	private Treasure treasure;
	private Golden shining;
	private Boss boss;
	private Array<Bomb> arrBombs ;
	private Array<GameItem> arrGifts;
	private Array<GameItem> arrPearlGifts;
	private Array<Treasure> arrTreasures;
	private Array<Pearl> arrPearls;
	private Array<Cloud> arrCloud;
	private Array<Fish> arrFishs;
	
	public TextureRegion[] hookRegion;//hook
	public TextureRegion lineRegion;//fishing line
 	/**
 	 * Must be above zero, because the catch counters are indexed modulo this value.
 	 */
 	public static int numKindInLevel; //number of fish kind in a level
	public int fishAmountToPass; //amount of fish for passing
	public int kindFishToPass; //kind of fish for passing
	public Texture raining;
	public int[] arrCaptureFishs;
	public int arrCapturePearl;
	public int arrCaptureTreasure;
	/**
	 * This field is static, so the flag is shared by every World.
	 */
	public static boolean isCatchOk = false; //Đã bắt được thứ gì
	public int strengthDown;
	public int fastDown ;
	public int level;
	public static TextureRegion[][] throwBombRegionLeft;//create boom

	private int iTimer;
	public boolean enableStop; //Đứng yên
	public Sound buong_thacau,caukoduocca,votcaSound,cauduocitem,dapnuoc,muaroisound,samsetSound;
}
