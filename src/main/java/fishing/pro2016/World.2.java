package fishing.pro2016;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import fishing.pro2016.animal.Bird;
import fishing.pro2016.animal.Fish;
import fishing.pro2016.common.Pools;
import fishing.pro2016.externalfactor.Boss;
import fishing.pro2016.externalfactor.Cloud;
import fishing.pro2016.externalfactor.WaterBubble;
import fishing.pro2016.item.Bomb;
import fishing.pro2016.item.GameItem;
import fishing.pro2016.item.Golden;
import fishing.pro2016.item.MapItem;
import fishing.pro2016.item.Pearl;
import fishing.pro2016.item.StaticWaterPlant;
import fishing.pro2016.item.Treasure;
import fishing.pro2016.screen.GameCauCa;
import fishing.pro2016.screen.GameScreen;

/**
 * World holds one level's state: the player, an optional boss, pooled arrays of fish, bombs,
 * gifts, clouds, treasures, pearls and birds, and the static map decor. Initialize builds a level,
 * update advances one tick and render draws one frame.
 */
public class World {

    public static TextureRegion[] iceBeamRegion;
    public static TextureRegion[] deadFishRegion;

    /**
     * Static and set to 3 in Initialize. Every per-kind texture and region array is sized from it,
     * so it has to be assigned before those arrays are allocated.
     */
    public static int numKindInLevel;
    private OrthographicCamera camera;
    public int level = 0;
    public TextureRegion backgroundRegion;
    public Texture[] mapItemTexture;
    int mapKind;
    float x;
    float y;

    private Treasure treasure;
    private Pearl pearl;
    private Bird birds;

    private MapItem mapItem;
    private StaticWaterPlant plantItem ;
    private WaterBubble bubble ;

    public int kindTreasure;
    private int kindBird;
    private int kindPearl;
    /**
     * iTimer counts update calls and wraps to 0 once it passes 1000000. At 0 it is divisible by 50
     * and 120, so both periodic checks fire on the wrap tick.
     */
    private int iTimer = 0; private int iTimerIndex =0;
    public int fishAmountToPass = 0;
    private int  numTreasures;
    private int numPearls;
    private int numBirds;
    private int numFishs;
    public static TextureRegion[][] fishRegionLeft;
    public static TextureRegion[][] captureFishRegionLeft;
    public static TextureRegion[][] noCaptureFishRegionLeft;
    public static TextureRegion[][] poisionFishRegionLeft;
    public static TextureRegion[][] lightingFishRegionLeft;

    public Texture[] fishInLevel;
    public Texture[] captureFish;
    public Texture[] noCaptureFish;
    public Texture[] poisionFish;
    public Texture[] lightingFish;
    public Texture[] deadFish;
    public Texture[] iceBeam;
    public int kindFishToPass = 0;
    public int[] kindInLevel;

    public Player player;
    private Boss boss;
    private Golden shining;
    //trạng thái tạo quà,cá,may,chim,gas,kho báu có tạo hay ko để chèn vào update
    private boolean isCreate = false;
    // set này để chọn ngẫu nhiên sau bao nhiêu ms thì tạo quà
    private int[] arrTimeToCreatePresent;
    /**
     * A value picked from arrTimeToCreatePresent. A value of v makes a gift every v*60 ticks, and
     * 0 turns gift creation off.
     */
    private int iTimerToCreatePresent;
    private Array<Bomb> arrBombs;
    private Array<GameItem> arrGifts;
    private Array<GameItem> arrPearlGifts;
    private Array<Cloud> arrCloud;
    private Array<Fish> arrFishs;
    private Array<Treasure> arrTreasures;
    private Array<Pearl> arrPearls;
    private Array<Bird> arrBirds;
    private Array<MapItem> arrMapItems;
    private Array<StaticWaterPlant> arrStaticPlant;
    private Array<WaterBubble> arrWaterBubble;

    private final Pool<Fish> fishPool;
    private final Pool<Cloud> cloudPool;
    private final Pool<Bomb> bombPool ;
    private final Pool<GameItem> giftPool;
    private final Pool<Treasure> treasurePool;
    private final Pool<Pearl> pearlPool;
    private final Pool<GameItem> pearlGiftPool;
    private final Pool<Bird> birdPool;

