package fishing.pro2016;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Pool;

import fishing.pro2016.animal.Bird;
import fishing.pro2016.animal.Fish;
import fishing.pro2016.common.Colliders;
import fishing.pro2016.common.GameObject;
import fishing.pro2016.externalfactor.Boss;
import fishing.pro2016.externalfactor.Cloud;
import fishing.pro2016.item.Bomb;
import fishing.pro2016.item.GameItem;
import fishing.pro2016.item.Pearl;
import fishing.pro2016.item.Treasure;
import fishing.pro2016.screen.GameCauCa;

/**
 * Holds one level's textures, sounds and object pools. Objects come from Pool.obtain, which can
 * hand back a used instance, so each create method resets the fields it relies on, such as
 * isCaptureFinished.
 */
public class World {
	//background
	public Texture water;
	public TextureRegion waterRegion;
	public Texture line;
	public TextureRegion lineRegion;
	//object
	public static int[] fishRegionWidth;
	public static int[] fishRegionHeight;
	public static int numKindInLevel;
	public static TextureRegion[][] fishRegionLeft;
	public static TextureRegion[][] captureFishRegionLeft;
	public static TextureRegion[][] noCaptureFishRegionLeft;
	public static TextureRegion[][] poisionFishRegionLeft;
	public static TextureRegion[][] lightingFishRegionLeft;
	public static TextureRegion[] deadFishRegion;
		
	public static TextureRegion[] iceBeamRegion;
	
	public Texture [] fishInLevel;
	public Texture [] captureFish;
	public Texture [] noCaptureFish;
	public Texture [] poisionFish;
	public Texture [] lightingFish;
	public Texture [] deadFish;
	public int [] kindInLevel;
	public Texture [] iceBeam;
	
	public Texture hook, timerBar;
	public TextureRegion [] hookRegion;
	public TextureRegion timerBarRegion;
		
	//other propertie
	public int fastDown, strengthDown;
	public Sound bombSound, diengiut,dapnuoc,samsetSound, muaroisound, votcaSound, dongbang, buong_thacau, cauduocitem,caukoduocca;
	public int level;
	private int kindFish, kindBird, kindPearl;
	public int kindTreasure;
	private boolean isCreate;	
	/*create object in level */

	private int numFishs, numClouds, numTreasures, numPearls, numBirds;
	/* pool object in level*/
	private Fish fish;
	private GameItem gift, pearlGift;
	private Cloud clouds;
	private Treasure treasure;
	private Pearl pearl;
	private Bird birds;

	/*sample list object in level*/
	private com.badlogic.gdx.utils.Array<Fish>  arrFishs;
	private com.badlogic.gdx.utils.Array<GameItem> arrGifts, arrPearlGifts;
	private com.badlogic.gdx.utils.Array<Cloud> arrCloud;
	private com.badlogic.gdx.utils.Array<Treasure> arrTreasures;
	private com.badlogic.gdx.utils.Array<Pearl> arrPearls;
	private com.badlogic.gdx.utils.Array<Bird> arrBirds;
	private com.badlogic.gdx.utils.Array<Bomb> arrBombs;
	private Boss boss;
	private final Pool<Fish> fishPool;
	
	private final Pool<Cloud> cloudPool;
	
	private final Pool<Bomb> bombPool;
	
	private final Pool<GameItem> giftPool;
	
	private final Pool<Treasure> treasurePool;
	
	private final Pool<Pearl> pearlPool;
	private final Pool<GameItem> pearlGiftPool;
	private final Pool<Bird> birdPool;
	public AssetManager manager;
	private void checkCreateFish(){
		if(null!= arrFishs){
			// At most one fish is added per call. isCreate is cleared afterwards, so another fish
			// only appears once something sets it true again.
			if(arrFishs.size<numFishs && isCreate){
				
				fish = fishPool.obtain();
				fish.isCaptureFinished = false;
				// nextInt throws if numKindInLevel is 0 or less, so the level setup must give at
				// least one kind before fish are spawned.
				kindFish = kindInLevel[GameCauCa.rand.nextInt(numKindInLevel)];
				fish.kind = kindFish;
				// Horizontal speed runs from 1 to 5.
				fish.x_Speed = GameCauCa.rand.nextInt(5)+1;
				fish.y_Speed = 0;
				
				// Maps a fish kind back to its texture slot. Sheets are loaded as
				// "fish"+(level+i), so kind level-1+i lands on slot i; for example level 3, kind 4
				// gives (4+1-3)%n = 2. Java's % keeps the sign, so a kind below level-1 gives a
				// negative index.
				fish.bounds.setWidth(fishRegionWidth[(kindFish+1-level)%numKindInLevel]);
				fish.bounds.setHeight(fishRegionHeight[(kindFish+1-level)%numKindInLevel]);
				
				// these directions swim in from the right edge, the others from the left
				if(fish.direction == 1 || fish.direction == 5 || fish.direction == 4
						|| fish.direction == 6){
					fish.initFish(kindFish, 0);
					// Enters at x = 2400 at a height from 0 to 179.
					fish.position.set(2400 ,
							GameCauCa.rand.nextInt(180));
				}else if(fish.direction ==0 || fish.direction ==3 || fish.direction ==2){
					fish.initFish(kindFish, 1);
					fish.position.set(0, GameCauCa.rand.nextInt(180));
				}
					
				arrFishs.add(fish);
				isCreate = false;
			}
		}
	}
	