    /**
     * Set-up order matters. numKindInLevel and the arrays are sized before resources load,
     * createMap reads mapItemTexture, and kindInLevel is filled only after loadFishPosition has
     * run.
     */
    public void Initialize(int level) {

        this.level = level;

        GameScreen.lineLengthInLevel = 200;//chiều dài vòng bơi

        numKindInLevel = 3;
        kindInLevel = new int[numKindInLevel];
        // load vi tri ca
        loadFishPosition(level);
        loadBombPosition();
        loadFireBombSize();

        fishInLevel = new Texture[numKindInLevel];
        fishRegionLeft = new TextureRegion[numKindInLevel][6];
        captureFish = new Texture[numKindInLevel];
        captureFishRegionLeft = new TextureRegion[numKindInLevel][3];
        noCaptureFish = new Texture[numKindInLevel];
        noCaptureFishRegionLeft = new TextureRegion[numKindInLevel][2];
        poisionFish = new Texture[numKindInLevel];
        poisionFishRegionLeft = new TextureRegion[numKindInLevel][2];
        lightingFish = new Texture[numKindInLevel];
        lightingFishRegionLeft = new TextureRegion[numKindInLevel][2];
        deadFish = new Texture[numKindInLevel];
        deadFishRegion = new TextureRegion[numKindInLevel];
        iceBeam = new Texture[3];
        iceBeamRegion = new TextureRegion[3];

        // Classic mode stores the current userBox in GameScreen.normalUserBox and swaps in
        // classicUserBox. This has to happen before the loop below, so that item and bomb images
        // are loaded for the classic box.
        if(GameScreen.mode == 0) {
            GameScreen.normalUserBox = Assets.userBox;
            Assets.addClassicModeItems();
            Assets.userBox = Assets.classicUserBox;
        }
        //load image cho ca
        loadResource(level);
        for (int i=0; i<Assets.userBox.size(); i++){
            loadItemImgs(Assets.userBox.get(i).getId());
            loadBomImg(Assets.userBox.get(i).getId());
        }

        arrFishs = Pools.makeArrayFromPool(arrFishs, fishPool, 100);
        arrCloud = Pools.makeArrayFromPool(arrCloud, cloudPool, 10);
        arrBombs = Pools.makeArrayFromPool(arrBombs, bombPool, 100);
        arrGifts = Pools.makeArrayFromPool(arrGifts, giftPool, 10);
        arrTreasures = Pools.makeArrayFromPool(arrTreasures, treasurePool, 10);
        arrPearls = Pools.makeArrayFromPool(arrPearls, pearlPool, 10);
        arrPearlGifts = Pools.makeArrayFromPool(arrPearlGifts, pearlGiftPool, 5);
        arrBirds = Pools.makeArrayFromPool(arrBirds, birdPool, 10);
        // tao player
        player = new Player(0);
        shining = new Golden();

        // tạo bản đồ
        createMap(level);
        // bossKind is 0..3. Kinds 0-2 load monster images and 3 loads pirate images. One value is
        // drawn for both modes.
        int bossKind = GameCauCa.rand.nextInt(4);
        if(GameScreen.mode == 0) {
            // kindInLevel holds numKindInLevel consecutive kinds starting at level-1. For example,
            // level 4 gives {3, 4, 5}.
            int count = level - 1;
            for (int i = 0; i < numKindInLevel; i++) {
                kindInLevel[i] = count;
                count++;
            }
            // Mode 0 always creates a boss.
            if (bossKind < 3) {
                loadMonsterImg(bossKind);
            } else {
                loadPirateImg();
            }
            boss = new Boss(bossKind,1);
        }
        if(GameScreen.mode == 1) {
            int count = level - 1;
            for (int i = 0; i < numKindInLevel; i++) {
                kindInLevel[i] = count;
                count++;
            }
            // In mode 1, kindFishToPass is level-1 for levels 1-15. A boss is created only on
            // levels 2, 3, 4, 6, 8, 9, 11, 13, 14 and 15. For any other level, kindFishToPass and
            // fishAmountToPass keep their previous values, which start at 0.
            if (level == 1) {
                kindFishToPass = 0;
                fishAmountToPass = 3;
            } else if (level == 2) {
                kindFishToPass = 1;
                fishAmountToPass = 5;
                if (bossKind < 3) {
                    loadMonsterImg(bossKind);
                } else {
                    loadPirateImg();
                }
                boss = new Boss(bossKind,1);
            } else if (level == 3) {
                kindFishToPass = 2;
                fishAmountToPass = 8;
                if (bossKind < 3) {
                    loadMonsterImg(bossKind);
                } else {
                    loadPirateImg();
                }
                boss = new Boss(bossKind,1);
            } else if (level == 4) {
                kindFishToPass = 3;
                fishAmountToPass = 12;
                if (bossKind < 3) {
                    loadMonsterImg(bossKind);
                } else {
                    loadPirateImg();
                }
                boss = new Boss(bossKind,1);
            }else if (level == 5) {
                kindFishToPass = 4;
                fishAmountToPass = 15;
            } else if (level == 6) {
                kindFishToPass = 5;
                fishAmountToPass = 10;
                if (bossKind < 3) {
                    loadMonsterImg(bossKind);
                } else {
                    loadPirateImg();
                }
                boss = new Boss(bossKind,1);
            } else if (level == 7) {
                kindFishToPass = 6;
                fishAmountToPass = 14;
            } else if (level == 8) {
                kindFishToPass = 7;
                fishAmountToPass = 15;
                if (bossKind < 3) {
                    loadMonsterImg(bossKind);
                } else {
                    loadPirateImg();
                }
                boss = new Boss(bossKind,1);
            } else if (level == 9) {
                kindFishToPass = 8;
                fishAmountToPass = 17;
                if (bossKind < 3) {
                    loadMonsterImg(bossKind);
                } else {
                    loadPirateImg();
                }
                boss = new Boss(bossKind,1);
            } else if (level == 10) {
                kindFishToPass = 9;
                fishAmountToPass = 20;
            } else if (level == 11) {
                kindFishToPass = 10;
                fishAmountToPass = 22;
                if (bossKind < 3) {
                    loadMonsterImg(bossKind);
                } else {
                    loadPirateImg();
                }
                boss = new Boss(bossKind,1);
            }else if (level == 12) {
                kindFishToPass = 11;
                fishAmountToPass = 18;
            } else if (level == 13) {
                kindFishToPass = 12;
                fishAmountToPass = 26;
                if (bossKind < 3) {
                    loadMonsterImg(bossKind);
                } else {
                    loadPirateImg();
                }
                boss = new Boss(bossKind,1);
            } else if (level == 14) {
                kindFishToPass = 13;
                fishAmountToPass = 30;
                if (bossKind < 3) {
                    loadMonsterImg(bossKind);
                } else {
                    loadPirateImg();
                }
                boss = new Boss(bossKind,1);
            } else if (level == 15) {
                kindFishToPass = 14;
                fishAmountToPass = 35;
                if (bossKind < 3) {
                    loadMonsterImg(bossKind);
                } else {
                    loadPirateImg();
                }
                boss = new Boss(bossKind,1);
            }
        }

        for(int i = 0; i< numTreasures; i++) {
            kindTreasure = GameCauCa.rand.nextInt(3);
            loadGoldenImg(kindTreasure);
            // Treasure x is 50..2049, which is about the 2000-unit map width.
            treasure = new Treasure(kindTreasure, GameCauCa.rand.nextInt(2000) + 50, 10f);
            arrTreasures.add(treasure);
        }
        int gx1 = 0;
        // gx1 builds on itself: each pearl is placed at the previous x plus 200*i plus 0..599.
        // With zero random offsets this gives 0, 200, 600, 1200, so the gaps widen as i grows.
        for(int i = 0; i < numPearls; i++) {
            gx1 = (i * 200) + (GameCauCa.rand.nextInt(600)) + gx1;
            kindPearl = GameCauCa.rand.nextInt(2);
            loadPearImp(kindPearl);
            pearl = new Pearl(kindPearl ,gx1 ,10f);
            arrPearls.add(pearl);
        }
        for(int i = 0; i < numBirds; i++) {
            // sideapp 1 starts the bird at x=-50 with last argument 0. sideapp 0 starts it at 2450
            // with last argument 1. Both sides use y 350..399 and a fourth argument of 1..5.
            int sideapp = GameCauCa.rand.nextInt(2);
            kindBird = GameCauCa.rand.nextInt(2);
            loadBirdImg(kindBird);
            if( sideapp == 1) {
                birds =new Bird(kindBird , -50 , GameCauCa.rand.nextInt(50)+ 350,GameCauCa.rand.nextInt(5)+1, 0);
                arrBirds.add(birds);
            }
            else if (sideapp == 0) {
                birds = new Bird(kindBird, 2450, GameCauCa.rand.nextInt(50) + 350, GameCauCa.rand.nextInt(5) + 1, 1);
                arrBirds.add(birds);
            }
        }
     }