	private void createGift(){
		// Only one gift exists at a time. Kind is 0 to 4, speed 2 to 6, and direction 0 or 1.
		if(arrGifts.size==0){
			gift = giftPool.obtain();
			gift.isCaptureFinished = false;
			gift.kind = GameCauCa.rand.nextInt(5);
			gift.x_Speed = GameCauCa.rand.nextInt(5)+2;
			gift.y_Speed = 0; 
			gift.direction = GameCauCa.rand.nextInt(2);
			gift.initGift();
			arrGifts.add(gift);
		}
	}
	
	private void createPearlGift(){
		if(arrPearlGifts.size==0){
			pearlGift = pearlGiftPool.obtain();
			pearlGift.isCaptureFinished = false;
			pearlGift.kind = GameCauCa.rand.nextInt(5);
			pearlGift.x_Speed = 0;
			pearlGift.y_Speed = 0; 
			pearlGift.direction = 0;
			pearlGift.initGift();
			// Starts at x = -90 and stays still, since both speeds are 0.
			pearlGift.position.x = -90;
			arrPearlGifts.add(pearlGift);
		}
	}
	
	private void createCloud(){
		if(arrCloud.size<numClouds){
		
			// Tops the list up to numClouds in a single call; it does nothing when the list is
			// already full.
			for(int i = arrCloud.size; i<numClouds;i++){
				
				clouds = cloudPool.obtain();
				clouds.isCaptureFinished = false;
				clouds.kind = GameCauCa.rand.nextInt(4);
				clouds.x_Speed = GameCauCa.rand.nextInt(3)+1;
				clouds.y_Speed = 0;
				// Either direction gives x 0 to 2399 and y 400 to 449. Other direction values keep
				// the pooled position.
				if(clouds.direction == 1)
					clouds.position.set(GameCauCa.rand.nextInt(2400),
						GameCauCa.rand.nextInt(50)+400);
				else if(clouds.direction ==0)
					clouds.position.set(GameCauCa.rand.nextInt(2400),
							GameCauCa.rand.nextInt(50)+400);
				clouds.initCloud();
				arrCloud.add(clouds);
			}
		}
	}
	
	private void createTreasure(){
		if(arrTreasures.size<numTreasures){
			
			for(int i = arrTreasures.size; i<numTreasures;i++){
				
				treasure = treasurePool.obtain();
				treasure.isCaptureFinished = false;
				// x runs from 50 to 2049, always at height 10.
				treasure.position.set(GameCauCa.rand.nextInt(2000)+50,
						10);
				treasure.initTreasure();
				arrTreasures.add(treasure);
			}
		}
	}
	
	private void createPearl(){
		if(arrPearls.size<numPearls){
			for(int i = arrPearls.size; i<numPearls;i++){
				pearl = pearlPool.obtain();
				pearl.isCaptureFinished = false;
				// x runs from 0 to 1999, always at height 10.
				pearl.position.set(GameCauCa.rand.nextInt(2000),
						10);
				pearl.initPearl();
				arrPearls.add(pearl);
			}
		}
	}
	
	private void createBird(){
		if(arrBirds.size<numBirds){
			
			for(int i = arrBirds.size; i<numBirds;i++){
				// direction again comes from the pooled bird. Kind is 0 or 1, speed 1 to 5, and
				// height 350 to 399.
				birds = birdPool.obtain();
				birds.kind = GameCauCa.rand.nextInt(2);
				birds.x_Speed = GameCauCa.rand.nextInt(5)+1;
				if(birds.direction == 1){
					birds.position.set(2400 ,
						GameCauCa.rand.nextInt(50)+350);
				}else if(birds.direction ==0){
					birds.position.set(0, GameCauCa.rand.nextInt(50)+350);
				}
				arrBirds.add(birds);
			}
		}
	}
	/**
	 * A libGDX Array iterator must not be nested on the same Array, so update methods must not
	 * iterate this list again.
	 */
	private void update(com.badlogic.gdx.utils.Array<? extends GameObject> gos){
		for ( GameObject go : gos){
			go.update();
		}
		
	}
	
	private void render(com.badlogic.gdx.utils.Array<? extends GameObject> gos, SpriteBatch batch){
		for (GameObject go : gos ){
			go.render(batch);
		}
	}
	
	private void checkOutOfBounds(){	
		checkFishOutOfBounds(arrFishs);
	}
	
	private void checkFishOutOfBounds(
			com.badlogic.gdx.utils.Array<Fish> fishList){
		
		Colliders.removeOutOfBounds(fishPool, arrFishs);
	}
	
	private void checkGiftOutOfBounds(){	
		Colliders.removeOutOfBounds(giftPool, arrGifts);
	}
	
	private void checkPearlGiftOutOfBounds(){	
		Colliders.removeOutOfBounds(pearlGiftPool, arrPearlGifts);
	}
	
	private void checkCloudOutOfBounds(){
		Colliders.removeOutOfBounds(cloudPool, arrCloud);
	}
	
	private void checkTreasureOutOfBounds(){
		Colliders.removeOutOfBounds(treasurePool, arrTreasures);
	}
	
	public void checkPearlOutOfBounds(){
		Colliders.removeOutOfBounds(pearlPool, arrPearls);
	}
	
	private void checkBirdOutOfBounds(){
		Colliders.removeOutOfBounds(birdPool, arrBirds);
	}
	
	/**
	 * Returns true only when a failed bomb was removed without an exception. Only then are
	 * fastDown and strengthDown reset to 0; on an exception they are left as they were.
	 */
	private boolean checkBombOutOfBounds( Bomb bm, int index){
		boolean result = false;
		if(bm.bombFailed){
			try{
				Colliders.removeOutOfBombBounds(bombPool, arrBombs, bm, index);
			}catch (Exception e){
				return result;
			}
			fastDown = 0;
			strengthDown = 0;
			result = true;
		}
		return result;
	}	

	
	/**
	 * Each texture is both built directly and queued on the AssetManager. unloadResource disposes
	 * and unloads the same paths, so the paths in both places must stay identical.
	 */
	private void loadResource(int level){
		hook = new Texture(Gdx.files.internal("data/imagine/control/bantay.png"));
		manager.load("data/imagine/control/bantay.png", Texture.class);
		//background
		water = new Texture(Gdx.files.internal("data/imagine/background/water.png"));
		line = new Texture(Gdx.files.internal("data/imagine/gameitems/line.png"));
		manager.load("data/imagine/background/water.png", Texture.class);
		manager.load("data/imagine/gameitems/line.png", Texture.class);
		lineRegion = new TextureRegion(line,0,0,2,10);
		
		waterRegion = new TextureRegion(water,0,0, 1024,512);
		
		timerBar = new Texture(Gdx.files.internal("data/imagine/background/timerbar.png"));
		manager.load("data/imagine/background/timerbar.png", Texture.class);
		timerBarRegion = new TextureRegion(timerBar,0,0,128,8);
		for (int i=0; i<hookRegion.length;i++){
			// The hook sheet is a strip of 32x35 frames; frame 2 starts at x = 64.
			hookRegion[i]= new TextureRegion(hook,32*i,0,32,35);
		}
		int i;
		
		//object
			loadFishImg();
			loadPlayerImg();
			// Ice files are numbered from 1. The three regions below need iceBeam to hold at least
			// three textures.
			for(i=0; i<iceBeam.length; i++){
				iceBeam[i] = new Texture(Gdx.files.internal("data/imagine/gameitems/ice"+
						(i+1)+".png"));
				manager.load("data/imagine/gameitems/ice"+
						(i+1)+".png", Texture.class);
			}
			
			iceBeamRegion[0] = new TextureRegion(iceBeam[0],0,0,128,64);
			iceBeamRegion[1] = new TextureRegion(iceBeam[1],0,0,128,128);
			iceBeamRegion[2] = new TextureRegion(iceBeam[2],0,0,256,128);
			
			
		//object of level, number object,.....
		loadMapItem( level);
	
		//background
		loadBackgroundImg(level);
		//sound
		bombSound = Gdx.audio.newSound(Gdx.files.internal("data/music/bomb.mp3"));
		buong_thacau = Gdx.audio.newSound(Gdx.files.internal("data/music/buong-thacau.mp3"));
		cauduocitem = Gdx.audio.newSound(Gdx.files.internal("data/music/cauduocitem.mp3"));
		diengiut = Gdx.audio.newSound(Gdx.files.internal("data/music/diengiut.mp3"));
		dongbang = Gdx.audio.newSound(Gdx.files.internal("data/music/dongbang.mp3"));
		muaroisound = Gdx.audio.newSound(Gdx.files.internal("data/music/muaroi.mp3"));
		samsetSound = Gdx.audio.newSound(Gdx.files.internal("data/music/samset.mp3"));
		votcaSound = Gdx.audio.newSound(Gdx.files.internal("data/music/votca.mp3"));
		dapnuoc = Gdx.audio.newSound(Gdx.files.internal("data/music/dap nuoc.mp3"));
		caukoduocca = Gdx.audio.newSound(Gdx.files.internal("data/music/buongthacaukhongca.mp3"));
		
	}
	