    /**
     * Places 20 map items across x 0..2000 (2.5*800). The level picks which kinds can appear and
     * their height range. mapKind, x and y are fields, so for a level outside 1..15 each item
     * reuses the values left from the previous item.
     */
    public void createMap(int level){
        int nItemMap = 20;
        for (int i=0; i< nItemMap; i++) {
            x = GameCauCa.rand.nextFloat() * 2.5f * 800;
            if(level == 1) {
                mapKind = GameCauCa.rand.nextInt(mapItemTexture.length);
                if (mapKind == 0) {
                    y = GameCauCa.rand.nextFloat() * 80;
                }else{
                    y = GameCauCa.rand.nextFloat() * 100;
                }
            }
            else if(level == 2) {
                // On level 2 the first two items are fixed to kinds 7 and 8. The rest are drawn
                // from every index except the last two.
                if(i == 0){
                    mapKind = 7;
                }
                else if(i == 1){
                    mapKind = 8;
                }
                else {
                    mapKind = GameCauCa.rand.nextInt(mapItemTexture.length - 2);
                }

                if (mapKind == 3) {
                    y = GameCauCa.rand.nextFloat() * 50;
                }else if (mapKind != 3) {
                    y = GameCauCa.rand.nextFloat() * 150;
                }

            }
            else if(level == 3) {
                mapKind = GameCauCa.rand.nextInt(mapItemTexture.length);
                y = GameCauCa.rand.nextFloat() * 150;

            }
            else if(level == 4) {
                // On level 4 items 0..2 are fixed to kinds 0, 1 and 2 at x 850, 100 and 2000. The
                // rest are drawn from index 3 upward.
                if(i == 0){
                    mapKind = 0;
                }
                else if(i == 1){
                    mapKind = 1;
                }
                else if(i == 2){
                    mapKind = 2;
                }
                else{
                    mapKind = GameCauCa.rand.nextInt(mapItemTexture.length - 3) + 3;
                }

                if (mapKind == 0) {
                    x = 850;
                    y = GameCauCa.rand.nextFloat() * 80;
                }
                if (mapKind == 1) {
                    x = 100;
                    y = GameCauCa.rand.nextFloat() * 120;
                }
                if (mapKind == 2) {
                    x = 2000;
                    y = GameCauCa.rand.nextFloat() * 150;
                }
                else{
                    y = GameCauCa.rand.nextFloat() * 100;
                }

            }
            else if(level == 5) {
                if(i == 0){
                    mapKind = 0;
                }
                else if(i == 1){
                    mapKind = 1;
                }
                mapKind = GameCauCa.rand.nextInt(mapItemTexture.length - 2) + 2;

                if (mapKind == 0) {
                    y = GameCauCa.rand.nextFloat() * 40;
                }
                else if (mapKind == 1) {
                    y = GameCauCa.rand.nextFloat() * 50;
                }
                else {
                    y = GameCauCa.rand.nextFloat() * 100;
                }

            }
            else if(level == 6) {
                mapKind = GameCauCa.rand.nextInt(mapItemTexture.length);
                if (mapKind == 0) {
                    y = GameCauCa.rand.nextFloat() * 80;
                }else{
                    y = GameCauCa.rand.nextFloat() * 100;
                }
            }
            else if(level == 7) {
                mapKind = GameCauCa.rand.nextInt(mapItemTexture.length);
                if (mapKind == 0) {
                    y = GameCauCa.rand.nextFloat() * 80;
                }else{
                    y = GameCauCa.rand.nextFloat() * 100;
                }
            }
            else if(level == 8) {
                mapKind = GameCauCa.rand.nextInt(mapItemTexture.length);
                if (mapKind == 0) {
                    y = GameCauCa.rand.nextFloat() * 80;
                }else{
                    y = GameCauCa.rand.nextFloat() * 100;
                }
            }
            else if(level == 9) {
                mapKind = GameCauCa.rand.nextInt(mapItemTexture.length);
                if (mapKind == 0) {
                    y = GameCauCa.rand.nextFloat() * 80;
                }else{
                    y = GameCauCa.rand.nextFloat() * 100;
                }
            }
            else if(level == 10) {
                mapKind = GameCauCa.rand.nextInt(mapItemTexture.length);
                // On level 10, kinds 0, 7 and 9 are raised to y 80..180. Other kinds stay in
                // 0..100.
                if (mapKind == 0 || mapKind == 7 || mapKind == 9) {
                    y = GameCauCa.rand.nextFloat() * 100 + 80;
                }else{
                    y = GameCauCa.rand.nextFloat() * 100;
                }
            }
            else if(level == 11) {
                mapKind = GameCauCa.rand.nextInt(mapItemTexture.length);
                if (mapKind == 0) {
                    y = GameCauCa.rand.nextFloat() * 80;
                }else{
                    y = GameCauCa.rand.nextFloat() * 100;
                }
            }
            else if(level == 12) {
                mapKind = GameCauCa.rand.nextInt(mapItemTexture.length);
                if (mapKind == 0) {
                    y = GameCauCa.rand.nextFloat() * 80;
                }else{
                    y = GameCauCa.rand.nextFloat() * 100;
                }
            }
            else if(level == 13) {
                if (mapKind == 0 || mapKind == 6 || mapKind == 7) {
                    y = GameCauCa.rand.nextFloat() * 100 + 80;
                }else{
                    y = GameCauCa.rand.nextFloat() * 100;
                }
                mapKind = GameCauCa.rand.nextInt(mapItemTexture.length);
            }
            else if(level == 14) {
                mapKind = GameCauCa.rand.nextInt(mapItemTexture.length);
                if (mapKind == 0) {
                    y = GameCauCa.rand.nextFloat() * 80;
                }else{
                    y = GameCauCa.rand.nextFloat() * 100;
                }
            }
            else if(level == 15) {
                // On level 15 the first item is fixed to kind 7. The rest are drawn from every
                // index except the last.
                if(i == 0){
                    mapKind = 7;
                }
                else{
                    mapKind = GameCauCa.rand.nextInt(mapItemTexture.length - 1);
                }

                if (mapKind == 7) {
                    y = GameCauCa.rand.nextFloat() * 60;
                }
                if (mapKind == 6) {
                    y = GameCauCa.rand.nextFloat() * 50;
                }else{
                    y = GameCauCa.rand.nextFloat() * 80;
                }
            }

            mapItem =new MapItem(mapKind, x, y);
            arrMapItems.add(mapItem);
        }
        int nPlant = 5;
        for(int i=0;i<nPlant;i++)
        {
            // Plant kind is 0..3, x is 0..2000 and y is 0..140.
            plantItem = new StaticWaterPlant(GameCauCa.rand.nextInt(4),
                    GameCauCa.rand.nextFloat() * 2.5f * 800,
                    GameCauCa.rand.nextFloat() * 140);

            arrStaticPlant.add(plantItem);
        }

        for (int i=0; i<3; i++){
            x = GameCauCa.rand.nextFloat() * 2.5f * 800;
            y = GameCauCa.rand.nextFloat() * 140;
            // Bubble vertical speed is 0..7. Each bubble also takes two independent 0/1 choices.
            float vY = GameCauCa.rand.nextFloat() * 7f;
            bubble = new WaterBubble(GameCauCa.rand.nextInt(2), GameCauCa.rand.nextInt(2), x, y, vY);
            arrWaterBubble.add(bubble);
        }
    }