	/**
	 * Sounds are nulled after disposal, so a second call skips them. Textures have no such check,
	 * so this should run once per loadResource.
	 */
	public void unloadResource(int level){
		if(Assets.userBox.size()>0){
			for(int i =0; i< Assets.userBox.size();i++){
				unloadBomImg(Assets.userBox.get(i).getId());
				unLoadItemImg(Assets.userBox.get(i).getId());
			}
		}
		unloadItemBorder();
		// hook
		hook.dispose();
		manager.unload("data/imagine/control/bantay.png");
		//background
		water.dispose();
		line.dispose();
		manager.unload("data/imagine/background/water.png");
		manager.unload("data/imagine/gameitems/line.png");
		timerBar.dispose();
		manager.unload("data/imagine/background/timerbar.png");
		//object
		//fish
		unloadFishImg();
		//player
		unloadPlayerImg();
		//iceBeam
		for(int i=0; i<iceBeam.length; i++){
			iceBeam [i].dispose();
			manager.unload("data/imagine/gameitems/ice"+
					(i+1)+".png");
		}
		//object of level, number object,.....
		unloadMapItem( level);
		
		unloadBackgroundImg(level);
		unloadGoldenImg(kindTreasure);
		unloadBirdImg( kindBird);
		unloadPearImp( kindPearl);
		if(null != boss){
			// Boss kinds 0 to 2 use monster images; any higher kind uses the pirate images.
			if(boss.kind <3)
				unloadMonsterImg(boss.kind);
			else
				unloadPirateImg();
		}
			
		//sound
		if( bombSound!=null){
			bombSound.dispose();
			bombSound = null;
		}
		if( buong_thacau!=null){
			buong_thacau.dispose();
			buong_thacau = null;
		}
		if( cauduocitem!=null){
			cauduocitem.dispose();
			cauduocitem = null;
		}
		if( diengiut!=null){
			diengiut.dispose();
			diengiut = null;
		}
		if( dongbang!=null){
			dongbang.dispose();
			dongbang = null;
		}
		if( muaroisound!=null){
			muaroisound.dispose();
			muaroisound = null;
		}
		if( samsetSound!=null){
			samsetSound.dispose();
			samsetSound = null;
		}
		if( votcaSound!=null){
			votcaSound.dispose();
			votcaSound = null;
		}
		if( dapnuoc!=null){
			dapnuoc.dispose();
			dapnuoc = null;
		}
		if( caukoduocca!=null){
			caukoduocca.dispose();
			caukoduocca = null;
		}
		// This is only a request; the JVM may ignore it.
		System.gc();
	}
	
	/**
	 * Slot i loads file number level+i. Region loops run to numKindInLevel while texture loops run
	 * to each array's length, so numKindInLevel must not exceed those lengths. Frame j of a strip
	 * starts at j*width; a 100-wide fish has frame 3 at x = 300. There are 6 swim frames, 3
	 * capture, 2 each for nocapture, poison and lighting, and 1 dead.
	 */
	private void loadFishImg(){
		int i,j;
		//fish
		
		for(i=0; i<fishInLevel.length; i++){
			fishInLevel[i] = new Texture(Gdx.files.internal("data/imagine/animal/fish"+
					(level+i)+".png"));
			manager.load("data/imagine/animal/fish"+
					(level+i)+".png", Texture.class);
		}
		
		for(i=0; i<numKindInLevel; i++)
		for(j=0; j<6; j++){
			fishRegionLeft[i][j] = new TextureRegion(fishInLevel[i],
			0+j*fishRegionWidth[i],0,fishRegionWidth[i],fishRegionHeight[i]);
		}
			//capture
		for(i=0; i<captureFish.length; i++){
			captureFish[i] = new Texture(Gdx.files.internal("data/imagine/animal/capturefish"+
					(level+i)+".png"));
			manager.load("data/imagine/animal/capturefish"+
					(level+i)+".png", Texture.class);
		}
		
		for(i=0; i<numKindInLevel; i++)
		for(j=0; j<3; j++){
			captureFishRegionLeft[i][j] = new TextureRegion(captureFish[i],
			0+j*fishRegionWidth[i],0,fishRegionWidth[i],fishRegionHeight[i]);
		}
			//nocapture
		for(i=0; i<noCaptureFish.length; i++){
			noCaptureFish[i] = new Texture(Gdx.files.internal("data/imagine/animal/nocapture"+
					(level+i)+".png"));
			manager.load("data/imagine/animal/nocapture"+
					(level+i)+".png", Texture.class);
		}
		
		for(i=0; i<numKindInLevel; i++)
		for(j=0; j<2; j++){
			noCaptureFishRegionLeft[i][j] = new TextureRegion(noCaptureFish[i],
			0+j*fishRegionWidth[i],0,fishRegionWidth[i],fishRegionHeight[i]);
		}
		//poision
		for(i=0; i<poisionFish.length; i++){
			poisionFish[i] = new Texture(Gdx.files.internal("data/imagine/animal/poisionfish"+
					(level+i)+".png"));
			manager.load("data/imagine/animal/poisionfish"+
					(level+i)+".png", Texture.class);
		}
		
		for(i=0; i<numKindInLevel; i++)
		for(j=0; j<2; j++){
			poisionFishRegionLeft[i][j] = new TextureRegion(poisionFish[i],
			0+j*fishRegionWidth[i],0,fishRegionWidth[i],fishRegionHeight[i]);
		}
		
		//lightingfish
		for(i=0; i<lightingFish.length; i++){
			lightingFish[i] = new Texture(Gdx.files.internal("data/imagine/animal/lightingfish"+
				(level+i)+".png"));
			manager.load("data/imagine/animal/lightingfish"+
					(level+i)+".png", Texture.class);
		}
		
		for(i=0; i<numKindInLevel; i++)
		for(j=0; j<2; j++){
			lightingFishRegionLeft[i][j] = new TextureRegion(lightingFish[i],
			0+j*fishRegionWidth[i],0,fishRegionWidth[i],fishRegionHeight[i]);
		}
		
		//deadfish
		for(i=0; i<deadFish.length; i++){
			deadFish[i] = new Texture(Gdx.files.internal("data/imagine/animal/deadfish"+
					(level+i)+".png"));
			manager.load("data/imagine/animal/deadfish"+
					(level+i)+".png", Texture.class);
		}
		
		for(i=0; i<numKindInLevel; i++)
			deadFishRegion[i] = new TextureRegion(deadFish[i],
			0,0,fishRegionWidth[i],fishRegionHeight[i]);
	}
	
	  /**
	   * Must run with the same level as loading, or the unloaded names won't match the loaded
	   * ones.
	   */
	  public void unloadFishImg() {
			int i;
			for(i=0; i<fishInLevel.length; i++){
				fishInLevel[i].dispose();
				manager.unload("data/imagine/animal/fish"+(level+i)+".png");
			}
			for(i=0; i<captureFish.length; i++){
				captureFish[i].dispose();
				manager.unload("data/imagine/animal/capturefish"+
						(level+i)+".png");
			}
			for(i=0; i<noCaptureFish.length; i++){
				noCaptureFish[i].dispose();
				manager.unload("data/imagine/animal/nocapture"+
					(level+i)+".png");
			}
			for(i=0; i<poisionFish.length; i++){
				poisionFish[i].dispose();
				manager.unload("data/imagine/animal/poisionfish"+
					(level+i)+".png");
			}
			for(i=0; i<lightingFish.length; i++){
				lightingFish[i].dispose();
				manager.unload("data/imagine/animal/lightingfish"+
						(level+i)+".png");
			}
			for(i=0; i<deadFish.length; i++){
				deadFish[i].dispose();
				manager.unload("data/imagine/animal/deadfish"+
						(level+i)+".png");
			}
		}
}