    private void renderMap(int level, SpriteBatch batch){
        //background
        batch.draw(backgroundRegion, 0, 0);
        // A negative width draws the region mirrored, spanning from x 1598 back to 799. The middle
        // panel therefore mirrors its neighbours at 0 and 1596, so their edges meet.
        batch.draw(backgroundRegion, 1598, 0, -799, 480);
        batch.draw(backgroundRegion, 1596, 0);

        for(int i = 0; i< arrStaticPlant.size; i++)
        {
            plantItem = arrStaticPlant.get(i);
            plantItem.render(batch);
        }

        for(int i = 0; i< arrWaterBubble.size; i++)
        {
            bubble = arrWaterBubble.get(i);
            bubble.render(batch);
        }

        for(int i = 0; i< arrMapItems.size; i++)
        {
            mapItem =arrMapItems.get(i);
            mapItem.render(batch);
        }
    }

    public void render(SpriteBatch batch) {

        // The camera is updated before its combined matrix is read, so the batch uses this frame's
        // view.
        camera.update();
        batch.setProjectionMatrix(camera.combined);

        // Draw order sets layering. The map is drawn first as the backdrop, and fish are drawn
        // last so they appear over everything else.
        renderMap(level, batch);

        if(player != null) player.render(batch);

        if(arrPearlGifts != null) render(arrPearlGifts, batch);

        if(arrCloud != null) render(arrCloud, batch);

        if(arrBombs != null && arrBombs.size > 0){
            render(arrBombs, batch);
        }

        if(arrTreasures != null) render(arrTreasures, batch);

        if(arrPearls != null) render(arrPearls, batch);
        if(shining != null) shining.render(batch);
        if(arrBirds != null) render(arrBirds, batch);
        if(boss != null) boss.render(batch);
        if (arrGifts != null) render(arrGifts, batch);
        if(arrFishs != null) render(arrFishs, batch);
    }

    public void update(Input input) {

        // One call is one game tick. All spawn timing below counts these ticks.
        iTimer++;
        if(iTimer > 1000000)
            iTimer = 0;
        // After 500 ticks the fish count becomes 20. Until then numFishs keeps its earlier value.
        if(iTimer>500 )
        {
            numFishs = 20;
        }

        if(iTimer % 50 == 0)
        {
            isCreate = true;
        }
        if(iTimer % 120 == 0){
            // Requires arrTimeToCreatePresent to hold at least 7 entries, because the index is
            // 0..6.
            iTimerIndex = GameCauCa.rand.nextInt(7);
            iTimerToCreatePresent = arrTimeToCreatePresent[iTimerIndex];
        }
        // The zero check avoids a modulo by zero. For example, a value of 5 gives a gift every 300
        // ticks.
        if(iTimerToCreatePresent != 0){
            if(iTimer % (iTimerToCreatePresent * 60) == 0){
                createGift();
            }
        }
            // Spawning runs before the player update and the bounds checks. Objects that leave
            // bounds are handled before this tick's entity updates.
            checkCreateFish();
            createCloud();

            createPearlGift();
            createTreasure();
            createPearl();
            createBird();

            if (player != null) player.update(input);
            checkOutOfBounds();
            checkGiftOutOfBounds();
            checkPearlGiftOutOfBounds();
            checkCloudOutOfBounds();
            checkTreasureOutOfBounds();
            checkPearlOutOfBounds();
            checkBirdOutOfBounds();

            update(arrFishs);
            update(arrGifts);
            update(arrPearlGifts);
            update(arrCloud);
        // Bombs are updated only when at least one exists.
        if(arrBombs.size >0 )
            update(arrBombs);
            update(arrTreasures);
            update(arrPearls);
            update(arrBirds);
        // Without braces, this null check guards only the state-5 block. The boss update below has
        // its own null check because boss may have just been cleared.
        if (boss != null)
            //neu boss dead
            if (boss.state == 5) {
                //bo image
                if (boss.kind < 3) {
                    // Unloads the same image set that Initialize loaded for this boss kind:
                    // monster for kinds below 3, pirate otherwise.
                    unloadMonsterImg(boss.kind);
                } else {
                    unloadPirateImg();
                }
                // Clearing boss stops it from being drawn in render and from being updated below.
                boss = null;
            }
            if (boss != null && player != null)
                boss.update(player.xPerson);

            if (shining != null ) {
                shining.update();
            }
    }
}
