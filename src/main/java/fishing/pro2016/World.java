/*
 * Runs one level of a fishing game on libGDX. Initialize sizes the per-kind arrays, opens every
 * image twice (as a Texture field and as a queued AssetManager path), seeds treasures, pearls,
 * birds and map decor, and may create a boss. Each update tick spawns pooled objects, lets the
 * inner Player read Input to walk, cast, charge or throw bombs, culls objects through Colliders
 * and advances every list. Render then draws the whole scene through one camera that Player pans.
 * Results leave through shared statics in GameScreen and Assets, and unloadResource, given the
 * same level, releases what the load methods opened.
 */
package fishing.pro2016;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import fishing.pro2016.animal.Bird;
import fishing.pro2016.animal.Fish;
import fishing.pro2016.common.Colliders;
import fishing.pro2016.common.Constant;
import fishing.pro2016.common.GameConfig;
import fishing.pro2016.common.GameObject;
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
import fishing.pro2016.screen.ChooseLevelSceen;
import fishing.pro2016.screen.GameCauCa;
import fishing.pro2016.screen.GameScreen;

/**
 * Holds the game's textures, sounds, animation frames, spawned objects and their pools, plus the
 * Player type.
 *
 * World holds one level's state: the player, an optional boss, pooled arrays of fish, bombs,
 * gifts, clouds, treasures, pearls and birds, and the static map decor. Initialize builds a level,
 * update advances one tick and render draws one frame.
 *
 * Objects come from Pool.obtain, which can hand back a used instance, so each create method resets
 * the fields it relies on, such as isCaptureFinished.
 *
 * Each image is opened twice under the same path: once as a Texture field owned here and once
 * queued in the AssetManager. Every unload step therefore both disposes the field and unloads the
 * path. loadMapItem fills the textures and regions for one level's map items and for the three
 * game items.
 *
 * Most region arrays are static, so every World shares them, and a World that assigns one replaces
 * what another set. They are created at their declarations, at the sizes that the load methods
 * fill, since the loops fill them by index.
 *
 * Player is an inner class, so each Player needs an enclosing World whose regions are already set,
 * and it reads and changes the world's object lists and shared sounds directly.
 */
public class World {
    /**
     * Cap that update gives numFishs once iTimer passes 500 ticks. Before that the cap is
     * INIT_FISH, so a level opens with at most five fish and later grows to twenty.
     */
    public static final int NUMOFFISHINLEVEL = 20;
    //number of fish kind in a level
    /**
     * Static and set to 3 in Initialize. Every per-kind texture and region array is sized from it,
     * so it has to be assigned before those arrays are allocated.
     * Must be above zero, because the catch counters are indexed modulo this value.
     */
    public static int numKindInLevel;
    //amount of fish for passing
    public int fishAmountToPass;
    //kind of fish for passing
    public int kindFishToPass;
    //Đã bắt được thứ gì
    public static boolean isCatchOk = false;
    /**
     * Created in Initialize with side 0. Update and render skip it while it is null, and the boss
     * update reads its xPerson every tick.
     */
    public Player player;
    /**
     * Six body frames per bomb type, with the row equal to the bomb id 0..4. loadBomImg fills a
     * row only when the manager does not hold that type's image yet.
     */
    public static TextureRegion[][] leftBombRegion = new
            TextureRegion[5][6];
    /**
     * Allocated in Initialize as numKindInLevel rows of six frames. Row i is cut from
     * fish(level+i).png in steps of fishRegionWidth[i].
     */
    public static TextureRegion[][]fishRegionLeft;
    //object
    /**
     * Width and Heights of the fish texture
     */
    public static int[] fishRegionWidth = new int[3];
    /**
     * Filled per level by loadFishSize. checkCreateFish also sizes each spawned fish's bounds from
     * this table and the width table.
     */
    public static int[] fishRegionHeight = new int[3];
    /**
     * Three regions of 128x64, 128x128 and 256x128, cut from ice1..ice3 in loadResource and
     * reallocated by every Initialize.
     */
    public static TextureRegion[] iceBeamRegion;
    /**
     * Fish kind ids that can spawn this level. Modes 0 and 1 fill it with level-1, level and
     * level+1, and checkCreateFish picks one entry at random.
     */
    public int[] kindInLevel;
    /**
     * Remaining count of the selected userBox entry, written by removeItems; it becomes zero when
     * the last one is spent.
     */
    public static int bombQuantity;

    /**
     * Per-type frame sizes, indexed like bombTypes. loadBomImg reads them to cut six frames per
     * type, so they must be filled for a kind before that kind is loaded.
     * Width and Heights of the bomb texture
     */
    public static int[] bombRegionWidth = new int[5];
    public static int[] bombRegionHeight = new int[5];

    /**
     * Explosion frames per bomb type, six per row, cut with fireBombRegionWidth and
     * fireBombRegionHeight. loadFireBombSize therefore has to run before loadBomImg, which
     * Initialize ensures.
     */
    public static TextureRegion[][] fireBombTextureRegion = new
            TextureRegion[5][6];
    /**
     * Set to a 113x110 cut only when loadItemBorder first opens the border image; later calls
     * leave it as it is.
     */
    public static TextureRegion itemBorderRegion;
    /**
     * Width and Height of the fire bomb texture
     */
    public static int[] fireBombRegionWidth = new int[5];
    public static int[] fireBombRegionHeight = new int[5];


    /**
     * Reallocated by loadMapItem at the length of mapItemTexture for the current level, one region
     * per decor kind. createMap draws mapKind values below that length.
     */
    public static TextureRegion[]mapItemReginon;
    //create boom
    public static TextureRegion[][]throwBombRegionLeft = new
            TextureRegion[5][6];

    /**
     * Two 179x38 frames cut from maylvl1; smallBlackCloudRegion gets the same cut from maylvl3.
     */
    public static TextureRegion[] smallCloudRegion = new
            TextureRegion[2];
    /**
     * Six 217x61 frames cut from maylvl2; bigBlackCloudRegion gets the same cut from maylvl4.
     */
    public static TextureRegion[] bigCloudRegion = new
            TextureRegion[6];
    public static TextureRegion[] smallBlackCloudRegion = new
            TextureRegion[2];
    public static TextureRegion[] bigBlackCloudRegion = new
            TextureRegion[6];
    /**
     * Six 75x188 frames, refilled by every loadBackgroundImg call.
     */
    public static  TextureRegion[] rainingRegion = new
            TextureRegion[6];
    /**
     * Six 54x158 frames from the lightning strip, refilled with the rain frames.
     */
    public static  TextureRegion[] lightingRegion = new
            TextureRegion[6];
    /**
     * Four frames refilled on every loadBirdImg call. Because the array is shared, it holds the
     * frames of the last bird kind loaded.
     */
    public static  TextureRegion[] birdRegionLeft = new
            TextureRegion[4];
    /**
     * Static fields are shared by every World, so a load on any instance overwrites them for all.
     * Static, so it is shared by every World. Player reads row 1, so this needs at least two rows
     * before any Player is built.
     */
    public static TextureRegion[][] waveRegionLeft = new
            TextureRegion[3][6];
    /**
     * Set per treasure kind by loadGoldenImg from the first cell of the gottreasure image.
     */
    public static TextureRegion gotTreasureRegion;
    public static TextureRegion closeTreasureRegion;

    /**
     * Indexed by pearl kind 0 or 1 and filled by loadPearImp from the first cell of gotpearl.
     */
    public static TextureRegion[] gotPearlRegion= new
            TextureRegion[2];
    /**
     * Six 139x135 frames, recut each time loadPearImp runs.
     */
    public static TextureRegion[] effectGotPearlRegion= new
            TextureRegion[6];
    public static  TextureRegion propellerRegion;
    /**
     * Six 42x42 frames, cut by loadMapItem after the level decor.
     */
    public static TextureRegion[] toolItemReginonRight = new
            TextureRegion[6];

    /**
     * loadMapItem fills these three arrays in the loops at its end; their lengths decide how many
     * frames are cut from each strip.
     */
    public static TextureRegion[] bloodItemReginonRight = new
            TextureRegion[6];
    /**
     * Six 83x85 frames from strengitem.png, cut in the same pass as the blood and tool strips.
     */
    public static TextureRegion[] strengItemReginonRight = new
            TextureRegion[6];
    /**
     * Per-instance, unlike most region arrays. It holds three 186x20 frames for the wave Player
     * draws under the boat while movingWave is set.
     */
    public TextureRegion[]waveBoatRegion = new TextureRegion[3];
    /**
     * One frame per kind: the first cell of deadfish(level+i), sized like the swim frames.
     */
    public static TextureRegion[] deadFishRegion;

    /**
     * The 128x8 top-left cut of hpboss.png. loadMonsterImg and loadPirateImg both set it, so it
     * always belongs to the last boss set loaded.
     */
    public static TextureRegion hpbossRegion;
    /**
     * Two frames per kind from lightingfish(level+i), reallocated in Initialize.
     */
    public static  TextureRegion[][] lightingFishRegionLeft;
    public static  TextureRegion[] mucRegion = new
            TextureRegion[6];
    /**
     * Indexed by pearl kind. It holds the second cell of the pearlclose strip, because loadPearImp
     * offsets x by one cell width.
     */
    public static TextureRegion[]  closePearlRegion =  new
            TextureRegion[2];
    /**
     * Row is the pearl kind, with two open frames each: 70x86 for kind 0 and 75x84 for kind 1.
     */
    public static TextureRegion[][] openPearlRegion = new
            TextureRegion[2][2];

    /**
     * Two frames for the treasure kind last passed to loadGoldenImg, which overwrites them, so
     * only one kind is held at a time.
     */
    public static TextureRegion[] openTreasureRegion= new
            TextureRegion[2];
    /**
     * Six 135x135 frames, recut on every loadGoldenImg call.
     */
    public static TextureRegion[]effectGotTreasureRegion = new
            TextureRegion[6];

    /**
     * Row is the bubble kind: kind 0 cells are 32x77 and kind 1 cells are 15x45, six each.
     */
    public static TextureRegion[][] waterBubbleReginonRight = new
            TextureRegion[2][6];
    /**
     * Separate TextureRegion objects over the same cells. loadBackgroundImg flips these
     * horizontally, so the right-facing set stays unflipped.
     */
    public static TextureRegion[][] waterBubbleReginonLeft = new
            TextureRegion[2][6];


    /**
     * Six walk frames for the monster last loaded. loadMonsterImg picks the cell size from
     * idMonster.
     */
    public static TextureRegion[] monstersReginonLeft = new
            TextureRegion[6];
    public static TextureRegion[] monstersAttackReginonLeft= new
            TextureRegion[6];
    public static TextureRegion[] monstersDieReginonLeft= new
            TextureRegion[6];
    /**
     * Two frames each for the poison and lightning poses, cut from monster(id+1)poision and
     * monster(id+1)lightning.
     */
    public static TextureRegion[]monsterPoisionLeft= new
            TextureRegion[2];
    public static TextureRegion[]monstersLightningLeft= new
            TextureRegion[2];
    /**
     * Four 150x165 frames filled by loadPirateImg.
     */
    public static  TextureRegion[] pirateBoatRight = new
            TextureRegion[4];
    /**
     * Six 300x110 cannon fire frames filled by loadPirateImg.
     */
    public static  TextureRegion[] canonFireRight = new
            TextureRegion[6];
    /**
     * Rows 0..2 come from pirate1..pirate3 with cells of 28x27, 95x40 and 38x45, four frames each.
     */
    public static TextureRegion[][] pirateRight = new
            TextureRegion[3][4];
    /**
     * Six 154x180 frames of the pirate death strip.
     */
    public static  TextureRegion[] pirateDieLeft= new
            TextureRegion[6];
    /**
     * Row is the plant kind 0..3 from rong1..rong4, six frames each. createMap gives every
     * StaticWaterPlant a kind from 0 to 3, which matches these rows.
     */
    public static TextureRegion[][] staticWaterPlantReginon =  new
            TextureRegion[4][6];
    /**
     * Three frames per kind from capturefish(level+i), sized like the swim frames.
     */
    public static TextureRegion[][] captureFishRegionLeft;
    /**
     * Two frames per kind from poisionfish(level+i).
     */
    public static TextureRegion[][] poisionFishRegionLeft;
    /**
     * Two frames per kind from nocapture(level+i).
     */
    public static TextureRegion[][] noCaptureFishRegionLeft;

    /**
     * Null on levels without a boss and after the boss dies. Update sees state 5, releases its
     * images and drops the reference, so every use below checks for null first.
     */
    private Boss boss;
    public Texture timerBar;
    /**
     * 128x8 cut that Player draws above the boat, stretched to speedThrowBomb wide as the charge
     * bar.
     */
    public TextureRegion timerBarRegion;
    /**
     * Fishing line image. lineRegion starts as a 2x10 cut, and Player resets its height to
     * lineLength each frame.
     */
    public Texture line;
    //fishing line
    public TextureRegion lineRegion;
    /**
     * Split into two 32x35 cells in hookRegion. Player draws cell 0 at the hook point, and
     * checkCapture uses its height to centre the hit point.
     */
    public Texture hook;
    /* golden treasures images */
    public Texture closeTreasure;
    public Texture gotTreasure;
    public Texture openTreasure;
    public Texture dynamicBoat;
    public Texture effectGotPearl;
    public Texture effectGotTreasure;

    public Texture dogfree;
    public Texture dogVotca;
    public Texture itemBorder;
    public Texture strengItem;

    public Texture toolItem;

    public Texture bloodItem;
    /**
     * World tick counter. It rises once per update and wraps to zero past 1,000,000, and it paces
     * fish spawns, the gift timer and the raise of the fish cap.
     */
    private int iTimer;
    /**
     * Index into arrTimeToCreatePresent, redrawn from 0..6 every 120 ticks.
     */
    private int iTimerIndex;

    public Texture lighting;
    public Texture hpboss;
    public Texture bird;

    public Texture container;

    public Texture background;
    public Texture items;
    public Texture raining;

    //background
    public Texture water;

    private Texture pirate1Texture;
    private Texture pirate2Texture;
    private Texture pirate3Texture;
    private Texture pirateDieTexture;
    private Texture pirateBoatRightTexture;
    private Texture canonFireTexture;

    private Texture waveBoatTexture;

    /**
     * One texture per decor kind for the current level; loadMapItem sets the count from 8 to 12.
     * createMap needs it filled, because it draws mapKind within its length.
     */
    public Texture mapItemTexture[];
    /**
     * Reused by every createMap iteration and read into each new MapItem.
     */
    int mapKind;
    /**
     * A 799x480 cut of background<level>.png; renderMap tiles it three times across the map.
     */
    public TextureRegion  backgroundRegion;
    /**
     * Slot i holds fish(level+i).png, so level 4 loads fish4, fish5 and fish6.
     */
    public Texture [] fishInLevel;

    public Texture[] lightingFish;
    public Texture[] captureFish;
    public TextureRegion waterRegion;
    public Texture[] noCaptureFish;
    public Texture[] iceBeam;

    public Texture[] poisionFish;
    /**
     * Cut into 141x40 cells; dynamicBoat uses 141x60 cells. Player chooses between the two with
     * overFlowFire.
     */
    public Texture staticBoat;
    public Texture[]deadFish;
    //hook
    public TextureRegion[] hookRegion = new TextureRegion[2];
    public TextureRegion[] containerRegion = new TextureRegion[2];
    public Texture monsters;
    public Texture monstersAttack;
    public Texture monstersDie;
    /**
     * Entry k is built only when loadBomImg(k) finds its image not yet loaded. unloadBomImg treats
     * a null entry as a kind that was never loaded.
     */
    public  Texture [] bombTypes = new Texture[5];
    // 0 bomb nho, 1 : bom lon, 2 : bom hoa hoc, 3 : bom bang, 4 : bom dien
    // cac hieu ung khi bom nho len
    public  Texture [] fireBombTexture = new Texture[5];

    /**
     * Three 204x170 frames for the bare-hand strike, played while fighting is set.
     */
    public  TextureRegion [] playerFightLeft = new TextureRegion[3];

    /**
     * Six 51x132 frames from nghingoi.png, the default pose for walking and standing.
     */
    public   TextureRegion[] playerLeft =  new TextureRegion[6];
    /**
     * Six 156x68 frames from thacau.png, drawn while the line is out.
     */
    public   TextureRegion[] playerLeftThacau =  new TextureRegion[6];
    public   TextureRegion[] playerLeftThacau0 =  new TextureRegion[6];

    /**
     * Six 164x90 frames, drawn during state 13 after a fish proves too heavy.
     */
    public   TextureRegion[] playerLeftCauKoDc =  new TextureRegion[6];
    /**
     * Six 156x89 hurt frames. Every Player branch overrides its normal pose with these while hurt
     * is set.
     */
    public   TextureRegion[] playerHurtLeft =  new TextureRegion[6];
    /**
     * Six 52x61 dog frames for the ordinary states.
     */
    public TextureRegion[]leftDogfree = new TextureRegion[6];
    /**
     * Six 137x78 dog frames, drawn in state 11 while a catch is collected.
     */
    public TextureRegion[]leftDogVotca = new TextureRegion[6];
    /**
     * Six 141x40 frames of the calm boat.
     */
    public TextureRegion[]staticboatGoLeft = new TextureRegion[6];
    /**
     * Six 141x60 frames of the boat used while a bomb's fire area is active.
     */
    public TextureRegion[]dynamicboatGoLeft  = new TextureRegion[6];

    public Texture playerCauKoDc;
    public Texture playerdanhxuongnuoc;
    public Texture playerThacau;

    /**
     * wavelvl1..3, cut into cells of 49x60, 79x96 and 118x144. Player's strike splash uses the
     * second.
     */
    public Texture[]wave = new Texture[3];
    public Texture[]waterBubble = new Texture[2];
    public Texture[]staticWaterPlant = new Texture[4];
    public Texture[]pirates = new Texture[3];
    // bong bom khi duoc nem
    public Texture [] throwBomb = new Texture[5];
    /**
     * Entries 0 and 2 give the small two-frame clouds and entries 1 and 3 the big six-frame
     * clouds, with the black variants at 2 and 3.
     */
    public Texture [] cloud = new Texture[4];
    public Texture playerDonothing;
    public Texture playerHurt;
    /**
     * Starting value of numFishs and the initial capacity of fishPool.
     */
    public final int INIT_FISH = 5;
    /**
     * Free-object limit of fishPool and the size handed to makeArrayFromPool for arrFishs.
     */
    public final int MAX_FISH = 100;

    /**
     * numClouds starts at INIT_CLOUD-1, so createCloud keeps one cloud alive.
     */
    private  final int INIT_CLOUD = 2;
    private  final int MAX_CLOUD = 10;
    private  final int INIT_BOMB = 0;
    private  final int MAX_BOMB = 100;
    private  final int INIT_GIFT = 2;
    private  final int MAX_GIFT = 10;
    private  final int INIT_TREASURE = 1;
    private  final int MAX_TREASURE = 10;
    /**
     * numPearls starts at INIT_PEARL-1, which is 2. Initialize places two pearls and createPearl
     * refills to two.
     */
    private  final int INIT_PEARL = 3;
    private  final int MAX_PEARL = 10;
    private  final int INIT_PEARL_GIFT = 1;
    private  final int MAX_PEARL_GIFT = 5;
    public Texture[] closePearl = new Texture[2];
    public Texture[] openPearl = new Texture[2];
    public Texture[] gotPearl = new Texture[2];

    /**
     * numBirds starts at INIT_BIRD-1, so one bird is placed in Initialize and createBird keeps one
     * alive.
     */
    private final int INIT_BIRD = 2;
    private final int MAX_BIRD = 10;
    private Texture monsterpoisionTexture;
    private Texture monsterlightningTexture;

    /**
     * Played when the boat collects a fish killed by a bomb.
     */
    public Sound votcaSound;
    /**
     * Played when a timed bomb with index 5 goes off.
     */
    public Sound diengiut;
    //bomb sound
    public Sound bombSound;
    /**
     * Played when the hook takes a treasure, a pearl or a gift.
     */
    public Sound cauduocitem;
    /**
     * Played when the line is cast, and stopped when a hooked fish proves too heavy.
     */
    public Sound buong_thacau;
    /**
     * Played when a strike starts without a bomb selected.
     */
    public Sound dapnuoc;
    /**
     * Played when a hooked fish is too heavy, unless the player is already in state 13.
     */
    public Sound caukoduocca;
    /**
     * Played the first time a big black cloud switches to its attack state over the player.
     */
    public Sound samsetSound;
    /**
     * Played when a raining small black cloud reaches the player for the first time.
     */
    public Sound muaroisound;
    /**
     * Played when a timed bomb with index 4 goes off.
     */
    public Sound dongbang;

    //trạng thái tạo quà,cá,may,chim,gas,kho báu có tạo hay ko để chèn vào update
    private boolean isCreate = false;
    // set này để chọn ngẫu nhiên sau bao nhiêu ms thì tạo quà
    /**
     * Read at iTimerIndex into iTimerToCreatePresent; an index past 6 is outside these
     * seven values.
     */
    private int []arrTimeToCreatePresent = new int [] {5,7,10,12,15,17,20};
    /**
     * A gift is attempted when iTimer is a multiple of this value times 60. Its start value of
     * zero disables gifts until the first 120-tick draw.
     */
    private int iTimerToCreatePresent=0;

    /**
     * Must be set before any load or unload method, since every one of them calls it.
     * Must be set before loadMapItem is called. Every branch, and the game-item block that always
     * runs, calls load on it.
     */
    public AssetManager manager;
    //other propertie
    public int fastDown= 0;
    //Đứng yên
    public boolean enableStop = false;
    public boolean autoMove = true;

    /*create object in level */
    //counter
    private int numFishs = INIT_FISH;
    /**
     * Targets that createCloud, createTreasure, createPearl and createBird refill to on each
     * update. The cull runs after creation, so a removed object is replaced on the next tick.
     */
    private  int numClouds = INIT_CLOUD-1;
    private  int numTreasures = INIT_TREASURE;
    private  int numPearls = INIT_PEARL-1;
    private  int numPearlGifts = INIT_PEARL_GIFT;
    private  int numBirds = INIT_BIRD-1;
    /**
     * Strength cost of the last throw, computed as fastDown/3. It returns to zero when a bomb
     * finishes or fails.
     */
    public int strengthDown = 0;
    /**
     * Catch count per kind slot 0..2, indexed by (kind+1-level)%numKindInLevel. At level 4, kind 5
     * lands in slot (5+1-4)%3 = 2.
     */
    public int []arrCaptureFishs = new int[3];
    /**
     * Last random kinds chosen in Initialize. unloadResource uses kindPearl and kindBird, together
     * with kindTreasure, to rebuild the file names it unloads.
     */
    private int kindFish, kindPearl, kindBird;
    public int kindTreasure;
    /*sample list object in level*/
    private Array<Fish>arrFishs;
    /**
     * Covers SCREEN_WIDTH by SCREEN_HEIGHT and starts centred at (400,240). Player's goToLeft and
     * goToRight pan it 2 units per tick.
     */
    private OrthographicCamera camera;
    private Vector3 touchPoint;
    /**
     * Scratch coordinates reused by createMap for each decor item and bubble.
     */
    float x,y;

    /**
     * Filled once by createMap and only ever drawn. Unlike the moving lists, it is never culled.
     */
    private Array<MapItem>arrMapItems;
    /**
     * The moving lists are built from their pools in Initialize. The check methods hand objects
     * that left the area back to the matching pool through Colliders.
     */
    private Array<Cloud> arrCloud;
    private Array<GameItem>arrGifts;
    private Array<Treasure>arrTreasures;
    private Array<WaterBubble> arrWaterBubble;
    private Array<Pearl>arrPearls;
    private Array<GameItem>arrPearlGifts;
    private Array<Bird>arrBirds;
    /**
     * Holds the bombs Player.addBomb creates. Entries leave through
     * Colliders.removeOutOfBombBounds when a bomb finishes or fails.
     */
    private Array<Bomb>arrBombs;
    private Array<StaticWaterPlant>arrStaticPlant;
    /* pool object in level*/
    private Fish fish;
    /**
     * Scratch references reused as loop variables by the create, render and map methods; each
     * holds the last object handled.
     */
    private GameItem gift;
    private GameItem pearlGift;
    private Cloud clouds;
    private Treasure treasure;
    private Pearl pearl;
    private Bird birds;
    private MapItem mapItem;
    private StaticWaterPlant plantItem;
    private WaterBubble bubble;
    /**
     * One Golden effect shared by every treasure catch and every kind-1 pearl catch. checkCapture
     * reinitialises it on each catch.
     */
    private Golden shining;
    /**
     * Raised in checkCapture for each treasure taken; capturedPearlCount is raised for each kind-1
     * pearl.
     */
    public int capturedTreasureCount;
    public int capturedPearlCount;



    /**
     * Set by Initialize and used to build file names in the load and unload methods. It must be
     * the same value at load and at unload.
     */
    public int level;
    //POOLING

    private final Pool<Fish> fishPool = new Pool<Fish>(INIT_FISH,MAX_FISH){
        @Override
        protected Fish newObject() {
            // A new fish gets a constructor argument of 0 or 1. Reused fish keep theirs, and
            // checkCreateFish overwrites kind, speed, capture flag and bounds.
            return new Fish(GameCauCa.rand.nextInt(2));
        }
    };

    private final Pool<Cloud> cloudPool = new Pool<Cloud>(INIT_CLOUD,MAX_CLOUD){
        @Override
        protected Cloud newObject() {
            return new Cloud();
        }
    };

    private final Pool<Bomb> bombPool = new
            Pool<Bomb>(INIT_BOMB,MAX_BOMB){
        @Override
        protected Bomb newObject() {
            // Pool-made bombs take a value from 16 to 20. The bombs Player throws are built
            // directly in addBomb instead.
            return new Bomb(16 + GameCauCa.rand.nextInt(5));
        }
    };

    private final Pool<GameItem> giftPool = new
            Pool<GameItem>(INIT_GIFT,MAX_GIFT){
        @Override
        protected GameItem newObject() {
            return new GameItem();
        }
    };

    private final Pool<Treasure> treasurePool = new
            Pool<Treasure>(INIT_TREASURE,MAX_TREASURE){
        @Override
        protected Treasure newObject() {
            return new Treasure();
        }
    };

    private final Pool<Pearl> pearlPool = new
            Pool<Pearl>(INIT_PEARL,MAX_PEARL){
        @Override
        protected Pearl newObject() {
            return new Pearl();
        }
    };

    private final Pool<GameItem> pearlGiftPool = new
            Pool<GameItem>(INIT_PEARL_GIFT,MAX_PEARL_GIFT){
        @Override
        protected GameItem newObject() {
            return new GameItem();
        }
    };

    private final Pool<Bird> birdPool = new
            Pool<Bird>(INIT_BIRD,MAX_BIRD){
        @Override
        protected Bird newObject() {
            return new Bird();
        }
    };

    /**
     * Builds the camera, the scratch objects and the decor lists, and installs a resolution-aware
     * texture loader on the given manager. The pooled arrays, the player and every image are
     * created later in Initialize.
     */
    public World(AssetManager asetManager) {

        // Centred at (400,240), so the left edge of the view starts at map x 0 when SCREEN_WIDTH
        // is 800.
        camera = new OrthographicCamera(Constant.SCREEN_WIDTH,Constant.SCREEN_HEIGHT);
        camera.position.set(400f,240f,0f);
        touchPoint = new Vector3();
        arrMapItems = new Array<MapItem>();
        arrStaticPlant = new Array<StaticWaterPlant>();
        arrWaterBubble = new Array<WaterBubble>();
        fish = new Fish(GameCauCa.rand.nextInt(2));
        gift = new GameItem();
        pearlGift = new GameItem();

        clouds=new Cloud();
        treasure = new Treasure();
        pearl = new Pearl();
        birds = new Bird();
        mapItem = new MapItem();
        plantItem = new StaticWaterPlant();
        bubble = new WaterBubble();



        // ResolutionFileResolver picks the listed entry that best fits the screen and resolves
        // texture paths queued on the manager for that entry.
        FileHandleResolver resolver = new InternalFileHandleResolver();
        ResolutionFileResolver.Resolution[] resolutions = {
                new ResolutionFileResolver.Resolution(320, 480, ".320480" ),
                new ResolutionFileResolver.Resolution(480, 800, ".480800" ),
                new ResolutionFileResolver.Resolution(480, 856, ".480854" ),
        };
        ResolutionFileResolver resolutionFileResolver = new ResolutionFileResolver( resolver, resolutions);
        manager = asetManager;
        // Affects only textures queued through manager.load. The Texture fields built with new
        // Texture read their plain internal path.
        manager.setLoader(Texture.class, new TextureLoader(resolutionFileResolver));
        // Lets libGDX reload managed textures known to this manager after the GL context is lost.
        Texture.setAssetManager(manager);

    }

    /**
     * Set-up order matters. numKindInLevel and the arrays are sized before resources load,
     * createMap reads mapItemTexture, and kindInLevel is filled only after loadFishSize has
     * run.
     */
    public void Initialize(int level) {

        this.level = level;

        // initPlayer writes the same 200, so the two writes agree. updateFishing turns the line
        // once lineLength passes this value.
        GameScreen.lineLengthInLevel = 200;//chiều dài vòng bơi

        // Must come before every per-kind allocation below, and the catch counters take their slot
        // modulo this value.
        numKindInLevel = 3;
        kindInLevel = new int[numKindInLevel];
        // load vi tri ca
        loadFishSize(level);
        // Size tables first: loadBomImg, run in the item loop below, cuts the bomb and explosion
        // strips with them.
        loadBombSize();
        loadFireBombSize();

        // Fresh arrays on every Initialize, so no region from an earlier level survives.
        // loadFishImg fills them by index up to numKindInLevel.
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
        // Allocated here because loadResource fills both arrays by index.
        iceBeam = new Texture[3];
        iceBeamRegion = new TextureRegion[3];

        // Classic mode saves the normal box in GameScreen.normalUserBox and then points
        // Assets.userBox at the classic set. Everything below that walks userBox, including this
        // load loop and removeItems, then sees the classic items.
        if(GameScreen.mode == 0) {
            GameScreen.normalUserBox = Assets.userBox;
            Assets.addClassicModeItems();
            Assets.userBox = Assets.classicUserBox;
        }
        //load image cho ca
        loadResource(level);
        // Loads the shop image of every carried item and, for ids 0 to 4, the bomb strips, so a
        // carried bomb can be thrown without opening files mid-level.
        for (int i=0; i<Assets.userBox.size(); i++){
            loadItemImgs(Assets.userBox.get(i).getId());
            loadBomImg(Assets.userBox.get(i).getId());
        }

        // The arrays are built after loadResource, and the Player after them, because initPlayer
        // builds its animations from the frame arrays loaded above.
        arrFishs = Pools.makeArrayFromPool(arrFishs, fishPool, MAX_FISH);
        arrCloud = Pools.makeArrayFromPool(arrCloud, cloudPool, MAX_CLOUD);
        arrBombs = Pools.makeArrayFromPool(arrBombs, bombPool, MAX_BOMB);
        arrGifts = Pools.makeArrayFromPool(arrGifts, giftPool, MAX_GIFT);
        arrTreasures = Pools.makeArrayFromPool(arrTreasures, treasurePool, MAX_TREASURE);
        arrPearls = Pools.makeArrayFromPool(arrPearls, pearlPool, MAX_PEARL);
        arrPearlGifts = Pools.makeArrayFromPool(arrPearlGifts, pearlGiftPool, MAX_PEARL_GIFT);
        arrBirds = Pools.makeArrayFromPool(arrBirds, birdPool, MAX_BIRD);
        // tao player
        player = new Player(0);
        // Created once per level and reinitialised by checkCapture on every treasure or kind-1
        // pearl catch.
        shining = new Golden();

        // tạo bản đồ
        createMap(level);
        // Values 0 to 2 choose a monster image set and 3 chooses the pirate set; Boss receives the
        // same value as its kind.
        int bossKind = GameCauCa.rand.nextInt(4);
        // Classic mode: the three kinds level-1..level+1 and a boss on every level.
        if(GameScreen.mode == 0) {
            // At level 3 this yields kindInLevel {2,3,4}, matching fish3..fish5 loaded for that
            // level, so kind k uses fish(k+1).
            int count = level - 1;
            for (int i = 0; i < numKindInLevel; i++) {
                kindInLevel[i] = count;
                count++;
            }
            if (bossKind < 3) {
                loadMonsterImg(bossKind);
            } else {
                loadPirateImg();
            }
            boss = new Boss(bossKind,1);
        }
        // Level mode: the target is kindFishToPass = level-1, caught fishAmountToPass times.
        // Levels 2, 3, 4, 6, 8, 9, 11, 13, 14 and 15 also get a boss, and a level outside 1..15
        // sets no target.
        if(GameScreen.mode == 1) {
            int count = level - 1;
            for (int i = 0; i < numKindInLevel; i++) {
                kindInLevel[i] = count;
                count++;
            }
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

        // numTreasures is 1, so one treasure is placed at x 50..2049 near the bottom. Each pass
        // reloads the golden images for its kind into the shared fields.
        for(int i = 0; i< numTreasures; i++) {
            kindTreasure = GameCauCa.rand.nextInt(3);
            loadGoldenImg(kindTreasure);
            treasure = new Treasure(kindTreasure, GameCauCa.rand.nextInt(2000) + 50, 10f);
            arrTreasures.add(treasure);
        }
        int pearlX = 0;
        // pearlX builds on itself: each pearl is placed at the previous x plus 200*i plus 0..599.
        // With zero random offsets this gives 0, 200, 600, 1200, so the gaps widen as i grows.
        for(int i = 0; i < numPearls; i++) {
            pearlX = (i * 200) + (GameCauCa.rand.nextInt(600)) + pearlX;
            kindPearl = GameCauCa.rand.nextInt(2);
            // Runs for every pearl placed. Two pearls of the same kind reopen the same files into
            // the same array slots.
            loadPearImp(kindPearl);
            pearl = new Pearl(kindPearl ,pearlX ,10f);
            arrPearls.add(pearl);
        }
        // numBirds is 1. Side 1 starts the bird at x -50 with a last argument of 0 and side 0 at x
        // 2450 with 1, at a height of 350..399 and a speed of 1..5.
        for(int i = 0; i < numBirds; i++) {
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
     * Places 20 decor items, 5 water plants and 3 bubbles at random x in 0..2.5 screen widths. The
     * per-level branches pin some kinds to fixed slots or positions and give each kind a y band.
     * loadMapItem must already have set mapItemTexture for the same level.
     */
    public void createMap(int level){
        int nItemMap = 20;
        for (int i=0; i< nItemMap; i++) {
            // Default x for this item; level 4 overrides it for its three fixed kinds.
            x = GameCauCa.rand.nextFloat() * 2.5f * Constant.SCREEN_WIDTH;
            if(level == 1) {
                mapKind = GameCauCa.rand.nextInt(mapItemTexture.length);
                if (mapKind == 0) {
                    y = GameCauCa.rand.nextFloat() * 80;
                }else{
                    y = GameCauCa.rand.nextFloat() * 100;
                }
            }
            else if(level == 2) {
                // Items 0 and 1 always get kinds 7 and 8, and the rest draw from 0..6, so the last
                // two kinds appear exactly once.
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
                // Kinds 0, 1 and 2 appear once each, at fixed x 850, 100 and 2000. The other 17
                // items draw from 3..7, since nextInt(8-3)+3 gives 3..7.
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
                else if (mapKind == 1) {
                    x = 100;
                    y = GameCauCa.rand.nextFloat() * 120;
                }
                else if (mapKind == 2) {
                    x = 2000;
                    y = GameCauCa.rand.nextFloat() * 150;
                }
                else{
                    y = GameCauCa.rand.nextFloat() * 100;
                }

            }
            else if(level == 5) {
                // Kinds 0 and 1 appear once each with low y bands; the other items draw from 2..8.
                if(i == 0){
                    mapKind = 0;
                }
                else if(i == 1){
                    mapKind = 1;
                }
                else {
                    mapKind = GameCauCa.rand.nextInt(mapItemTexture.length - 2) + 2;
                }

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
                // Kinds 0, 7 and 9 are lifted into the band 80..180 instead of 0..100.
                mapKind = GameCauCa.rand.nextInt(mapItemTexture.length);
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
                // Kinds 0, 6 and 7 are lifted into the band 80..180 instead of 0..100.
                mapKind = GameCauCa.rand.nextInt(mapItemTexture.length);
                if (mapKind == 0 || mapKind == 6 || mapKind == 7) {
                    y = GameCauCa.rand.nextFloat() * 100 + 80;
                }else{
                    y = GameCauCa.rand.nextFloat() * 100;
                }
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
                // Item 0 is kind 7, the 236x166 region. The random draw covers only 0..6, so it
                // appears exactly once.
                if(i == 0){
                    mapKind = 7;
                }
                else{
                    mapKind = GameCauCa.rand.nextInt(mapItemTexture.length - 1);
                }

                if (mapKind == 7) {
                    y = GameCauCa.rand.nextFloat() * 60;
                }
                else if (mapKind == 6) {
                    y = GameCauCa.rand.nextFloat() * 50;
                }else{
                    y = GameCauCa.rand.nextFloat() * 80;
                }
            }

            // Each item gets its own MapItem; the mapItem field just keeps the last one built.
            mapItem =new MapItem(mapKind, x, y);
            arrMapItems.add(mapItem);
        }
        // Plants use kinds 0..3, matching the four rows of staticWaterPlantReginon, and y below
        // 140.
        int nPlant = 5;
        for(int i=0;i<nPlant;i++)
        {
            plantItem = new StaticWaterPlant(GameCauCa.rand.nextInt(4),
                    GameCauCa.rand.nextFloat() * 2.5f * Constant.SCREEN_WIDTH,
                    GameCauCa.rand.nextFloat() * 140);

            arrStaticPlant.add(plantItem);
        }

        // Three bubbles, each with a kind and a side of 0 or 1, y below 140 and a vertical speed
        // under 7.
        for (int i=0; i<3; i++){
            x = GameCauCa.rand.nextFloat() * 2.5f * Constant.SCREEN_WIDTH;
            y = GameCauCa.rand.nextFloat() * 140;
            float vY = GameCauCa.rand.nextFloat() * 7f;
            bubble = new WaterBubble(GameCauCa.rand.nextInt(2), GameCauCa.rand.nextInt(2), x, y, vY);
            arrWaterBubble.add(bubble);
        }
    }

    /**
     * Draws the background as three 799-wide panels covering x 0..2395, then the plants, bubbles
     * and decor in that order, so decor sits on top.
     */
    private void renderMap(int level, SpriteBatch batch){
        //background
        batch.draw(backgroundRegion, 0, 0);
        // A negative width mirrors the panel: it is drawn from x 1598 leftwards to 799, so its
        // edges meet the neighbours at 799 and 1598.
        batch.draw(backgroundRegion, 1598, 0, -799, 480);
        // Third panel, unmirrored, spanning 1596..2395 and overlapping the mirrored one by two
        // pixels.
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

    /**
     * Applies the camera projection and draws back to front. Fish come last, so they appear over
     * the boss, gifts, birds and player.
     */
    public void render(SpriteBatch batch) {

        camera.update();
        batch.setProjectionMatrix(camera.combined);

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

    /**
     * One game tick: timers, spawning, the player's input and collisions, culling, every list's
     * update, then boss death and the shining effect. The create calls come before the cull, so an
     * object removed this tick is replaced on the next.
     */
    public void update(Input input) {

        iTimer++;
        // The wrap keeps the modulo tests below in range. numFishs stays at its raised value after
        // the wrap.
        if(iTimer > 1000000)
            iTimer = 0;
        if(iTimer>500 )
        {
            numFishs = NUMOFFISHINLEVEL;
        }

        // Grants one fish spawn every 50 ticks; checkCreateFish consumes the flag.
        if(iTimer % 50 == 0)
        {
            isCreate = true;
        }
        // Every 120 ticks a new gift interval is drawn from the seven values. Index 2 gives 10, so
        // a gift is attempted whenever iTimer is a multiple of 600.
        if(iTimer % 120 == 0){
            iTimerIndex = GameCauCa.rand.nextInt(7);
            iTimerToCreatePresent = arrTimeToCreatePresent[iTimerIndex];
        }
        if(iTimerToCreatePresent != 0){
            // createGift adds a gift only when none is alive, so at most one gift exists at a
            // time.
            if(iTimer % (iTimerToCreatePresent * 60) == 0){
                createGift();
            }
        }
            checkCreateFish();
            createCloud();

            createPearlGift();
            createTreasure();
            createPearl();
            createBird();

            // Runs before the cull and the object updates, so the player's hook and collision
            // tests see positions from the previous tick.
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
        // The bomb list is updated only when it holds something; its entries leave through
        // updateBombAttack.
        if(arrBombs.size >0 )
            update(arrBombs);
            update(arrTreasures);
            update(arrPearls);
            update(arrBirds);
        // State 5 ends the boss. Its images are released at once and the reference is dropped, so
        // render, Player and unloadResource no longer touch it.
        if (boss != null)
            //neu boss dead
            if (boss.state == 5) {
                //bo image
                if (boss.kind < 3) {
                    unloadMonsterImg(boss.kind);
                } else {
                    unloadPirateImg();
                }
                boss = null;
            }
            // The boss steers by the person's x, which Player.render refreshed on the previous
            // frame.
            if (boss != null && player != null)
                boss.update(player.xPerson);

            // The shining effect is updated after the boss check, every tick, even while idle.
            if (shining != null ) {
                shining.update();
            }
    }

	/**
	 * Adds at most one fish per call, and only while under the cap with the 50-tick flag set. Pool
	 * reuse is why kind, speed, capture flag and bounds are reset here.
	 */
	private void checkCreateFish(){
		if(null!= arrFishs){
			if(arrFishs.size<numFishs && isCreate){
				
				fish = fishPool.obtain();
				fish.isCaptureFinished = false;
				kindFish = kindInLevel[GameCauCa.rand.nextInt(numKindInLevel)];
				fish.kind = kindFish;
				// Horizontal speed 1..5, with no vertical drift at spawn.
				fish.x_Speed = GameCauCa.rand.nextInt(5)+1;
				fish.y_Speed = 0;
				
				// Slot = (kind+1-level)%numKindInLevel. At level 3, kind 4 gives (4+1-3)%3 = 2,
				// the third size entry.
				fish.bounds.setWidth(fishRegionWidth[(kindFish+1-level)%numKindInLevel]);
				fish.bounds.setHeight(fishRegionHeight[(kindFish+1-level)%numKindInLevel]);
				
				// these directions swim in from the right edge, the others from the left
				if(fish.direction == 1 || fish.direction == 5 || fish.direction == 4
						|| fish.direction == 6){
					// initFish gets 0 for right-edge starts and 1 for left-edge starts; the
					// starting y is 0..179.
					fish.initFish(kindFish, 0);
					fish.position.set(2400 ,
							GameCauCa.rand.nextInt(180));
				}else if(fish.direction ==0 || fish.direction ==3 || fish.direction ==2){
					fish.initFish(kindFish, 1);
					fish.position.set(0, GameCauCa.rand.nextInt(180));
				}
					
				arrFishs.add(fish);
				// Clearing the flag keeps the next spawn at least 50 ticks away.
				isCreate = false;
			}
		}
	}
	
	/**
	 * Resets a pooled gift to kind 0..4, speed 2..6 and a direction of 0 or 1, then lets initGift
	 * set up the rest.
	 */
	private void createGift(){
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
	
	/**
	 * Keeps one motionless pearl gift parked at x -90. checkCapture reads it as
	 * arrPearlGifts.get(0) when a kind-0 pearl is hooked, and update runs this before the player's
	 * update.
	 */
	private void createPearlGift(){
		if(arrPearlGifts.size==0){
			pearlGift = pearlGiftPool.obtain();
			pearlGift.isCaptureFinished = false;
			pearlGift.kind = GameCauCa.rand.nextInt(5);
			pearlGift.x_Speed = 0;
			pearlGift.y_Speed = 0; 
			pearlGift.direction = 0;
			pearlGift.initGift();
			pearlGift.position.x = -90;
			arrPearlGifts.add(pearlGift);
		}
	}
	
	/**
	 * Tops the list up to numClouds. Each cloud gets kind 0..3, speed 1..3, x 0..2399 and y
	 * 400..449.
	 */
	private void createCloud(){
		if(arrCloud.size<numClouds){
		
			for(int i = arrCloud.size; i<numClouds;i++){
				
				clouds = cloudPool.obtain();
				clouds.isCaptureFinished = false;
				clouds.kind = GameCauCa.rand.nextInt(4);
				clouds.x_Speed = GameCauCa.rand.nextInt(3)+1;
				clouds.y_Speed = 0;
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
	
	/**
	 * Refills to numTreasures at x 50..2049. Kind is not assigned here, so a reused treasure keeps
	 * its previous kind before initTreasure runs.
	 */
	private void createTreasure(){
		if(arrTreasures.size<numTreasures){
			
			for(int i = arrTreasures.size; i<numTreasures;i++){
				
				treasure = treasurePool.obtain();
				treasure.isCaptureFinished = false;
				treasure.position.set(GameCauCa.rand.nextInt(2000)+50,
						10);
				treasure.initTreasure();
				arrTreasures.add(treasure);
			}
		}
	}
	
	/**
	 * Refills to numPearls at x 0..1999. Only the position and the capture flag are reset before
	 * initPearl.
	 */
	private void createPearl(){
		if(arrPearls.size<numPearls){
			for(int i = arrPearls.size; i<numPearls;i++){
				pearl = pearlPool.obtain();
				pearl.isCaptureFinished = false;
				pearl.position.set(GameCauCa.rand.nextInt(2000),
						10);
				pearl.initPearl();
				arrPearls.add(pearl);
			}
		}
	}
	
	/**
	 * Only kind, speed and position are reset. Direction 1 starts at x 2400 and direction 0 at x
	 * 0, both at y 350..399.
	 */
	private void createBird(){
		if(arrBirds.size<numBirds){
			
			for(int i = arrBirds.size; i<numBirds;i++){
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
	 * Shared by every list. Each object's own update moves it; removal happens separately in the
	 * out-of-bounds checks.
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
	
	/**
	 * Each check hands the objects Colliders finds outside the area back to their pool. This is
	 * what lets the create methods refill the lists.
	 */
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
	 * Returns true only when a failed bomb was removed, which tells the caller to step its index
	 * back. If the removal throws, it returns false and leaves the charge counters as they were.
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
	 * Opens the level's fixed images, fish, player, ice, map items, background and sounds. Each
	 * image is built as a Texture and queued under the same path, and unloadResource mirrors each
	 * pair. loadFishImg relies on fishInLevel and the size tables that Initialize prepares first.
	 */
	private void loadResource(int level){
		hook = new Texture(Gdx.files.internal("data/imagine/control/bantay.png"));
		manager.load("data/imagine/control/bantay.png", Texture.class);
		//background
		water = new Texture(Gdx.files.internal("data/imagine/background/water.png"));
		line = new Texture(Gdx.files.internal("data/imagine/gameitems/line.png"));
		manager.load("data/imagine/background/water.png", Texture.class);
		manager.load("data/imagine/gameitems/line.png", Texture.class);
		// Starts 2x10. Player changes the region height to the current line length when drawing.
		lineRegion = new TextureRegion(line,0,0,2,10);
		
		// A 1024x512 cut of the water image.
		waterRegion = new TextureRegion(water,0,0, 1024,512);
		
		timerBar = new Texture(Gdx.files.internal("data/imagine/background/timerbar.png"));
		manager.load("data/imagine/background/timerbar.png", Texture.class);
		// Drawn with width speedThrowBomb, so a charge of 60 gives a bar 60 wide.
		timerBarRegion = new TextureRegion(timerBar,0,0,128,8);
		// Two 32x35 cells side by side, at x 0 and 32.
		for (int i=0; i<hookRegion.length;i++){
			hookRegion[i]= new TextureRegion(hook,32*i,0,32,35);
		}
		int i;
		
		//object
			loadFishImg();
			loadPlayerImg();
			// ice1..ice3, whose regions below use their own fixed sizes.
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
		// Sounds are not queued on the manager. unloadResource disposes and nulls each one, and
		// Player checks for null before playing.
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
	 * Releases what Initialize opened. Boss images are released here only if the boss is still
	 * alive, since update already released them on its death. Pass the level that was initialised,
	 * because file names are rebuilt from it.
	 */
	public void unloadResource(int level){
		if(Assets.userBox.size()>0){
			for(int i =0; i< Assets.userBox.size();i++){
				unloadBomImg(Assets.userBox.get(i).getId());
				unLoadItemImg(Assets.userBox.get(i).getId());
			}
		}
		// The border is released only if a gift or pearl catch loaded it; unloadItemBorder checks
		// the manager first.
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
		// Rebuilds names from the last kinds chosen in Initialize. The texture fields hold the
		// last instances loaded.
		unloadGoldenImg(kindTreasure);
		unloadBirdImg( kindBird);
		unloadPearImp( kindPearl);
		if(null != boss){
			if(boss.kind <3)
				unloadMonsterImg(boss.kind);
			else
				unloadPirateImg();
		}
			
		//sound
		if( bombSound!=null){
			// Each sound is disposed once and nulled, so the null checks in Player stop further
			// plays.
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
		// Asks the JVM for a collection after the level's resources are freed; the JVM may ignore
		// the request.
		System.gc();
	}
	
	/**
	 * For slot i it opens six strips named with level+i (swim, capture, nocapture, poision,
	 * lightingfish and deadfish) and cuts 6, 3, 2, 2, 2 and 1 frames of fishRegionWidth[i] by
	 * fishRegionHeight[i], stepping x by the width. At level 2, slot 1 reads fish3.png in 64x64
	 * cells at x 0, 64, ..., 320.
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
	   * Rebuilds the same names from the current level, so level must not change between load and
	   * unload.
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

	///////////////////////////////////////// IMAGES
	///////////////////////////////////////// /////////////////////////////////////////

	private void loadPlayerImg() {
		// Boat, dog and player pose strips. Each is cut into fixed-size cells by stepping x one
		// cell width at a time.
		staticBoat = new Texture("data/imagine/player/chuyendongnhe.png");
		dynamicBoat = new Texture("data/imagine/player/chuyendongmanh.png");
		dogfree = new Texture("data/imagine/player/dogfree.png");
		dogVotca = new Texture("data/imagine/player/dogvotca.png");

		manager.load("data/imagine/player/chuyendongnhe.png", Texture.class);
		manager.load("data/imagine/player/chuyendongmanh.png", Texture.class);
		manager.load("data/imagine/player/dogfree.png", Texture.class);
		manager.load("data/imagine/player/dogvotca.png", Texture.class);

		// Boat cells are 141 wide: 40 high for the calm strip and 60 for the other. Player raises
		// the person and dog by 10 when overFlowFire switches to the taller boat.
		for (int i = 0; i < staticboatGoLeft.length; i++)
			staticboatGoLeft[i] = new TextureRegion(staticBoat, (i * 141), 0, 141, 40);
		for (int i = 0; i < dynamicboatGoLeft.length; i++)
			dynamicboatGoLeft[i] = new TextureRegion(dynamicBoat, (i * 141), 0, 141, 60);
		for (int i = 0; i < leftDogfree.length; i++)
			leftDogfree[i] = new TextureRegion(dogfree, i * 52, 0, 52, 61);
		for (int i = 0; i < leftDogVotca.length; i++)
			leftDogVotca[i] = new TextureRegion(dogVotca, i * 137, 0, 137, 78);

		playerDonothing = new Texture("data/imagine/player/nghingoi.png");
		playerThacau = new Texture("data/imagine/player/thacau.png");
		playerCauKoDc = new Texture("data/imagine/player/caukodcca.png");
		playerHurt = new Texture("data/imagine/player/playerHurt.png");
		playerdanhxuongnuoc = new Texture("data/imagine/player/danhxuongnuoc.png");

		manager.load("data/imagine/player/nghingoi.png", Texture.class);
		manager.load("data/imagine/player/thacau.png", Texture.class);
		manager.load("data/imagine/player/thacau0.png", Texture.class);
		manager.load("data/imagine/player/caukodcca.png", Texture.class);
		manager.load("data/imagine/player/playerHurt.png", Texture.class);
		manager.load("data/imagine/player/danhxuongnuoc.png", Texture.class);

		for (int i = 0; i < playerLeft.length; i++)
			playerLeft[i] = new TextureRegion(playerDonothing, i * 51, 0, 51, 132);
		for (int i = 0; i < playerLeftThacau.length; i++)
			playerLeftThacau[i] = new TextureRegion(playerThacau, i * 156, 0, 156, 68);
		for (int i = 0; i < playerLeftCauKoDc.length; i++)
			playerLeftCauKoDc[i] = new TextureRegion(playerCauKoDc, i * 164, 0, 164, 90);
		for (int i = 0; i < playerHurtLeft.length; i++)
			playerHurtLeft[i] = new TextureRegion(playerHurt, i * 156, 0, 156, 89);
		// Three strike frames, 204 wide, fixed rather than taken from the array length.
		for (int i = 0; i < 3; i++)
			playerFightLeft[i] = new TextureRegion(playerdanhxuongnuoc, i * 204, 0, 204, 170);

		for (int i = 0; i < wave.length; i++) {
			wave[i] = new Texture("data/imagine/player/wavelvl" + (i + 1) + ".png");
			manager.load("data/imagine/player/wavelvl" + (i + 1) + ".png", Texture.class);
		}

		waveBoatTexture = new Texture("data/imagine/player/waveBoat.png");
		manager.load("data/imagine/player/waveBoat.png", Texture.class);

		for (int i = 0; i < waveBoatRegion.length; i++) {
			waveBoatRegion[i] = new TextureRegion(waveBoatTexture, i * 186, 0, 186, 20);
		}

		// Row i uses a larger cell as i grows: 49x60, 79x96 and 118x144.
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 6; j++) {
				if (i == 0)
					waveRegionLeft[i][j] = new TextureRegion(wave[i], j * 49, 0, 49, 60);
				else if (i == 1)
					waveRegionLeft[i][j] = new TextureRegion(wave[i], j * 79, 0, 79, 96);
				else if (i == 2)
					waveRegionLeft[i][j] = new TextureRegion(wave[i], j * 118, 0, 118, 144);
			}
		}
	}

	/**
	 * Disposes each player texture and unloads the same paths loadPlayerImg queued, including
	 * thacau0.png.
	 */
	public void unloadPlayerImg() {
		staticBoat.dispose();
		dynamicBoat.dispose();
		dogfree.dispose();
		dogVotca.dispose();
		manager.unload("data/imagine/player/chuyendongnhe.png");
		manager.unload("data/imagine/player/chuyendongmanh.png");
		manager.unload("data/imagine/player/dogfree.png");
		manager.unload("data/imagine/player/dogvotca.png");

		playerDonothing.dispose();
		playerThacau.dispose();
		playerCauKoDc.dispose();
		playerHurt.dispose();
		playerdanhxuongnuoc.dispose();
		manager.unload("data/imagine/player/nghingoi.png");
		manager.unload("data/imagine/player/thacau.png");
		manager.unload("data/imagine/player/thacau0.png");
		manager.unload("data/imagine/player/caukodcca.png");
		manager.unload("data/imagine/player/playerHurt.png");
		manager.unload("data/imagine/player/danhxuongnuoc.png");

		for (int i = 0; i < wave.length; i++) {
			wave[i].dispose();
			manager.unload("data/imagine/player/wavelvl" + (i + 1) + ".png");
		}
		waveBoatTexture.dispose();
		manager.unload("data/imagine/player/waveBoat.png");
	}

	/**
	 * For bomb id 0..4 it opens three strips: the bomb body cut with bombRegionWidth/Height, the
	 * explosion cut with fireBombRegionWidth/Height, and the 103x116 throw pose. Any other id
	 * matches no branch, which is why Initialize can pass every userBox id.
	 */
	private void loadBomImg(int kind) {
		// each asset is created only when the manager does not hold it yet
		if (kind == 0) {
			if (!manager.isLoaded("data/imagine/gameitems/bom nho.png")) {
				bombTypes[0] = new Texture("data/imagine/gameitems/bom nho.png");
				manager.load("data/imagine/gameitems/bom nho.png", Texture.class);
				for (int j = 0; j < 6; j++) {
					leftBombRegion[0][j] = new TextureRegion(bombTypes[0], bombRegionWidth[0] * j, 0, bombRegionWidth[0],
							bombRegionHeight[0]);
				}
			}

			if (!manager.isLoaded("data/imagine/gameitems/hieu ung bom nho.png")) {
				fireBombTexture[0] = new Texture("data/imagine/gameitems/hieu ung bom nho.png");
				manager.load("data/imagine/gameitems/hieu ung bom nho.png", Texture.class);
				for (int j = 0; j < 6; j++) {
					fireBombTextureRegion[0][j] = new TextureRegion(fireBombTexture[0], fireBombRegionWidth[0] * j, 0,
							fireBombRegionWidth[0], fireBombRegionHeight[0]);
				}
			}

			if (!manager.isLoaded("data/imagine/player/nembomblvl1.png")) {
				throwBomb[0] = new Texture("data/imagine/player/nembomblvl1.png");
				manager.load("data/imagine/player/nembomblvl1.png", Texture.class);
				for (int j = 0; j < 6; j++) {
					throwBombRegionLeft[0][j] = new TextureRegion(throwBomb[0], j * 103, 0, 103, 116);
				}
			}

		} else if (kind == 1) {// tuong tu 0
			if (!manager.isLoaded("data/imagine/gameitems/bom lon.png")) {
				bombTypes[1] = new Texture("data/imagine/gameitems/bom lon.png");
				manager.load("data/imagine/gameitems/bom lon.png", Texture.class);
				// Id 1 cuts 80x70 body cells at x 0, 80, ..., 400.
				for (int j = 0; j < 6; j++) {
					leftBombRegion[1][j] = new TextureRegion(bombTypes[1], bombRegionWidth[1] * j, 0, bombRegionWidth[1],
							bombRegionHeight[1]);
				}
			}

			if (!manager.isLoaded("data/imagine/gameitems/hieu ung bom lon.png")) {
				fireBombTexture[1] = new Texture("data/imagine/gameitems/hieu ung bom lon.png");
				manager.load("data/imagine/gameitems/hieu ung bom lon.png", Texture.class);
				for (int j = 0; j < 6; j++) {
					fireBombTextureRegion[1][j] = new TextureRegion(fireBombTexture[1], fireBombRegionWidth[1] * j, 0,
							fireBombRegionWidth[1], fireBombRegionHeight[1]);
				}
			}

			if (!manager.isLoaded("data/imagine/player/nembomblvl2.png")) {
				throwBomb[1] = new Texture("data/imagine/player/nembomblvl2.png");
				manager.load("data/imagine/player/nembomblvl2.png", Texture.class);
				for (int j = 0; j < 6; j++) {
					throwBombRegionLeft[1][j] = new TextureRegion(throwBomb[1], j * 103, 0, 103, 116);
				}
			}

		} else if (kind == 2) {
			if (!manager.isLoaded("data/imagine/gameitems/bom hoa hoc.png")) {
				bombTypes[2] = new Texture("data/imagine/gameitems/bom hoa hoc.png");
				manager.load("data/imagine/gameitems/bom hoa hoc.png", Texture.class);
				for (int j = 0; j < 6; j++) {
					leftBombRegion[2][j] = new TextureRegion(bombTypes[2], bombRegionWidth[2] * j, 0, bombRegionWidth[2],
							bombRegionHeight[2]);
				}
			}

			if (!manager.isLoaded("data/imagine/gameitems/hieu ung bom hoa hoc.png")) {
				fireBombTexture[2] = new Texture("data/imagine/gameitems/hieu ung bom hoa hoc.png");
				manager.load("data/imagine/gameitems/hieu ung bom hoa hoc.png", Texture.class);
				for (int j = 0; j < 6; j++) {
					fireBombTextureRegion[2][j] = new TextureRegion(fireBombTexture[2], fireBombRegionWidth[2] * j, 0,
							fireBombRegionWidth[2], fireBombRegionHeight[2]);
				}
			}

			if (!manager.isLoaded("data/imagine/player/nembomblvl3.png")) {
				throwBomb[2] = new Texture("data/imagine/player/nembomblvl3.png");
				manager.load("data/imagine/player/nembomblvl3.png", Texture.class);
				for (int j = 0; j < 6; j++) {
					throwBombRegionLeft[2][j] = new TextureRegion(throwBomb[2], j * 103, 0, 103, 116);
				}
			}

		} else if (kind == 3) {
			if (!manager.isLoaded("data/imagine/gameitems/bom bang.png")) {
				bombTypes[3] = new Texture("data/imagine/gameitems/bom bang.png");
				manager.load("data/imagine/gameitems/bom bang.png", Texture.class);

				for (int j = 0; j < 6; j++) {
					leftBombRegion[3][j] = new TextureRegion(bombTypes[3], bombRegionWidth[3] * j, 0, bombRegionWidth[3],
							bombRegionHeight[3]);
				}
			}

			if (!manager.isLoaded("data/imagine/gameitems/hieu ung bom bang.png")) {
				fireBombTexture[3] = new Texture("data/imagine/gameitems/hieu ung bom bang.png");
				manager.load("data/imagine/gameitems/hieu ung bom bang.png", Texture.class);

				for (int j = 0; j < 6; j++) {
					fireBombTextureRegion[3][j] = new TextureRegion(fireBombTexture[3], fireBombRegionWidth[3] * j, 0,
							fireBombRegionWidth[3], fireBombRegionHeight[3]);
				}
			}

			if (!manager.isLoaded("data/imagine/player/nembomblvl4.png")) {
				throwBomb[3] = new Texture("data/imagine/player/nembomblvl4.png");
				manager.load("data/imagine/player/nembomblvl4.png", Texture.class);
				for (int j = 0; j < 6; j++) {
					throwBombRegionLeft[3][j] = new TextureRegion(throwBomb[3], j * 103, 0, 103, 116);
				}
			}

		} else if (kind == 4) {

			if (!manager.isLoaded("data/imagine/gameitems/binh dien.png")) {
				bombTypes[4] = new Texture("data/imagine/gameitems/binh dien.png");
				manager.load("data/imagine/gameitems/binh dien.png", Texture.class);
				for (int j = 0; j < 6; j++) {
					leftBombRegion[4][j] = new TextureRegion(bombTypes[4], bombRegionWidth[4] * j, 0, bombRegionWidth[4],
							bombRegionHeight[4]);
				}
			}

			if (!manager.isLoaded("data/imagine/gameitems/hieu ung dien giat.png")) {
				fireBombTexture[4] = new Texture("data/imagine/gameitems/hieu ung dien giat.png");
				manager.load("data/imagine/gameitems/hieu ung dien giat.png", Texture.class);
				for (int j = 0; j < 6; j++) {
					fireBombTextureRegion[4][j] = new TextureRegion(fireBombTexture[4], fireBombRegionWidth[4] * j, 0,
							fireBombRegionWidth[4], fireBombRegionHeight[4]);
				}
			}

			if (!manager.isLoaded("data/imagine/player/nembomblvl5.png")) {
				throwBomb[4] = new Texture("data/imagine/player/nembomblvl5.png");
				manager.load("data/imagine/player/nembomblvl5.png", Texture.class);
				for (int j = 0; j < 6; j++) {
					throwBombRegionLeft[4][j] = new TextureRegion(throwBomb[4], j * 103, 0, 103, 116);
				}
			}

		}

	}

	/**
	 * Skips a kind whose body texture was never built. Each strip is disposed only while the
	 * manager still lists its path, so repeating the call for the same kind does nothing.
	 */
	private void unloadBomImg(int kind) {
		if (kind == 0 && bombTypes[0] != null) {
			if (manager.isLoaded("data/imagine/gameitems/bom nho.png")) {
				bombTypes[0].dispose();
				manager.unload("data/imagine/gameitems/bom nho.png");
			}
			if (manager.isLoaded("data/imagine/gameitems/hieu ung bom nho.png")) {
				fireBombTexture[0].dispose();
				manager.unload("data/imagine/gameitems/hieu ung bom nho.png");
			}
			if (manager.isLoaded("data/imagine/player/nembomblvl1.png")) {
				throwBomb[0].dispose();
				manager.unload("data/imagine/player/nembomblvl1.png");
			}
		} else if (kind == 1 && bombTypes[1] != null) {// bom lon
			if (manager.isLoaded("data/imagine/gameitems/bom lon.png")) {
				bombTypes[1].dispose();
				manager.unload("data/imagine/gameitems/bom lon.png");
			}
			if (manager.isLoaded("data/imagine/gameitems/hieu ung bom lon.png")) {
				fireBombTexture[1].dispose();
				manager.unload("data/imagine/gameitems/hieu ung bom lon.png");
			}
			if (manager.isLoaded("data/imagine/player/nembomblvl2.png")) {
				throwBomb[1].dispose();
				manager.unload("data/imagine/player/nembomblvl2.png");
			}
		} else if (kind == 2 && bombTypes[2] != null) {
			if (manager.isLoaded("data/imagine/gameitems/bom hoa hoc.png")) {
				bombTypes[2].dispose();
				manager.unload("data/imagine/gameitems/bom hoa hoc.png");
			}
			if (manager.isLoaded("data/imagine/gameitems/hieu ung bom hoa hoc.png")) {
				fireBombTexture[2].dispose();
				manager.unload("data/imagine/gameitems/hieu ung bom hoa hoc.png");
			}
			if (manager.isLoaded("data/imagine/player/nembomblvl3.png")) {
				throwBomb[2].dispose();
				manager.unload("data/imagine/player/nembomblvl3.png");
			}
		} else if (kind == 3 && bombTypes[3] != null) {
			if (manager.isLoaded("data/imagine/gameitems/bom bang.png")) {
				bombTypes[3].dispose();
				manager.unload("data/imagine/gameitems/bom bang.png");
			}
			if (manager.isLoaded("data/imagine/gameitems/hieu ung bom bang.png")) {
				fireBombTexture[3].dispose();
				manager.unload("data/imagine/gameitems/hieu ung bom bang.png");
			}
			if (manager.isLoaded("data/imagine/player/nembomblvl4.png")) {
				throwBomb[3].dispose();
				manager.unload("data/imagine/player/nembomblvl4.png");
			}
		} else if (kind == 4 && bombTypes[4] != null) {
			if (manager.isLoaded("data/imagine/gameitems/binh dien.png")) {
				bombTypes[4].dispose();
				manager.unload("data/imagine/gameitems/binh dien.png");
			}
			if (manager.isLoaded("data/imagine/gameitems/hieu ung dien giat.png")) {
				fireBombTexture[4].dispose();
				manager.unload("data/imagine/gameitems/hieu ung dien giat.png");
			}
			if (manager.isLoaded("data/imagine/player/nembomblvl5.png")) {
				throwBomb[4].dispose();
				manager.unload("data/imagine/player/nembomblvl5.png");
			}
		}

	}

	/**
	 * Treasure kind 0..2 selects closetreasure, opentreasure and gottreasure(kind+1) and the cell
	 * size: 156x138, 150x144 or 133x150. The closed image is the second cell of its strip and the
	 * open animation uses both cells; the effect strip is opened on every call.
	 */
	private void loadGoldenImg(int kind) {
		if (kind >= 0 && kind < 3) {
			closeTreasure = new Texture("data/imagine/gameitems/closetreasure" + (kind + 1) + ".png");
			openTreasure = new Texture("data/imagine/gameitems/opentreasure" + (kind + 1) + ".png");
			gotTreasure = new Texture("data/imagine/gameitems/gottreasure" + (kind + 1) + ".png");

			manager.load("data/imagine/gameitems/closetreasure" + (kind + 1) + ".png", Texture.class);
			manager.load("data/imagine/gameitems/opentreasure" + (kind + 1) + ".png", Texture.class);
			manager.load("data/imagine/gameitems/gottreasure" + (kind + 1) + ".png", Texture.class);

			for (int j = 0; j < 2; j++) {
				if (kind == 0)
					openTreasureRegion[j] = new TextureRegion(openTreasure, j * 156, 0, 156, 138);
				else if (kind == 1)
					openTreasureRegion[j] = new TextureRegion(openTreasure, j * 150, 0, 150, 144);
				else if (kind == 2)
					openTreasureRegion[j] = new TextureRegion(openTreasure, j * 133, 0, 133, 150);
			}
		}
		if (kind == 0) {
			closeTreasureRegion = new TextureRegion(closeTreasure, 156, 0, 156, 138);
			gotTreasureRegion = new TextureRegion(gotTreasure, 0, 0, 156, 138);
		}

		// For kind 1 the got image is cut at 128x128, not at the strip's 150x144 cell.
		if (kind == 1) {
			closeTreasureRegion = new TextureRegion(closeTreasure, 150, 0, 150, 144);
			gotTreasureRegion = new TextureRegion(gotTreasure, 0, 0, 128, 128);
		}

		if (kind == 2) {
			closeTreasureRegion = new TextureRegion(closeTreasure, 133, 0, 133, 150);
			gotTreasureRegion = new TextureRegion(gotTreasure, 0, 0, 133, 150);
		}
		effectGotTreasure = new Texture("data/imagine/gameitems/effectgottreasure.png");

		manager.load("data/imagine/gameitems/effectgottreasure.png", Texture.class);

		for (int i = 0; i < 6; i++) {
			effectGotTreasureRegion[i] = new TextureRegion(effectGotTreasure, i * 135, 0, 135, 135);
		}
	}

	/**
	 * Needs the kind that was loaded, since the three treasure paths are rebuilt from it.
	 */
	public void unloadGoldenImg(int kind) {
		if (kind >= 0 && kind < 3) {
			closeTreasure.dispose();
			openTreasure.dispose();
			gotTreasure.dispose();
			manager.unload("data/imagine/gameitems/closetreasure" + (kind + 1) + ".png");
			manager.unload("data/imagine/gameitems/opentreasure" + (kind + 1) + ".png");
			manager.unload("data/imagine/gameitems/gottreasure" + (kind + 1) + ".png");
		}

		effectGotTreasure.dispose();
		manager.unload("data/imagine/gameitems/effectgottreasure.png");
	}
	
	/**
	 * pearI must be 0 or 1, the length of the pearl texture arrays. Kind 0 cells are 70x86 and
	 * kind 1 cells are 75x84; the closed pose is the second cell and the open animation uses both
	 * cells.
	 */
	private void loadPearImp(int pearI){
		
		
			closePearl[pearI] = new Texture("data/imagine/gameitems/pearlclose" + (pearI + 1) + ".png");
			openPearl[pearI] = new Texture("data/imagine/gameitems/pearlopen" + (pearI + 1) + ".png");
			gotPearl[pearI] = new Texture("data/imagine/gameitems/gotpearl" + (pearI + 1) + ".png");
			manager.load("data/imagine/gameitems/pearlclose" + (pearI + 1) + ".png", Texture.class);
			manager.load("data/imagine/gameitems/pearlopen" + (pearI + 1) + ".png", Texture.class);
			manager.load("data/imagine/gameitems/gotpearl" + (pearI + 1) + ".png", Texture.class);
			
			if(pearI == 0){
				closePearlRegion[pearI] = new TextureRegion(closePearl[pearI], 70, 0, 70, 86);
				gotPearlRegion[pearI] = new TextureRegion(gotPearl[pearI], 0, 0, 70, 86);
			} else if(pearI == 1){
				closePearlRegion[pearI] = new TextureRegion(closePearl[pearI], 75, 0, 75, 84);
				gotPearlRegion[pearI] = new TextureRegion(gotPearl[pearI], 0, 0, 75, 84);
			}
			for(int i = 0; i < 2; i++) {
				if(pearI == 0){
					openPearlRegion[pearI][i] = new TextureRegion(openPearl[pearI], i * 70, 0, 70, 86);
				} else if(pearI == 1){
					openPearlRegion[pearI][i] = new TextureRegion(openPearl[pearI], i * 75, 0, 75, 84);
				}
			}
			// Reopened on every call, so the field holds the instance from the last pearl loaded.
			effectGotPearl = new Texture("data/imagine/gameitems/effectgotpearl.png");
			manager.load("data/imagine/gameitems/effectgotpearl.png", Texture.class);
			for(int j = 0; j < 6; j++){
				effectGotPearlRegion[j] = new TextureRegion(effectGotPearl, j*139, 0, 139, 135);					
			}
	}
	
	/**
	 * Rebuilds the paths from pearI, so it must get the kind that was loaded.
	 */
	public void unloadPearImp(int pearI){
			closePearl[pearI].dispose();
			openPearl[pearI].dispose();
			gotPearl[pearI].dispose();
			manager.unload("data/imagine/gameitems/pearlclose" + (pearI + 1) + ".png");
			manager.unload("data/imagine/gameitems/pearlopen" + (pearI + 1) + ".png");
			manager.unload("data/imagine/gameitems/gotpearl" + (pearI + 1) + ".png");
			
			effectGotPearl.dispose();
			manager.unload("data/imagine/gameitems/effectgotpearl.png");
	}
	
	/**
	 * hpboss and hpbossRegion are the same fields loadMonsterImg sets, and both unload methods
	 * dispose them.
	 */
	private void loadPirateImg() {
		hpboss = new Texture("data/imagine/externalfactor/hpboss.png");
		manager.load("data/imagine/externalfactor/hpboss.png", Texture.class);
		hpbossRegion = new TextureRegion(hpboss, 0, 0, 128, 8);
		
		pirateBoatRightTexture = new Texture("data/imagine/externalfactor/pirateBoat.png");
		manager.load("data/imagine/externalfactor/pirateBoat.png", Texture.class);
		for (int i = 0; i < 4; i++) {
			pirateBoatRight[i] = new TextureRegion(pirateBoatRightTexture, i * 150, 0, 150, 165);
		}
		
		canonFireTexture = new Texture("data/imagine/externalfactor/canonFire.png");
		manager.load("data/imagine/externalfactor/canonFire.png", Texture.class);
		for (int i = 0; i < 6; i++) {			
			canonFireRight[i] = new TextureRegion(canonFireTexture, i * 300, 0, 300, 110);
		}
		
		pirate1Texture = new Texture("data/imagine/externalfactor/pirate1.png");
		manager.load("data/imagine/externalfactor/pirate1.png", Texture.class);
		pirate2Texture = new Texture("data/imagine/externalfactor/pirate2.png");
		manager.load("data/imagine/externalfactor/pirate2.png", Texture.class);
		pirate3Texture = new Texture("data/imagine/externalfactor/pirate3.png");
		manager.load("data/imagine/externalfactor/pirate3.png", Texture.class);
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				if (i == 0) {
					pirateRight[i][j] = new TextureRegion(pirate1Texture, j * 28, 0, 28, 27);
				} else if (i == 1) {
					pirateRight[i][j] = new TextureRegion(pirate2Texture, j * 95, 0, 95, 40);
				} else if (i == 2) {
					pirateRight[i][j] = new TextureRegion(pirate3Texture, j * 38, 0, 38, 45);
				}
			}
		}
		
		pirateDieTexture = new Texture("data/imagine/externalfactor/pirateDie.png");
		manager.load("data/imagine/externalfactor/pirateDie.png", Texture.class);
		for (int i = 0; i < 6; i++) {			
			pirateDieLeft[i] = new TextureRegion(pirateDieTexture, i * 154, 0, 154, 180);
		}
	}
	
	private void unloadPirateImg() {
		hpboss.dispose();
		manager.unload("data/imagine/externalfactor/hpboss.png");
		pirateBoatRightTexture.dispose();
		manager.unload("data/imagine/externalfactor/pirateBoat.png");
		canonFireTexture.dispose();
		manager.unload("data/imagine/externalfactor/canonFire.png");
		pirate1Texture.dispose();
		manager.unload("data/imagine/externalfactor/pirate1.png");
		pirate2Texture.dispose();
		manager.unload("data/imagine/externalfactor/pirate2.png");
		pirate3Texture.dispose();
		manager.unload("data/imagine/externalfactor/pirate3.png");
		pirateDieTexture.dispose();
		manager.unload("data/imagine/externalfactor/pirateDie.png");
		
	}
	
	/**
	 * idMonster 0..2 names monster(id+1) and its attack, die, poision and lightning strips. Cell
	 * sizes differ per monster: monster 2 walks in 97x90 cells but attacks in 143x115 cells
	 * stepped every 144.
	 */
	private void loadMonsterImg(int idMonster) {
		hpboss = new Texture("data/imagine/externalfactor/hpboss.png");
		manager.load("data/imagine/externalfactor/hpboss.png", Texture.class);
		hpbossRegion = new TextureRegion(hpboss, 0, 0, 128, 8);
		
		monsters = new Texture("data/imagine/externalfactor/monster" + (idMonster + 1) + ".png");
		manager.load("data/imagine/externalfactor/monster" + (idMonster + 1) + ".png", Texture.class);
		monstersAttack = new Texture("data/imagine/externalfactor/monster" + (idMonster + 1) + "attack.png");
		manager.load("data/imagine/externalfactor/monster" + (idMonster + 1) + "attack.png", Texture.class);
		monstersDie = new Texture("data/imagine/externalfactor/monster" + (idMonster + 1) + "die.png");
		manager.load("data/imagine/externalfactor/monster" + (idMonster + 1) + "die.png", Texture.class);
		monsterpoisionTexture = new Texture("data/imagine/externalfactor/monster" + (idMonster + 1) + "poision.png");
		manager.load("data/imagine/externalfactor/monster" + (idMonster + 1) + "poision.png", Texture.class);
		monsterlightningTexture = new Texture("data/imagine/externalfactor/monster" + (idMonster + 1) + "lightning.png");
		manager.load("data/imagine/externalfactor/monster" + (idMonster + 1) + "lightning.png", Texture.class);
		if (idMonster == 0) {
			for (int i = 0; i < 6; i++) {
				monstersReginonLeft[i] = new TextureRegion(monsters, i * 148, 0, 148, 111);
				monstersAttackReginonLeft[i] = new TextureRegion(monstersAttack, i * 148, 0, 148, 111);
				monstersDieReginonLeft[i] = new TextureRegion(monstersDie, i * 148, 0, 148, 111);
			}
			
			for (int j = 0; j < 2; j++){
				monsterPoisionLeft[j] = new TextureRegion(monsterpoisionTexture, j * 124, 0, 124, 91);
				monstersLightningLeft[j] = new TextureRegion(monsterlightningTexture, j * 124, 0, 124, 91);
			}
		} else if (idMonster == 1) {
			for (int i = 0; i < 6; i++) {
				monstersReginonLeft[i] = new TextureRegion(monsters, i * 97, 0, 97, 90);
				monstersAttackReginonLeft[i] = new TextureRegion(monstersAttack, i * 144, 0, 143, 115);
				monstersDieReginonLeft[i] = new TextureRegion(monstersDie, i * 97, 0, 97, 90);
			}
			
			for (int j = 0; j < 2; j++) {
				monsterPoisionLeft[j] = new TextureRegion(monsterpoisionTexture, j * 93, 0, 93, 88);
				monstersLightningLeft[j] = new TextureRegion(monsterlightningTexture, j * 93, 0, 93, 88);
			}
		} else if (idMonster == 2) {
			for (int i = 0; i < 6; i++) {
				monstersReginonLeft[i] = new TextureRegion(monsters, i * 102, 0, 102, 160);
				monstersAttackReginonLeft[i] = new TextureRegion(monstersAttack, i * 170, 0, 170, 140);
				monstersDieReginonLeft[i] = new TextureRegion(monstersDie, i * 69, 0, 69, 145);	
			}
			
			for (int j = 0; j < 2; j++) {
				monsterPoisionLeft[j] = new TextureRegion(monsterpoisionTexture, j * 67, 0, 67, 91);
				monstersLightningLeft[j] = new TextureRegion(monsterlightningTexture, j * 67, 0, 67, 91);
			}
		}
	}
	
	/**
	 * Needs the id used at load, because the paths are rebuilt from it; update and unloadResource
	 * pass boss.kind.
	 */
	private void unloadMonsterImg(int idMonster) {
		hpboss.dispose();
		manager.unload("data/imagine/externalfactor/hpboss.png");
		monsters.dispose();
		manager.unload("data/imagine/externalfactor/monster" + (idMonster + 1) + ".png");
		monstersAttack.dispose();
		manager.unload("data/imagine/externalfactor/monster" + (idMonster + 1) + "attack.png");
		monstersDie.dispose();
		manager.unload("data/imagine/externalfactor/monster" + (idMonster + 1) + "die.png");
		monsterpoisionTexture.dispose();
		manager.unload("data/imagine/externalfactor/monster" + (idMonster + 1) + "poision.png");
		monsterlightningTexture.dispose();
		manager.unload("data/imagine/externalfactor/monster" + (idMonster + 1) + "lightning.png");
	}
	
	/**
	 * The per-level background plus the bubble, plant, cloud, rain and lightning strips that every
	 * level uses.
	 */
	private void loadBackgroundImg(int backgroundLevel) {
		background = new Texture("data/imagine/background/background" + backgroundLevel + ".png");
		manager.load("data/imagine/background/background" + backgroundLevel + ".png", Texture.class);
		// 799 wide, matching the panel offsets renderMap uses.
		backgroundRegion = new TextureRegion(background, 0, 0, 799, 480);

		for (int i = 0; i < 2; i++) {
			waterBubble[i] = new Texture("data/imagine/externalfactor/waterbubble" + (i + 1) + ".png");
			manager.load("data/imagine/externalfactor/waterbubble" + (i + 1) + ".png", Texture.class);
		}
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 6; j++) {
				if (i == 0) {
					waterBubbleReginonRight[i][j] = new TextureRegion(waterBubble[i], j * 32, 0, 32, 77);
					waterBubbleReginonLeft[i][j] = new TextureRegion(waterBubble[i], j * 32, 0, 32, 77);
					// Flipping only the left copies leaves the right-facing regions over the same
					// cells unchanged.
					waterBubbleReginonLeft[i][j].flip(true, false);
				} else if (i == 1) {
					waterBubbleReginonRight[i][j] = new TextureRegion(waterBubble[i], j * 15, 0, 15, 45);
					waterBubbleReginonLeft[i][j] = new TextureRegion(waterBubble[i], j * 15, 0, 15, 45);
					waterBubbleReginonLeft[i][j].flip(true, false);
				}
			}
		}

		for (int i = 0; i < staticWaterPlant.length; i++) {
			staticWaterPlant[i] = new Texture("data/imagine/mapitems/rong/rong" + (i + 1) + ".png");
			manager.load("data/imagine/mapitems/rong/rong" + (i + 1) + ".png", Texture.class);
		}
		for (int i = 0; i < staticWaterPlantReginon.length; i++) {
			for (int j = 0; j < 6; j++) {
				if(i == 0){
					staticWaterPlantReginon[i][j] = new TextureRegion(staticWaterPlant[i], j * 84, 0, 84, 50);	
				}
				if(i == 1){
					staticWaterPlantReginon[i][j] = new TextureRegion(staticWaterPlant[i], j * 38, 0, 38, 108);	
				}
				if(i == 2){
					staticWaterPlantReginon[i][j] = new TextureRegion(staticWaterPlant[i], j * 52, 0, 52, 89);	
				}
				if(i == 3){
					staticWaterPlantReginon[i][j] = new TextureRegion(staticWaterPlant[i], j * 93, 0, 93, 106);	
				}					
			}
		}
		// maylvl1..4, split into the small and big cuts below.
		for (int i = 0; i < 4; i++) {
			cloud[i] = new Texture("data/imagine/externalfactor/maylvl" + (i + 1) + ".png");
			manager.load("data/imagine/externalfactor/maylvl" + (i + 1) + ".png", Texture.class);
		}
		for (int i = 0; i < 2; i++) {
			smallCloudRegion[i] = new TextureRegion(cloud[0], i * 179, 0, 179, 38);
			smallBlackCloudRegion[i] = new TextureRegion(cloud[2], i * 179, 0, 179, 38);
		}
		for (int i = 0; i < 6; i++) {
			bigCloudRegion[i] = new TextureRegion(cloud[1], i * 217, 0, 217, 61);
			bigBlackCloudRegion[i] = new TextureRegion(cloud[3], i * 217, 0, 217, 61);
		}
		raining = new Texture("data/imagine/externalfactor/mua.png");
		lighting = new Texture("data/imagine/externalfactor/sam set.png");
		manager.load("data/imagine/externalfactor/mua.png", Texture.class);
		manager.load("data/imagine/externalfactor/sam set.png", Texture.class);
		for (int i = 0; i < 6; i++) {
			rainingRegion[i] = new TextureRegion(raining, i * 75, 0, 75, 188);	
			lightingRegion[i] = new TextureRegion(lighting, i * 54, 0, 54, 158);
		}
	}

	/**
	 * Opens the border only while the manager lacks its path. checkCapture calls this on every
	 * gift or kind-0 pearl catch.
	 */
	private void loadItemBorder(){
		if(!manager.isLoaded("data/imagine/control/itemborder.png")){
			itemBorder = new Texture("data/imagine/control/itemborder.png");
			manager.load("data/imagine/control/itemborder.png", Texture.class);
			itemBorderRegion = new TextureRegion(itemBorder , 0, 0, 113, 110);
		}
	}

	/**
	 * Runs from unloadResource only when the manager still holds the border.
	 */
	private void unloadItemBorder(){
		if(manager.isLoaded("data/imagine/control/itemborder.png")){
			itemBorder.dispose();
			manager.unload("data/imagine/control/itemborder.png");
		}
	}
	
	/**
	 * birdKind 0 gives four 45 px frames and birdKind 1 gives four 100 px frames. Other values load
	 * chim(birdKind+1).png and leave the regions unchanged.
	 */
	private void loadBirdImg(int birdKind){
		// The field is replaced on each call; unloadBirdImg disposes whichever texture is current.
		bird = new Texture("data/imagine/animal/chim" + (birdKind + 1) + ".png");
		manager.load("data/imagine/animal/chim" + (birdKind + 1) + ".png", Texture.class);
		for (int j = 0; j < 4; j++) {
			if(birdKind == 0){
				birdRegionLeft[j] = new TextureRegion(bird, j * 45, 0, 45, 39);
			} else if(birdKind == 1){
				birdRegionLeft[j] = new TextureRegion(bird, j * 100, 0, 100, 49);
			}					
		}
	}

	/**
	 * Rebuilds the path from birdKind, so it must get the kind last loaded.
	 */
	public void unloadBirdImg(int birdKind){
		bird.dispose();
		manager.unload("data/imagine/animal/chim" + (birdKind + 1) + ".png");
	}

	/**
	 * Mirrors loadBackgroundImg path for path, using the level passed in.
	 */
	public void unloadBackgroundImg(int backgroundLevel){
		background.dispose();
		manager.unload("data/imagine/background/background" + backgroundLevel + ".png");

		for (int i = 0; i < 2; i++) {
			waterBubble[i].dispose();
			manager.unload("data/imagine/externalfactor/waterbubble" + (i + 1) + ".png");
		}
		for (int i = 0; i < staticWaterPlant.length; i++) {
			staticWaterPlant[i].dispose();
			manager.unload("data/imagine/mapitems/rong/rong" + (i + 1) + ".png");
		}
		for (int i = 0; i < 4; i++) {
			cloud[i].dispose();
			manager.unload("data/imagine/externalfactor/maylvl" + (i + 1) + ".png");
		}
		raining.dispose();
		lighting.dispose();
		manager.unload("data/imagine/externalfactor/mua.png");
		manager.unload("data/imagine/externalfactor/sam set.png");
	}
	
	
	/**
	 * Each level branch allocates its own number of decor textures (8 to 12), opens
	 * level<n>/rong<i+1>.png and cuts one top-left region per file with a size specific to that
	 * file. After the branch, the three game item strips are opened for every level.
	 */
	private void loadMapItem(int level){
		
		if(level == 1){
			//地图物品
			mapItemTexture = new Texture[9];
			// The region array shares the texture array's length, so the index loop below fills
			// both together.
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] =  new TextureRegion(mapItemTexture[i], 0, 0, 72, 32);
				}else if(i==1){
					mapItemReginon[i] =  new TextureRegion(mapItemTexture[i], 0, 0, 100, 70);
				}else if(i==2){
					mapItemReginon[i] =  new TextureRegion(mapItemTexture[i], 0, 0, 64, 75);
				}else if(i==3){
					mapItemReginon[i] =  new TextureRegion(mapItemTexture[i], 0, 0, 80, 46);
				}else if(i==4){
					mapItemReginon[i] =  new TextureRegion(mapItemTexture[i], 0, 0, 100, 45);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 106, 93);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 162, 115);
				}else if(i==7){
					mapItemReginon[i] =  new TextureRegion(mapItemTexture[i], 0, 0, 32, 26);
				}else if(i==8){
					mapItemReginon[i] =  new TextureRegion(mapItemTexture[i], 0, 0, 43, 62);
				}
			}
		
		}else if(level == 2){
			//地图物品
			mapItemTexture = new Texture[9];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 26, 32);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 125, 54);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 209, 109);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 64, 64);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 74, 85);
				}else if(i==5){
					mapItemReginon[i] =  new TextureRegion(mapItemTexture[i], 0, 0, 30, 27);
				}else if(i==6){
					mapItemReginon[i] =  new TextureRegion(mapItemTexture[i], 0, 0, 38, 40);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 219, 209);
				}else if(i==8){
					mapItemReginon[i] =  new TextureRegion(mapItemTexture[i], 0, 0, 55, 63);
				}
			}
		
		}else if(level == 3){
			//地图物品
			mapItemTexture = new Texture[9];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 45, 29);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 35, 25);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 132, 109);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 94, 75);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 131, 109);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 72, 50);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 44, 61);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 26, 31);
				}else if(i==8){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 57, 44);
				}
			}
		
		}else if(level == 4){
			//地图物品
			mapItemTexture = new Texture[8];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 489, 135);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 288, 78);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 98, 83);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 54, 48);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 44, 60);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 132, 109);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 27, 30);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 57, 44);
				}else if(i==8){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 126, 76);
				}
			}
		
		}else if(level == 5){
			//地图物品
			mapItemTexture = new Texture[9];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 220, 200);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 265, 250);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 201, 155);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 52, 41);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 82, 62);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 99, 72);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 71, 52);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 53, 41);
				}else if(i==8){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 64, 73);
				}
			}
		
		}else if(level == 6){
			//地图物品
			mapItemTexture = new Texture[12];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 127, 49);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 123, 62);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 62, 30);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 78, 25);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 249, 39);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 110, 65);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 225, 38);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 190, 62);
				}else if(i==8){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 75, 41);
				}else if(i==9){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 95, 17);
				}else if(i==10){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 69, 25);
				}else if(i==11){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 126, 78);
				}
			}
		
		}else if(level == 7){
			//地图物品
			mapItemTexture = new Texture[10];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 56, 130);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 22, 80);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 29, 55);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 15, 55);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 64, 56);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 44, 42);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 27, 24);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 26, 23);
				}else if(i==8){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 29, 59);
				}else if(i==9){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 118, 87);
				}
			}
		
		}else if(level == 8){
			//地图物品
			mapItemTexture = new Texture[10];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 112, 127);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 161, 119);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 62, 33);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 62, 33);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 42, 22);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 81, 64);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 124, 85);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 52,67);
				}else if(i==8){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 62, 66);
				}else if(i==9){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 57, 84);
				}
			}
		
		}else if(level == 9){
			//地图物品
			mapItemTexture = new Texture[9];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 47, 53);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 81, 110);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 168, 145);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 202, 67);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 76, 30);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 37, 18);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 115, 107);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 34, 34);
				}else if(i==8){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 49, 95);
				}
			}
		
		}else if(level == 10){
			//地图物品
			mapItemTexture = new Texture[10];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 166, 131);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 92, 65);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 92, 55);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 70, 47);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 36, 36);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 46, 31);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 49, 33);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 127, 102);
				}else if(i==8){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 87, 70);
				}else if(i==9){
					// Takes the whole texture as the region, so its size follows the image file.
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i]);
				}
			}
		
		}else if(level == 11){
			//地图物品
			mapItemTexture = new Texture[9];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 63, 71);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 56, 66);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 35, 43);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 20, 28);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 212, 63);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 101, 70);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 35, 60);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 55, 102);
				}else if(i==8){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 10, 38);
				}
			}
		
		}else if(level == 12){
			//地图物品
			mapItemTexture = new Texture[9];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 193, 75);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 66, 52);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 32, 30);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 65, 122);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 26, 32);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 38, 81);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 25, 52);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 19, 68);
				}else if(i==8){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 11, 31);
				}
			}
		
		}else if(level == 13){
			//地图物品
			mapItemTexture = new Texture[9];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 177, 123);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 97, 93);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 224, 69);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 88, 74);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 70, 50);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 65, 49);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 63, 42);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 97, 68);
				}else if(i==8){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 11, 39);
				}
			}
		
		}else if(level == 14){
			//地图物品
			mapItemTexture = new Texture[9];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 42, 56);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 62, 72);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 35, 18);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 21, 15);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 216, 162);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 26, 35);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 35, 58);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 173, 72);
				}else if(i==8){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 91, 47);
				}
			}
		
		}else if(level == 15){
			//地图物品
			mapItemTexture = new Texture[8];
			mapItemReginon = new TextureRegion[mapItemTexture.length];
			
			for(int i=0;i<mapItemTexture.length;i++){
				mapItemTexture[i] = new Texture("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png");
				manager.load("data/imagine/mapitems/level"+level+"/"+"rong"+(i+1)+".png", Texture.class);
			}
				
			for(int i=0;i<mapItemReginon.length;i++){
				if(i==0){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 66, 58);
				}else if(i==1){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 93, 70);
				}else if(i==2){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 56, 45);
				}else if(i==3){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 30, 31);
				}else if(i==4){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 37, 41);
				}else if(i==5){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 38, 30);
				}else if(i==6){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 59, 53);
				}else if(i==7){
					mapItemReginon[i] = new TextureRegion(mapItemTexture[i], 0, 0, 236, 166);
				}
			}
		
		}
		
		

		
		//游戏物品
		bloodItem = new Texture("data/imagine/gameitems/blooditem.png");
		// Game item strips: blooditem cells are 58x59, strengitem 83x85 and toolitem 42x42, six
		// cells each.
		strengItem = new Texture("data/imagine/gameitems/strengitem.png");
		toolItem = new Texture("data/imagine/gameitems/toolitem.png");
		
		manager.load("data/imagine/gameitems/blooditem.png", Texture.class);
		manager.load("data/imagine/gameitems/strengitem.png", Texture.class);
		manager.load("data/imagine/gameitems/toolitem.png", Texture.class);
		
		
		
		// Loop bounds come from the preallocated arrays of six, which sets how many cells are cut.
		for(int i=0;i<bloodItemReginonRight.length;i++){
			bloodItemReginonRight[i] = new TextureRegion(bloodItem, i*58, 0, 58, 59);

		}
		
		for(int i=0;i<strengItemReginonRight.length;i++){
			strengItemReginonRight[i] = new TextureRegion(strengItem, i*83, 0, 83, 85);

		}
		
		for(int i=0;i<toolItemReginonRight.length;i++){
			toolItemReginonRight[i] = new TextureRegion(toolItem, i*42, 0, 42, 42);
		
		}
	}

    /**
     * Disposes as many decor textures as the current array holds, so the length loadMapItem chose
     * for this level decides the paths unloaded.
     */
    public void unloadMapItem(int level) {

        for (int i = 0; i < mapItemTexture.length; i++) {
            mapItemTexture[i].dispose();
            manager.unload("data/imagine/mapitems/level" + level + "/rong" + (i + 1) + ".png");
        }
        bloodItem.dispose();
        strengItem.dispose();
        toolItem.dispose();
        manager.unload("data/imagine/gameitems/blooditem.png");
        manager.unload("data/imagine/gameitems/strengitem.png");
        manager.unload("data/imagine/gameitems/toolitem.png");
    }

    /**
     * Maps shop item ids 0..19 to their image files in GameScreen.itemImgs; ids 0..4 are the bomb
     * items whose strips loadBomImg opens. An id outside 0..19 matches no case and loads nothing,
     * and an image the manager already holds is not reopened.
     */
    public void loadItemImgs(int id) {
        switch (id) {
            case 0:
                if (!manager.isLoaded("data/imagine/gameitems/bom nho market.png")) {
                    GameScreen.itemImgs[0] = new Texture("data/imagine/gameitems/bom nho market.png");
                    manager.load("data/imagine/gameitems/bom nho market.png", Texture.class);
                }
                break;
            case 1:
                if (!manager.isLoaded("data/imagine/gameitems/bom lon market.png")) {
                    GameScreen.itemImgs[1] = new Texture("data/imagine/gameitems/bom lon market.png");
                    manager.load("data/imagine/gameitems/bom lon market.png", Texture.class);
                }
                break;
            case 2:
                if (!manager.isLoaded("data/imagine/gameitems/bom hoa hoc maket.png")) {
                    GameScreen.itemImgs[2] = new Texture("data/imagine/gameitems/bom hoa hoc maket.png");
                    manager.load("data/imagine/gameitems/bom hoa hoc maket.png", Texture.class);
                }
                break;
            case 3:
                if (!manager.isLoaded("data/imagine/gameitems/bom bang market.png")) {
                    GameScreen.itemImgs[3] = new Texture("data/imagine/gameitems/bom bang market.png");
                    manager.load("data/imagine/gameitems/bom bang market.png", Texture.class);
                }
                break;
            case 4:
                if (!manager.isLoaded("data/imagine/gameitems/binh dien market.png")) {
                    GameScreen.itemImgs[4] = new Texture("data/imagine/gameitems/binh dien market.png");
                    manager.load("data/imagine/gameitems/binh dien market.png", Texture.class);
                }
                break;
            case 5:
                if (!manager.isLoaded("data/imagine/gameitems/sandOclock.png")) {
                    GameScreen.itemImgs[5] = new Texture("data/imagine/gameitems/sandOclock.png");
                    manager.load("data/imagine/gameitems/sandOclock.png", Texture.class);
                }
                break;
            case 6:
                if (!manager.isLoaded("data/imagine/gameitems/oclock.png")) {
                    GameScreen.itemImgs[6] = new Texture("data/imagine/gameitems/oclock.png");
                    manager.load("data/imagine/gameitems/oclock.png", Texture.class);
                }
                break;
            case 7:
                if (!manager.isLoaded("data/imagine/gameitems/watch.png")) {
                    GameScreen.itemImgs[7] = new Texture("data/imagine/gameitems/watch.png");
                    manager.load("data/imagine/gameitems/watch.png", Texture.class);
                }
                break;
            case 8:
                if (!manager.isLoaded("data/imagine/gameitems/shortLine.png")) {
                    GameScreen.itemImgs[8] = new Texture("data/imagine/gameitems/shortLine.png");
                    manager.load("data/imagine/gameitems/shortLine.png", Texture.class);
                }
                break;
            case 9:
                if (!manager.isLoaded("data/imagine/gameitems/longLine.png")) {
                    GameScreen.itemImgs[9] = new Texture("data/imagine/gameitems/longLine.png");
                    manager.load("data/imagine/gameitems/longLine.png", Texture.class);
                }
                break;
            case 10:
                if (!manager.isLoaded("data/imagine/gameitems/cigar.png")) {
                    GameScreen.itemImgs[10] = new Texture("data/imagine/gameitems/cigar.png");
                    manager.load("data/imagine/gameitems/cigar.png", Texture.class);
                }
                break;
            case 11:
                if (!manager.isLoaded("data/imagine/gameitems/yellowbottle.png")) {
                    GameScreen.itemImgs[11] = new Texture("data/imagine/gameitems/yellowbottle.png");
                    manager.load("data/imagine/gameitems/yellowbottle.png", Texture.class);
                }
                break;
            case 12:
                if (!manager.isLoaded("data/imagine/gameitems/violetbottle.png")) {
                    GameScreen.itemImgs[12] = new Texture("data/imagine/gameitems/violetbottle.png");
                    manager.load("data/imagine/gameitems/violetbottle.png", Texture.class);
                }
                break;
            case 13:
                if (!manager.isLoaded("data/imagine/gameitems/blue-bottle.png")) {
                    GameScreen.itemImgs[13] = new Texture("data/imagine/gameitems/blue-bottle.png");
                    manager.load("data/imagine/gameitems/blue-bottle.png", Texture.class);
                }
                break;
            case 14:
                if (!manager.isLoaded("data/imagine/gameitems/woman-wine.png")) {
                    GameScreen.itemImgs[14] = new Texture("data/imagine/gameitems/woman-wine.png");
                    manager.load("data/imagine/gameitems/woman-wine.png", Texture.class);
                }
                break;
            case 15:
                if (!manager.isLoaded("data/imagine/gameitems/bread.png")) {
                    GameScreen.itemImgs[15] = new Texture("data/imagine/gameitems/bread.png");
                    manager.load("data/imagine/gameitems/bread.png", Texture.class);
                }
                break;
            case 16:
                if (!manager.isLoaded("data/imagine/gameitems/hamberger.png")) {
                    GameScreen.itemImgs[16] = new Texture("data/imagine/gameitems/hamberger.png");
                    manager.load("data/imagine/gameitems/hamberger.png", Texture.class);
                }
                break;
            case 17:
                if (!manager.isLoaded("data/imagine/gameitems/foot-of-chicken.png")) {
                    GameScreen.itemImgs[17] = new Texture("data/imagine/gameitems/foot-of-chicken.png");
                    manager.load("data/imagine/gameitems/foot-of-chicken.png", Texture.class);
                }
                break;
            case 18:
                if (!manager.isLoaded("data/imagine/gameitems/hellPill.png")) {
                    GameScreen.itemImgs[18] = new Texture("data/imagine/gameitems/hellPill.png");
                    manager.load("data/imagine/gameitems/hellPill.png", Texture.class);
                }
                break;
            case 19:
                if (!manager.isLoaded("data/imagine/gameitems/timebottle.png")) {
                    GameScreen.itemImgs[19] = new Texture("data/imagine/gameitems/timebottle.png");
                    manager.load("data/imagine/gameitems/timebottle.png", Texture.class);
                }
                break;
        }
    }

    /**
     * Reads GameScreen.itemImgs[id] first, so id must be inside that array. The texture is
     * disposed only when the slot is set and the manager still lists the path.
     */
    public void unLoadItemImg(int id) {
        if (GameScreen.itemImgs[id] != null) {
            switch (id) {
                case 0:
                    if (manager.isLoaded("data/imagine/gameitems/bom nho market.png")) {
                        GameScreen.itemImgs[id].dispose();
                        manager.unload("data/imagine/gameitems/bom nho market.png");
                    }
                    break;
                case 1:
                    if (manager.isLoaded("data/imagine/gameitems/bom lon market.png")) {
                        GameScreen.itemImgs[id].dispose();
                        manager.unload("data/imagine/gameitems/bom lon market.png");
                    }
                    break;
                case 2:
                    if (manager.isLoaded("data/imagine/gameitems/bom hoa hoc maket.png")) {
                        GameScreen.itemImgs[id].dispose();
                        manager.unload("data/imagine/gameitems/bom hoa hoc maket.png");
                    }
                    break;
                case 3:
                    if (manager.isLoaded("data/imagine/gameitems/bom bang market.png")) {
                        GameScreen.itemImgs[id].dispose();
                        manager.unload("data/imagine/gameitems/bom bang market.png");
                    }
                    break;
                case 4:
                    if (manager.isLoaded("data/imagine/gameitems/binh dien market.png")) {
                        GameScreen.itemImgs[id].dispose();
                        manager.unload("data/imagine/gameitems/binh dien market.png");
                    }
                    break;
                case 5:
                    if (manager.isLoaded("data/imagine/gameitems/sandOclock.png")) {
                        GameScreen.itemImgs[id].dispose();
                        manager.unload("data/imagine/gameitems/sandOclock.png");
                    }
                    break;
                case 6:
                    if (manager.isLoaded("data/imagine/gameitems/oclock.png")) {
                        GameScreen.itemImgs[id].dispose();
                        manager.unload("data/imagine/gameitems/oclock.png");
                    }
                    break;
                case 7:
                    if (manager.isLoaded("data/imagine/gameitems/watch.png")) {
                        GameScreen.itemImgs[id].dispose();
                        manager.unload("data/imagine/gameitems/watch.png");
                    }
                    break;
                case 8:
                    if (manager.isLoaded("data/imagine/gameitems/shortLine.png")) {
                        GameScreen.itemImgs[id].dispose();
                        manager.unload("data/imagine/gameitems/shortLine.png");
                    }
                    break;
                case 9:
                    if (manager.isLoaded("data/imagine/gameitems/longLine.png")) {
                        GameScreen.itemImgs[id].dispose();
                        manager.unload("data/imagine/gameitems/longLine.png");
                    }
                    break;
                case 10:
                    if (manager.isLoaded("data/imagine/gameitems/cigar.png")) {
                        GameScreen.itemImgs[id].dispose();
                        manager.unload("data/imagine/gameitems/cigar.png");
                    }
                    break;
                case 11:
                    if (manager.isLoaded("data/imagine/gameitems/yellowbottle.png")) {
                        GameScreen.itemImgs[id].dispose();
                        manager.unload("data/imagine/gameitems/yellowbottle.png");
                    }
                    break;
                case 12:
                    if (manager.isLoaded("data/imagine/gameitems/violetbottle.png")) {
                        GameScreen.itemImgs[id].dispose();
                        manager.unload("data/imagine/gameitems/violetbottle.png");
                    }
                    break;
                case 13:
                    if (manager.isLoaded("data/imagine/gameitems/blue-bottle.png")) {
                        GameScreen.itemImgs[id].dispose();
                        manager.unload("data/imagine/gameitems/blue-bottle.png");
                    }
                    break;
                case 14:
                    if (manager.isLoaded("data/imagine/gameitems/woman-wine.png")) {
                        GameScreen.itemImgs[id].dispose();
                        manager.unload("data/imagine/gameitems/woman-wine.png");
                    }
                    break;
                case 15:
                    if (manager.isLoaded("data/imagine/gameitems/bread.png")) {
                        GameScreen.itemImgs[id].dispose();
                        manager.unload("data/imagine/gameitems/bread.png");
                    }
                    break;
                case 16:
                    if (manager.isLoaded("data/imagine/gameitems/hamberger.png")) {
                        GameScreen.itemImgs[id].dispose();
                        manager.unload("data/imagine/gameitems/hamberger.png");
                    }
                    break;
                case 17:
                    if (manager.isLoaded("data/imagine/gameitems/foot-of-chicken.png")) {
                        GameScreen.itemImgs[id].dispose();
                        manager.unload("data/imagine/gameitems/foot-of-chicken.png");
                    }
                    break;
                case 18:
                    if (manager.isLoaded("data/imagine/gameitems/hellPill.png")) {
                        GameScreen.itemImgs[id].dispose();
                        manager.unload("data/imagine/gameitems/hellPill.png");
                    }
                    break;
                case 19:
                    if (manager.isLoaded("data/imagine/gameitems/timebottle.png")) {
                        GameScreen.itemImgs[id].dispose();
                        manager.unload("data/imagine/gameitems/timebottle.png");
                    }
                    break;
            }
        }
    }

    /**
     * Writes the cell sizes of slots 0..2 for the given level. Each level's last two entries equal
     * the next level's first two, because slot i loads fish(level+i): fish3.png is 64x64 as slot 2
     * at level 1, slot 1 at level 2 and slot 0 at level 3. Other levels leave the previous values.
     */
    public void loadFishSize(int level) {
        switch (level) {
            case 1:
                fishRegionWidth[0] = 53;
                fishRegionWidth[1] = 58;
                fishRegionWidth[2] = 64;

                fishRegionHeight[0] = 48;
                fishRegionHeight[1] = 48;
                fishRegionHeight[2] = 64;
                break;
            case 2:
                fishRegionWidth[0] = 58;
                fishRegionWidth[1] = 64;
                fishRegionWidth[2] = 66;

                fishRegionHeight[0] = 48;
                fishRegionHeight[1] = 64;
                fishRegionHeight[2] = 64;
                break;
            case 3:
                fishRegionWidth[0] = 64;
                fishRegionWidth[1] = 66;
                fishRegionWidth[2] = 74;

                fishRegionHeight[0] = 64;
                fishRegionHeight[1] = 64;
                fishRegionHeight[2] = 64;
                break;
            case 4:
                fishRegionWidth[0] = 66;
                fishRegionWidth[1] = 74;
                fishRegionWidth[2] = 71;

                fishRegionHeight[0] = 64;
                fishRegionHeight[1] = 64;
                fishRegionHeight[2] = 64;
                break;
            case 5:
                fishRegionWidth[0] = 74;
                fishRegionWidth[1] = 71;
                fishRegionWidth[2] = 52;

                fishRegionHeight[0] = 64;
                fishRegionHeight[1] = 64;
                fishRegionHeight[2] = 50;
                break;
            case 6:
                fishRegionWidth[0] = 71;
                fishRegionWidth[1] = 52;
                fishRegionWidth[2] = 52;

                fishRegionHeight[0] = 64;
                fishRegionHeight[1] = 50;
                fishRegionHeight[2] = 64;
                break;
            case 7:
                fishRegionWidth[0] = 52;
                fishRegionWidth[1] = 52;
                fishRegionWidth[2] = 137;

                fishRegionHeight[0] = 50;
                fishRegionHeight[1] = 64;
                fishRegionHeight[2] = 64;
                break;
            case 8:
                fishRegionWidth[0] = 52;
                fishRegionWidth[1] = 137;
                fishRegionWidth[2] = 120;

                fishRegionHeight[0] = 64;
                fishRegionHeight[1] = 64;
                fishRegionHeight[2] = 90;
                break;
            case 9:
                fishRegionWidth[0] = 137;
                fishRegionWidth[1] = 120;
                fishRegionWidth[2] = 99;

                fishRegionHeight[0] = 64;
                fishRegionHeight[1] = 90;
                fishRegionHeight[2] = 70;
                break;
            case 10:
                fishRegionWidth[0] = 120;
                fishRegionWidth[1] = 99;
                fishRegionWidth[2] = 53;

                fishRegionHeight[0] = 90;
                fishRegionHeight[1] = 70;
                fishRegionHeight[2] = 64;
                break;
            case 11:
                fishRegionWidth[0] = 99;
                fishRegionWidth[1] = 53;
                fishRegionWidth[2] = 136;

                fishRegionHeight[0] = 70;
                fishRegionHeight[1] = 64;
                fishRegionHeight[2] = 110;
                break;
            case 12:
                fishRegionWidth[0] = 53;
                fishRegionWidth[1] = 136;
                fishRegionWidth[2] = 58;

                fishRegionHeight[0] = 64;
                fishRegionHeight[1] = 110;
                fishRegionHeight[2] = 53;
                break;
            case 13:
                fishRegionWidth[0] = 136;
                fishRegionWidth[1] = 58;
                fishRegionWidth[2] = 122;

                fishRegionHeight[0] = 110;
                fishRegionHeight[1] = 53;
                fishRegionHeight[2] = 70;
                break;
            case 14:
                fishRegionWidth[0] = 58;
                fishRegionWidth[1] = 122;
                fishRegionWidth[2] = 100;

                fishRegionHeight[0] = 53;
                fishRegionHeight[1] = 70;
                fishRegionHeight[2] = 80;
                break;
            case 15:
                fishRegionWidth[0] = 122;
                fishRegionWidth[1] = 100;
                fishRegionWidth[2] = 80;

                fishRegionHeight[0] = 70;
                fishRegionHeight[1] = 80;
                fishRegionHeight[2] = 80;
                break;
        }
    }

    /**
     * Cell sizes of the five bomb body strips, indexed by bomb id and read by loadBomImg.
     */
    public void loadBombSize() {
        bombRegionWidth[0] = 64;
        bombRegionWidth[1] = 80;
        bombRegionWidth[2] = 59;
        bombRegionWidth[3] = 59;
        bombRegionWidth[4] = 50;

        bombRegionHeight[0] = 64;
        bombRegionHeight[1] = 70;
        bombRegionHeight[2] = 64;
        bombRegionHeight[3] = 64;
        bombRegionHeight[4] = 64;
    }

    /**
     * Same layout as loadBombSize: five entries, indexed the same way, so both arrays need a
     * length of at least five.
     */
    public void loadFireBombSize() {
        fireBombRegionWidth[0] = 167;
        fireBombRegionWidth[1] = 233;
        fireBombRegionWidth[2] = 260;
        fireBombRegionWidth[3] = 282;
        fireBombRegionWidth[4] = 250;

        fireBombRegionHeight[0] = 170;
        fireBombRegionHeight[1] = 210;
        fireBombRegionHeight[2] = 160;
        fireBombRegionHeight[3] = 180;
        fireBombRegionHeight[4] = 128;
    }

    /**
     * Reads lineRegion and the animation frame arrays of the enclosing World when it is built, so
     * those must be loaded first.
     * Biến quản lý các trạng thái khác nhau của chú nhân vật chính
     */
    public class Player extends GameObject {

        /**
         * Pixels moved per tick by goToLeft and goToRight. The camera pans 2 per tick, the same as
         * this default.
         */
        public int speed = 2;
        public int lengthsOfline;
        //giá trị độ dài của dây để phục vụ Animation
        private int lineLength;
        /**
         * Line length at the moment of casting, 10. Reeling stops once lineLength falls back to
         * it.
         */
        private int oldLineLength;
        //tốc độ thả và thu dây câu
        private int lineSpeed = 5;
        /**
         * Copied from the userBox entry while charging. bombIndex is 1-based, since the throw
         * frames are read at bombIndex-1.
         */
        public int bombId, bombIndex;
        //ngừng vẽ bom
        private boolean noBomb = false;
        /**
         * Rises on each fish or boss test while a fire area is active, and returns to zero when a
         * bomb finishes.
         */
        public int countFireBomb;
        public int countShootTime = 1;
        /**
         * Starts from GameConfig.getPlayerMoney in initPlayer; the second constructor replaces it
         * with the value given.
         */
        public int amountOfMoney;
        //Toạ độ của tiền sau khi rút lưỡi câu lên, toa do xca kiem tra bomb
        private int xMoney = 0, yMoney = 0;
        /**
         * Two x ends and one y of the strip where the boat collects fish killed by bombs. Each
         * render branch sets them from xBoat for the facing side.
         */
        private int xCollectFish0 = 0, xCollectFish1 = 0, yCollectFish = 0;
        //Toa do chu nhan
        public int xPerson = 0, yPerson = 0;
        /**
         * Boat, person and dog positions are recomputed by render every frame from position and
         * state.
         */
        private int xBoat = 0, yBoat = 0;
        private int xDog = 0, yDog = 0;
        public int xFishing, yFishing;
        //vận tốc quẳng thanh thuốc nổ
        public int speedThrowBar;
        public boolean isFishing;
        //Trạng thai cua chu nhan
        // 0 is stand
        public int statePlayer;
        public boolean isTimeDelayInFishing;
        //vận tốc quẳng bom
        public int speedThrowBomb;
        public boolean isMoving;
        //thanh thuoc no bay va bom (Animation đang quẳng bom và thanh thuốc nổ bay xuống nước)
        private Animation boatGoLeft, boatDynamicLeft, waveBoat, playerThrowBomb_left;
        private Animation dogDangranh_left, dogVotca_left;
        private Animation playerGoLeft, playerThacau_left, playerKoCauDc_left, playerHurt_left, playerfight_left;
        private Animation wavefight_left;
        private TextureRegion currentBoatFrame, currentDogFrame;
        private TextureRegion currentPlayerFrame;
        /**
         * Stored by initPlayer from the side argument.
         */
        public int sideAppear;
        //Vị trí của điểm ở lưỡi câu
        public int x_fishHook, y_fishHook;
        // Cho biết ở trạng thái thả lưỡi câu xuống nước
        public boolean pushDown;
        //Cho biết đã thu xong cá chết do bom
        private boolean collectFinish = false;
        /**
         * Hurt and strike clock, rising by 0.035 per frame: hurt ends once it passes 1.5 (about 43
         * frames) and the strike once it passes 0.75 (about 22 frames).
         */
        private float iTimer;
        /**
         * State 11 clock, rising by 0.035 per frame; it returns the player to state 0 once it
         * passes 1.5.
         */
        private float iCollectTimer;
        /**
         * Rises only while state 15 is drawn. update releases a throw only once it exceeds 1.25,
         * about 36 frames.
         */
        private float iThrowBombTimer;
        // toa do thanh thuoc no bay, bombindex là STT của bom trong danh sách bom của user
        public int y_throwBomb, x_throwBomb;
        /**
         * Counts frames drawn in state 13; every 30th frame returns the player to state 0.
         */
        private float iGiatCauTimer;
        /**
         * True while a bomb's fire area is active. It switches the bomb hit box to the fire size
         * and also selects the taller boat strip in render.
         */
        public boolean overFlowFire = false;
        public int overFlowFireBombX, overFlowFireBombY;
        // Thả bom/đang rút lưỡi câu
        public boolean isShoot = false;
        public boolean isFinished = false;
        //Chú đang bắt được item
        public boolean isCollect = false;
        /**
         * Keeps updateBombAttack running on every update until the bomb list empties.
         */
        public boolean stillBombThrow = false;
        //Cho biết chú đang quảy sang bên
        public boolean movingWave = false;
        //Cho biết chú đang bị thương
        public boolean hurt = false;
        //Tấn công
        public boolean fighting = false;
        /**
         * Set when a timed bomb (index 3 or more) has gone off, so its fire area kills fish and
         * hits the boss. Cleared at the start of each bomb's pass and when a bomb finishes.
         */
        private boolean highLevel = false;
        //Hướng của người
        public int direction;
        /**
         * Animation clock for boat, person and dog, advanced by frame time and wrapped past
         * 100000.
         */
        private float stateTime;
        private Bomb bomb;

        /**
         * Starts at (300,300) facing the given side: side 1 sets direction 1 (left) and side 0
         * sets direction 0. Any other value keeps direction 0.
         */
        public Player(int side) {
            super();
            position = new Vector2(300, 300);
            if (side == 1) {
                direction = 1;
            } else if (side == 0) {
                direction = 0;
            }
            initPlayer(side);
        }

        /**
         * Takes its object size from the calm boat's first frame, so loadPlayerImg must have run
         * before this is called.
         */
        public Player(int x, int y, int direction, int sideAppear, int blood, int strengPlayer, int lengthOfline, int amoutnOFMoney) {
            super(x, y, staticboatGoLeft[0].getRegionWidth(), staticboatGoLeft[0].getRegionHeight());
            this.direction = direction;
            initPlayer(sideAppear);
            // initPlayer took the GameConfig defaults; the values handed in replace them.
            this.blood = blood;
            lengthsOfline = lengthOfline;
            amountOfMoney = amoutnOFMoney;
        }

        /**
         * Resets the stats from GameConfig and the line to the region's current height, then
         * builds every animation from the frame arrays at 0.25 seconds per frame.
         */
        public void initPlayer(int side) {
            this.sideAppear = side;
            this.blood = GameConfig.getPlayerBood();
            lengthsOfline = GameConfig.getlengOfLine();
            this.kindOfObject = Constant.PERSON;
            amountOfMoney = GameConfig.getPlayerMoney();
            isTimeDelayInFishing = false;
            isMoving = false;
            statePlayer = 0;
            // lineRegion's current height, which is 10 right after loadResource.
            lineLength = lineRegion.getRegionHeight();
            oldLineLength = lineLength;
            pushDown = false;
            GameScreen.lineLengthInLevel = 200;
            speedThrowBomb = 0;
            boatGoLeft = new Animation(0.25f, staticboatGoLeft);
            boatDynamicLeft = new Animation(0.25f, dynamicboatGoLeft);
            playerGoLeft = new Animation(0.25f, playerLeft);
            playerThacau_left = new Animation(0.25f, playerLeftThacau);
            playerKoCauDc_left = new Animation(0.25f, playerLeftCauKoDc);
            dogDangranh_left = new Animation(0.25f, leftDogfree);
            dogVotca_left = new Animation(0.25f, leftDogVotca);
            waveBoat = new Animation(0.25f, waveBoatRegion);
            playerHurt_left = new Animation(0.25f, playerHurtLeft);
            playerfight_left = new Animation(0.25f, playerFightLeft);
            // Row 1 of the waves, the 79x96 cells, serves as the strike splash.
            wavefight_left = new Animation(0.25f, waveRegionLeft[1]);
        }

		/**
		 * Picks one branch from statePlayer and direction, sets the shared coordinates (boat,
		 * person, dog, hook, money, throw and collect points) and draws the line, person, boat and
		 * dog. Facing right reuses the left-facing frames mirrored, by shifting x by the frame
		 * width and passing a negative width. update's collision tests read these coordinates on
		 * the next tick.
		 */
		@Override
		public void render(SpriteBatch batch) {
			// Uses real frame time, while the hurt, collect and throw clocks use a fixed 0.035 per
			// frame.
			stateTime += Gdx.graphics.getDeltaTime();
			if (stateTime > 100000) {
				stateTime = 0;
			}

			// Applied before drawing so the line region is as tall as the current lineLength.
			lineRegion.setRegionHeight(lineLength);
			// Walking left, or standing while facing left.
			if (statePlayer == 1 || (statePlayer == 0 && direction == 1)) {


				// While a fire area is active the taller boat strip is used, and the person and
				// dog are raised by 10 to sit on it.
				if (!overFlowFire) {
					currentBoatFrame = boatGoLeft.getKeyFrame(stateTime, 0);

					yPerson = ((int) position.y - 35);
					yDog = ((int) position.y - 50);
				} else {
					currentBoatFrame = boatDynamicLeft.getKeyFrame(stateTime, 0);

					yPerson = ((int) position.y - 25);
					yDog = ((int) position.y - 40);
				}

				currentPlayerFrame = playerGoLeft.getKeyFrame(stateTime, 0);
				currentDogFrame = dogDangranh_left.getKeyFrame(stateTime, 0);

				xBoat = (int) position.x;
				yBoat = (int) position.y - 60;

				xPerson = ((int) position.x + 60);
				xDog = (int) position.x - 5;

				xMoney = (int) position.x + 20;
				yMoney = (int) position.y + 20;

				xCollectFish0 = xBoat + 60;
				xCollectFish1 = xBoat;
				yCollectFish = yBoat + 20;

				x_throwBomb = xPerson - 30;
				y_throwBomb = yPerson + 20;
				// The hurt pose plays until iTimer passes 1.5. While GameScreen.gameover is set
				// the flag is not cleared, so the pose stays.
				if (hurt) 
				{
					iTimer += 0.035f;
					if (iTimer > 10000)
						iTimer = 0;
					batch.draw(playerHurt_left.getKeyFrame(iTimer, 0),
							position.x -30, yPerson);
					if (iTimer > 1.5f && !GameScreen.gameover) {
						iTimer = 0;
						hurt = false;
					}

				} else {
					if (fighting) {
						iTimer += 0.035f;
						batch.draw(playerfight_left.getKeyFrame(iTimer, 0),
								position.x - 35, yPerson - 25);
						// The splash is drawn at a fixed y of 240, 85 units left of the boat.
						batch.draw(wavefight_left.getKeyFrame(iTimer, 0), position.x - 35 - 50, 240);
						if (iTimer > 0.75f) {
							iTimer = 0;
							fighting = false;
						}

					} else
					{
					batch.draw(currentPlayerFrame, xPerson, yPerson);
					}
				}

				if (!overFlowFire) {
					batch.draw(currentBoatFrame, xBoat, yBoat);
				} else {
					batch.draw(currentBoatFrame, xBoat, yBoat);
				}

				batch.draw(currentDogFrame, xDog, yDog);

			} else if (statePlayer == 2
					|| (statePlayer == 0 && direction == 0)) {

				// Walking right, or standing while facing right: the person is drawn at +20 and
				// the dog at +85, with every frame mirrored.
				if (!overFlowFire) {
					currentBoatFrame = boatGoLeft.getKeyFrame(stateTime,
							0);
					yPerson = ((int) position.y - 35);
					yDog = ((int) position.y - 50);
				} else {
					currentBoatFrame = boatDynamicLeft.getKeyFrame(stateTime,
							0);
					yPerson = ((int) position.y - 25);
					yDog = ((int) position.y - 40);
				}

				currentPlayerFrame = playerGoLeft.getKeyFrame(stateTime,
						0);
				currentDogFrame = dogDangranh_left.getKeyFrame(stateTime,
						0);

				xBoat = (int) position.x;
				yBoat = (int) position.y - 60;

				xPerson = (int) position.x + 20;
				xDog = (int) position.x + 85;

				xMoney = (int) position.x + 40;
				yMoney = (int) position.y + 20;

				xCollectFish0 = xBoat + 80;
				xCollectFish1 = xBoat + 141;
				yCollectFish = yBoat + 20;

				x_throwBomb = xPerson + 64;
				y_throwBomb = yPerson + 20;

				if (hurt) {
					iTimer += 0.035f;
					if (iTimer > 10000)
						iTimer = 0;
					// Mirrored draw: x plus the frame width with a negative width flips the frame.
					// A 156-wide hurt frame at xPerson 320 spans from 476 back to 320.
					batch.draw(playerHurt_left.getKeyFrame(iTimer, 0),
							xPerson + playerHurtLeft[0].getRegionWidth(),yPerson,-playerHurtLeft[0].getRegionWidth(),playerHurtLeft[0].getRegionHeight());
					if (iTimer > 1.5f && !GameScreen.gameover) {
						iTimer = 0;
						hurt = false;
					}

				} else {
					if (fighting) {
						iTimer += 0.035f;
						batch.draw(playerfight_left.getKeyFrame(iTimer, 0),
								xPerson+playerFightLeft[0].getRegionWidth()-40,
								yPerson - 25,-playerFightLeft[0].getRegionWidth(),playerFightLeft[0].getRegionHeight());
						batch.draw(wavefight_left.getKeyFrame(iTimer, 0),waveRegionLeft[1][0].getRegionWidth()+(position.x-40+180), 240, -waveRegionLeft[1][0].getRegionWidth(),waveRegionLeft[1][0].getRegionHeight());
						if (iTimer > 0.75f) {
							iTimer = 0;
							fighting = false;
						}
						
					} else
					{
					batch.draw(currentPlayerFrame, xPerson+playerLeft[0].getRegionWidth() , yPerson,-playerLeft[0].getRegionWidth(),playerLeft[0].getRegionHeight());
					}
				}
				if (!overFlowFire) {
					batch.draw(currentBoatFrame, xBoat+staticboatGoLeft[0].getRegionWidth(), yBoat,-staticboatGoLeft[0].getRegionWidth(),staticboatGoLeft[0].getRegionHeight());
				} else {
					batch.draw(currentBoatFrame, xBoat+dynamicboatGoLeft[0].getRegionWidth(), yBoat,-dynamicboatGoLeft[0].getRegionWidth(),dynamicboatGoLeft[0].getRegionHeight());
				}
				batch.draw(currentDogFrame, xDog+leftDogfree[0].getRegionWidth(), yDog,-leftDogfree[0].getRegionWidth(),leftDogfree[0].getRegionHeight());

			} else if (statePlayer == 4 && direction == 1) {

				// State 4 with the line out to the left: the hook sits 19 left of the boat x and
				// lineLength below position.y+15. That is the point checkCapture tests.
				if (!overFlowFire) {
					currentBoatFrame = boatGoLeft.getKeyFrame(stateTime, 0);

					yPerson = ((int) position.y - 35);
					yDog = ((int) position.y - 50);
				} else {
					currentBoatFrame = boatDynamicLeft.getKeyFrame(stateTime, 0);

					yPerson = ((int) position.y - 25);
					yDog = ((int) position.y - 40);
				}

				currentPlayerFrame = playerThacau_left.getKeyFrame(stateTime, 0);
				x_fishHook = (int) position.x - 19;
				y_fishHook = (int) position.y + 15 - lineLength;
				xBoat = (int) position.x;
				yBoat = (int) position.y - 60;
				xPerson = ((int) position.x - 10);
				xDog = (int) position.x - 5;

				xCollectFish0 = xBoat + 60;
				xCollectFish1 = xBoat;
				yCollectFish = yBoat + 20;

				x_throwBomb = xPerson - 30;
				y_throwBomb = yPerson + 20;

				currentDogFrame = dogDangranh_left.getKeyFrame(stateTime, 0);
				// The line hangs from just left of the boat and grows downward as lineLength
				// rises.
				batch.draw(lineRegion, position.x - 5,
						position.y +28 - lineLength);
				// The hook image is hidden once isCatchOk is set by a fish catch.
				if (!isCatchOk)
					batch.draw(hookRegion[0], x_fishHook, y_fishHook);

				if (hurt && !GameScreen.gameover) {
					iTimer += 0.035f;
					if (iTimer > 10000)
						iTimer = 0;
					batch.draw(playerHurt_left.getKeyFrame(iTimer, 0),
							position.x -30, yPerson);
					if (iTimer > 1.5f) {
						iTimer = 0;
						hurt = false;
					}

				} else {
					batch.draw(currentPlayerFrame, xPerson , yPerson);
				}
				if (!overFlowFire) {
					batch.draw(currentBoatFrame, xBoat, yBoat);
				} else {
					batch.draw(currentBoatFrame, xBoat, yBoat);
				}
				batch.draw(currentDogFrame, xDog, yDog);

			} else if (statePlayer == 4 && direction == 0) {

				if (!overFlowFire) {
					currentBoatFrame = boatGoLeft.getKeyFrame(stateTime,
							0);
					yPerson = ((int) position.y - 35);
					yDog = ((int) position.y - 50);
				} else {
					currentBoatFrame = boatDynamicLeft.getKeyFrame(stateTime,
							0);
					yPerson = ((int) position.y - 25);
					yDog = ((int) position.y - 40);
				}

				currentPlayerFrame = playerThacau_left.getKeyFrame(stateTime,
						0);
				currentDogFrame = dogDangranh_left.getKeyFrame(stateTime,
						0);

				// Facing right, the hook hangs at boat x +135 and the line is drawn at +150.
				x_fishHook = (int) position.x + 135;
				y_fishHook = (int) position.y + 15 - lineLength;
				xBoat = (int) position.x;
				yBoat = (int) position.y - 60;
				xPerson = (int) position.x ;
				xDog = (int) position.x + 85;

				xCollectFish0 = xBoat + 80;
				xCollectFish1 = xBoat + 141;
				yCollectFish = yBoat + 20;

				x_throwBomb = xPerson + 64;
				y_throwBomb = yPerson + 20;

				batch.draw(lineRegion, position.x + 150,
						position.y + 25 - lineLength);
				if (!isCatchOk)
					batch.draw(hookRegion[0], x_fishHook, y_fishHook);

				if (hurt && !GameScreen.gameover) {
					iTimer += 0.035f;
					if (iTimer > 10000)
						iTimer = 0;
					batch.draw(playerHurt_left.getKeyFrame(iTimer, 0),
							xPerson + playerHurtLeft[0].getRegionWidth(),yPerson,-playerHurtLeft[0].getRegionWidth(),playerHurtLeft[0].getRegionHeight());
					if (iTimer > 1.5f) {
						iTimer = 0;
						hurt = false;
					}

				} else {
					batch.draw(currentPlayerFrame, xPerson + playerLeftThacau[0].getRegionWidth() , yPerson,-playerLeftThacau[0].getRegionWidth(),playerLeftThacau[0].getRegionHeight());
				}
				if (!overFlowFire) {
					batch.draw(currentBoatFrame, xBoat+staticboatGoLeft[0].getRegionWidth(), yBoat,-staticboatGoLeft[0].getRegionWidth(),staticboatGoLeft[0].getRegionHeight());

				}
				else
					batch.draw(currentBoatFrame, xBoat+dynamicboatGoLeft[0].getRegionWidth(), yBoat,-dynamicboatGoLeft[0].getRegionWidth(),dynamicboatGoLeft[0].getRegionHeight());
				batch.draw(currentDogFrame, xDog+leftDogfree[0].getRegionWidth(), yDog,-leftDogfree[0].getRegionWidth(),leftDogfree[0].getRegionHeight());

			} else if (statePlayer == 11 && direction == 1) {

				// State 11 after a catch: the dog plays the other strip. Once iCollectTimer passes
				// 1.5 the player returns to state 0 and collectFinish is cleared, so the next
				// bomb-killed fish can be picked up.
				xCollectFish0 = xBoat + 60;
				xCollectFish1 = xBoat;
				yCollectFish = yBoat + 20;

				x_throwBomb = xPerson - 30;
				y_throwBomb = yPerson + 20;
				iCollectTimer += 0.035f;
				if (!overFlowFire) {
					currentBoatFrame = boatGoLeft.getKeyFrame(stateTime, 0);
					yPerson = ((int) position.y - 35);
					yDog = ((int) position.y - 68);
				} else {
					currentBoatFrame = boatDynamicLeft.getKeyFrame(stateTime, 0);
					yPerson = ((int) position.y - 25);
					yDog = ((int) position.y - 58);
				}

				// collectFinish is set when the boat picks up a bomb-killed fish; the idle pose is
				// then shown instead of the line and hook.
				if (collectFinish) {
					currentPlayerFrame = playerGoLeft.getKeyFrame(stateTime, 0);
					xPerson = ((int) position.x + 60);
					yPerson = ((int) position.y - 35);

				} else {
					currentPlayerFrame = playerThacau_left.getKeyFrame(stateTime, 0);
					xPerson = ((int) position.x - 10);
					yPerson = ((int) position.y - 35);
					// A short 40-unit line is drawn while the catch is collected. The next render
					// resets the height to lineLength first.
					lineRegion.setRegionHeight(40);
					batch.draw(lineRegion, position.x - 5, position.y - lineLength);
					if (!isCatchOk)
						batch.draw(hookRegion[0], x_fishHook,
								y_fishHook);
				}
				currentDogFrame = dogVotca_left.getKeyFrame(iCollectTimer, 0);

				if (iCollectTimer > 1.5f) {
					statePlayer = 0;
					iCollectTimer = 0;
					collectFinish = false;
				}

				x_fishHook = (int) position.x - 19;
				y_fishHook = (int) position.y - lineLength - 35;
				xBoat = (int) position.x;
				yBoat = (int) position.y - 60;
				xDog = (int) position.x - 45;

				if (hurt && !GameScreen.gameover) {
					iTimer += 0.035f;
					if (iTimer > 10000)
						iTimer = 0;
					batch.draw(playerHurt_left.getKeyFrame(iTimer, 0),
							position.x -30, yPerson);
					if (iTimer > 1.5f) {
						iTimer = 0;
						hurt = false;
					}

				} else {
					batch.draw(currentPlayerFrame, xPerson, yPerson);
				}
				if (!overFlowFire)
				batch.draw(currentBoatFrame, xBoat, yBoat);
				else
					batch.draw(currentBoatFrame, xBoat, yBoat);
				batch.draw(currentDogFrame, xDog, yDog);

			} else if (statePlayer == 11 && direction==0) {

				xCollectFish0 = xBoat + 80;
				xCollectFish1 = xBoat + 141;
				yCollectFish = yBoat + 20;

				x_throwBomb = xPerson + 64;
				y_throwBomb = yPerson + 20;
				iCollectTimer += 0.035f;
				if (!overFlowFire) {
					currentBoatFrame = boatGoLeft.getKeyFrame(stateTime, 0);
					yPerson = ((int) position.y - 35);
					yDog = ((int) position.y - 68);
				} else {
					currentBoatFrame = boatDynamicLeft.getKeyFrame(stateTime, 0);
					yPerson = ((int) position.y - 25);
					yDog = ((int) position.y - 58);
				}

				if (collectFinish) {
					currentPlayerFrame = playerGoLeft.getKeyFrame(stateTime, 0);
					xPerson = ((int) position.x + 20);
							
				} else {
					currentPlayerFrame = playerThacau_left.getKeyFrame(stateTime, 0);
							
					xPerson = ((int) position.x);
					
					lineRegion.setRegionHeight(40);
					batch.draw(lineRegion, position.x+150, position.y - lineLength);
					if (!isCatchOk)
						batch.draw(hookRegion[0], x_fishHook,y_fishHook);
				}
				currentDogFrame = dogVotca_left.getKeyFrame(iCollectTimer, 0);

				if (iCollectTimer > 1.5f) {
					statePlayer = 0;
					iCollectTimer = 0;
					collectFinish = false;
				}

				x_fishHook = (int) position.x + 135;
				y_fishHook = (int) position.y - lineLength - 35;
				xBoat = (int) position.x;
				yBoat = (int) position.y - 60;
				xDog = (int) position.x + 50;

				if (hurt && !GameScreen.gameover) {
					iTimer += 0.035f;
					if (iTimer > 10000)
						iTimer = 0;
					batch.draw(playerHurt_left.getKeyFrame(iTimer, 0),
							xPerson + playerHurtLeft[0].getRegionWidth(),yPerson,-playerHurtLeft[0].getRegionWidth(),playerHurtLeft[0].getRegionHeight());
					if (iTimer > 1.5f) {
						iTimer = 0;
						hurt = false;
					}

				} else {
					
					// The pose changes with collectFinish, so the mirror width comes from
					// whichever strip is drawn: playerLeft (51) or playerLeftThacau (156).
					batch.draw(currentPlayerFrame, collectFinish?(xPerson + playerLeft[0].getRegionWidth()):(xPerson + playerLeftThacau[0].getRegionWidth()) , yPerson,collectFinish?(-playerLeft[0].getRegionWidth()):(-playerLeftThacau[0].getRegionWidth()),collectFinish?(playerLeft[0].getRegionHeight()):(playerLeftThacau[0].getRegionHeight()));
				}
				if (!overFlowFire)
				batch.draw(currentBoatFrame, xBoat+staticboatGoLeft[0].getRegionWidth(), yBoat,-staticboatGoLeft[0].getRegionWidth(),staticboatGoLeft[0].getRegionHeight());
				else
				batch.draw(currentBoatFrame, xBoat+dynamicboatGoLeft[0].getRegionWidth(), yBoat,-dynamicboatGoLeft[0].getRegionWidth(),dynamicboatGoLeft[0].getRegionHeight());
				
				batch.draw(currentDogFrame, xDog+leftDogVotca[0].getRegionWidth(), yDog,-leftDogVotca[0].getRegionWidth(),leftDogVotca[0].getRegionHeight());

			} else if (statePlayer == 13 && direction == 1) {
				// Counted per rendered frame rather than per update, so state 13 lasts 30 frames.
				iGiatCauTimer++;

				x_fishHook = (int) position.x - 19;
				y_fishHook = (int) position.y + 15 - lineLength;
				xBoat = (int) position.x;
				yBoat = (int) position.y - 60;
				xPerson = ((int) position.x - 10);
				xDog = (int) position.x - 5;

				xCollectFish0 = xBoat + 60;
				xCollectFish1 = xBoat;
				yCollectFish = yBoat + 20;

				x_throwBomb = xPerson - 30;
				y_throwBomb = yPerson + 20;

				if (iGiatCauTimer % 30 == 0) {
					statePlayer = 0;
					iGiatCauTimer = 0;
				}

				if (!overFlowFire) {
					currentBoatFrame = boatGoLeft.getKeyFrame(stateTime, 0);

					yPerson = ((int) position.y - 35);
					yDog = ((int) position.y - 50);
				} else {
					currentBoatFrame = boatDynamicLeft.getKeyFrame(stateTime, 0);

					yPerson = ((int) position.y - 25);
					yDog = ((int) position.y - 40);
				}

				currentPlayerFrame = playerKoCauDc_left.getKeyFrame(stateTime, 0);
				currentDogFrame = dogDangranh_left.getKeyFrame(stateTime, 0);
				
				batch.draw(lineRegion, position.x - 5, position.y + 35 - lineLength);
				
				if (hurt && !GameScreen.gameover) {
					iTimer += 0.035f;
					if (iTimer > 10000)
						iTimer = 0;
					batch.draw(playerHurt_left.getKeyFrame(iTimer, 0), position.x - 30, yPerson);
					if (iTimer > 1.5f) {
						iTimer = 0;
						hurt = false;
					}

				} else {
					batch.draw(currentPlayerFrame, xPerson, yPerson);
				}
				if (!overFlowFire) {
					batch.draw(currentBoatFrame, xBoat, yBoat);
				} else {
					batch.draw(currentBoatFrame, xBoat, yBoat);
				}
				batch.draw(currentDogFrame, xDog, yDog);

			} else if (statePlayer == 13 && direction == 0) {

				iGiatCauTimer++;

				x_fishHook = (int) position.x + 135;
				y_fishHook = (int) position.y + 15 - lineLength;
				xBoat = (int) position.x;
				yBoat = (int) position.y - 60;
				xPerson = (int) position.x ;
				xDog = (int) position.x + 85;

				xCollectFish0 = xBoat + 80;
				xCollectFish1 = xBoat + 141;
				yCollectFish = yBoat + 20;

				x_throwBomb = xPerson + 64;
				y_throwBomb = yPerson + 20;

				if (iGiatCauTimer % 30 == 0) {
					statePlayer = 0;
					iGiatCauTimer = 0;
				}

				if (!overFlowFire) {
					currentBoatFrame = boatGoLeft.getKeyFrame(stateTime, 0);

					yPerson = ((int) position.y - 35);
					yDog = ((int) position.y - 50);
				} else {
					currentBoatFrame = boatDynamicLeft.getKeyFrame(stateTime, 0);

					yPerson = ((int) position.y - 25);
					yDog = ((int) position.y - 40);
				}

				currentPlayerFrame = playerKoCauDc_left.getKeyFrame(stateTime, 0);

				currentDogFrame = dogDangranh_left.getKeyFrame(stateTime, 0);

				batch.draw(lineRegion, position.x + 150,
						position.y + 30 - lineLength);
				if (hurt && !GameScreen.gameover) {
					iTimer += 0.035f;
					if (iTimer > 10000)
						iTimer = 0;
					batch.draw(playerHurt_left.getKeyFrame(iTimer, 0),
							xPerson + playerHurtLeft[0].getRegionWidth(),
							yPerson,
							-playerHurtLeft[0].getRegionWidth(),
							playerHurtLeft[0].getRegionHeight());
					
					if (iTimer > 1.5f) {
						iTimer = 0;
						hurt = false;
					}

				} else {
					batch.draw(currentPlayerFrame,
							xPerson + playerLeftCauKoDc[0].getRegionWidth(),
							yPerson,
							-playerLeftCauKoDc[0].getRegionWidth(),
							playerLeftCauKoDc[0].getRegionHeight());
				}
				if (!overFlowFire) {
					batch.draw(currentBoatFrame,
							xBoat + staticboatGoLeft[0].getRegionWidth(),
							yBoat, -staticboatGoLeft[0].getRegionWidth(),
							staticboatGoLeft[0].getRegionHeight());

				} else
					batch.draw(currentBoatFrame,
							xBoat + dynamicboatGoLeft[0].getRegionWidth(),
							yBoat, -dynamicboatGoLeft[0].getRegionWidth(),
							dynamicboatGoLeft[0].getRegionHeight());
				batch.draw(currentDogFrame,
						xDog + leftDogfree[0].getRegionWidth(),
						yDog, -leftDogfree[0].getRegionWidth(),
						leftDogfree[0].getRegionHeight());

			} else if (statePlayer == 15 && direction == 1) {// throw bomb
				// Throw pose: its frames come from playerThrowBomb_left, clocked by
				// iThrowBombTimer, which update checks before it releases the bomb.
				x_fishHook = (int) position.x - 19;
				y_fishHook = (int) position.y + 15 - lineLength;
				xBoat = (int) position.x;
				yBoat = (int) position.y - 60;
				xPerson = ((int) position.x + 60);
				xDog = (int) position.x - 5;

				xCollectFish0 = xBoat + 60;
				xCollectFish1 = xBoat;
				yCollectFish = yBoat + 20;

				x_throwBomb = xPerson - 30;
				y_throwBomb = yPerson + 20;

				iThrowBombTimer+=0.035f;
				if (iThrowBombTimer > 1000000)
					iThrowBombTimer = 0;

				if (!overFlowFire) {
					currentBoatFrame = boatGoLeft.getKeyFrame(stateTime, 0);
					yPerson = ((int) position.y - 35);
					yDog = ((int) position.y - 50);
				} else {
					currentBoatFrame = boatDynamicLeft.getKeyFrame(stateTime, 0);

					yPerson = ((int) position.y - 25);
					yDog = ((int) position.y - 40);
				}

				currentPlayerFrame = playerThrowBomb_left.getKeyFrame(iThrowBombTimer, 0);

				currentDogFrame = dogDangranh_left.getKeyFrame(stateTime, 0);

				if (hurt && !GameScreen.gameover) {
					iTimer += 0.035f;
					if (iTimer > 10000)
						iTimer = 0;
					batch.draw(playerHurt_left.getKeyFrame(iTimer, 0), position.x - 30, yPerson);
					if (iTimer > 1.5f) {
						iTimer = 0;
						hurt = false;
					}

				} else {
					batch.draw(currentPlayerFrame, xPerson, yPerson);
				}
				if (!overFlowFire) {
					batch.draw(currentBoatFrame, xBoat, yBoat);
				} else {
					batch.draw(currentBoatFrame, xBoat, yBoat);
				}
				batch.draw(currentDogFrame, xDog, yDog);

			} else if (statePlayer == 15 && direction == 0) {// throw bomb

				x_fishHook = (int) position.x + 135;
				y_fishHook = (int) position.y + 15 - lineLength;
				xBoat = (int) position.x;
				yBoat = (int) position.y - 60;
				xPerson = ((int) position.x );
				xDog = (int) position.x + 85;

				xCollectFish0 = xBoat + 80;
				xCollectFish1 = xBoat + 141;
				yCollectFish = yBoat + 20;

				x_throwBomb = xPerson + 64;
				y_throwBomb = yPerson + 20;
					
				iThrowBombTimer+=0.035f;
				if (iThrowBombTimer > 1000000)
					iThrowBombTimer = 0;

				if (!overFlowFire) {
					currentBoatFrame = boatGoLeft.getKeyFrame(stateTime, 0);

					yPerson = ((int) position.y - 35);
					yDog = ((int) position.y - 50);
				} else {
					currentBoatFrame = boatDynamicLeft.getKeyFrame(stateTime, 0);

					yPerson = ((int) position.y - 25);
					yDog = ((int) position.y - 40);
				}

				currentPlayerFrame = playerThrowBomb_left.getKeyFrame(iThrowBombTimer, 0);

				currentDogFrame = dogDangranh_left.getKeyFrame(stateTime, 0);

				
				if (hurt && !GameScreen.gameover) {
					iTimer += 0.035f;
					if (iTimer > 10000)
						iTimer = 0;
					batch.draw(playerHurt_left.getKeyFrame(iTimer, 0), xPerson + playerHurtLeft[0].getRegionWidth(),
							yPerson,
							-playerHurtLeft[0].getRegionWidth(),
							playerHurtLeft[0].getRegionHeight());
					if (iTimer > 1.5f) {
						iTimer = 0;
						hurt = false;
					}

				} else {
					// The mirror width comes from the throw strip of the selected bomb,
					// bombIndex-1.
					batch.draw(currentPlayerFrame,
							xPerson+throwBombRegionLeft[bombIndex - 1][0].getRegionWidth(),
							yPerson,
							-throwBombRegionLeft[bombIndex - 1][0].getRegionWidth(),
							throwBombRegionLeft[bombIndex - 1][0].getRegionHeight());
				}
				if (!overFlowFire) {
					batch.draw(currentBoatFrame,
							xBoat+staticboatGoLeft[0].getRegionWidth(),
							yBoat,
							-staticboatGoLeft[0].getRegionWidth(),
							staticboatGoLeft[0].getRegionHeight());
				} else
					batch.draw(currentBoatFrame,
							xBoat+dynamicboatGoLeft[0].getRegionWidth(),
							yBoat,
							-dynamicboatGoLeft[0].getRegionWidth(),
							dynamicboatGoLeft[0].getRegionHeight());
				batch.draw(currentDogFrame,
						xDog+leftDogfree[0].getRegionWidth(),
						yDog,
						-leftDogfree[0].getRegionWidth(),
						leftDogfree[0].getRegionHeight());
			}

			// Charge bar 64 above the boat, speedThrowBomb wide, so it has zero width when not
			// charging.
			batch.draw(timerBarRegion, position.x,
					64 + position.y, speedThrowBomb,timerBarRegion.getRegionHeight());

			// Wave drawn 20 left of the boat only while walking; stopping, casting and attacking
			// clear movingWave.
			if (movingWave)
				batch.draw(waveBoat.getKeyFrame(stateTime, 0), xBoat - 20, yBoat);
		}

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
			if (input.buttons[Input.LEFT] && statePlayer != 4
					&& statePlayer != 11
					&& statePlayer != 13) {
				// Only one of the five control branches runs per tick, in the order left, right,
				// stop, catch, attack. Each is skipped while state 4, 11 or 13 is active, so
				// movement cannot break into a cast or a catch.
				movingWave = true;
				if (!Assets.enabelLeft) {
					Assets.enabelLeft = true;
				}
				if (Assets.enabelRight) {
					Assets.enabelRight = false;
				}
				if (enableStop)
					enableStop = false;
				// Direction 1 with state 1 makes the switch below call goToLeft on every tick the
				// button stays down.
				direction = 1;
				statePlayer = 1;

				// Nếu điều khiển sang phải
			} else if (input.buttons[Input.RIGHT] && statePlayer != 4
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
			} else if (input.buttons[Input.STOP] && statePlayer != 4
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
				// The stop button is cleared here, so stopping acts once per press, while left and
				// right keep steering as long as they are held.
				input.buttons[Input.STOP] = false;
				
				//Nếu điều khiển thả câu
			} else if (input.buttons[Input.CATCH] && statePlayer != 4
					&& statePlayer != 11
					&& statePlayer != 13 && !fighting) {
				if (buong_thacau != null && !pushDown) {
					if(Settings.isSoundEnable) {
						buong_thacau.play();
					}
				}

				movingWave = false;
				// Clearing every button makes a cast a one-shot action.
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

			} else if (input.buttons[Input.ATTACK] && statePlayer != 4
					&& statePlayer != 11
					&& statePlayer != 13) {
				movingWave = false;
				input.releaseAllKeys();
				// With no bomb selected the attack is a bare-hand strike. fighting starts the
				// splash animation, and updateFightAttack tests it against the boss.
				if (GameScreen.bombSelectId < 0) {
					statePlayer = 0;
					if (dapnuoc != null && !fighting && Settings.isSoundEnable) {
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
					// Charging finds the selected item in userBox. Each held tick adds 2 to
					// speedThrowBomb and 1 to speedThrowBar, and reaching 100 cancels the charge,
					// so the longest usable hold is 50 ticks, which gives speedThrowBar 50.
					for (int i = 0; i < Assets.userBox.size(); i++) {
						if (Assets.userBox.get(i).getId() == GameScreen.bombSelectId) {
							// With no strength left the charge is zeroed instead.
							if (GameScreen.strengPercent > 0) {
								fastDown++;

								if (GameScreen.bombSelectId != -1) {
									Assets.enableThrow = true;
									bombIndex = Assets.userBox.get(i).getIndex();

									bombId = Assets.userBox.get(i).getId();

									statePlayer = 15;//chu nhan dang quang bom

									// Built from the throw strip of the bomb being charged; the
									// release below drops it again.
									if (playerThrowBomb_left == null) {
										playerThrowBomb_left = new Animation(
												0.25f,
												throwBombRegionLeft[bombIndex - 1]);
									}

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
				// Release: a charged throw fires only after the throw pose has run past 1.25 on
				// iThrowBombTimer. Strength drops by fastDown/3 in integer division, so a 30-tick
				// hold costs 10.
				if (speedThrowBomb > 0) {
					if (iThrowBombTimer > 1.25f) {
						strengthDown = fastDown / 3;
						GameScreen.strengPercent -= strengthDown;

						fastDown = 0;
						// The bomb starts at the throw point with speedThrowBar as its speed, and
						// removeItems then spends one from the item stack.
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

			// The strike is tested every tick while fighting lasts, not just once.
			if (fighting && boss != null)
				updateFightAttack();

			// Bombs keep being processed after the throw state ends until the list is empty.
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
		 * Builds a new Bomb rather than taking one from bombPool. Its direction and index come
		 * from the player.
		 */
		private void addBomb(int speedThrowBomb, int index, int id) {
			bomb = new Bomb(0, x_throwBomb, y_throwBomb, 0.01f,
					speedThrowBomb, direction, index, id);
			arrBombs.add(bomb);
		}

		/**
		 * Lowering adds lineSpeed 5 per tick while the length is at most lineLengthInLevel,
		 * testing for catches at each step, so from 10 it reaches 205 after 39 steps and turns.
		 * Reeling subtracts 5 until oldLineLength ends in state 0; if something was collected it
		 * switches to state 11 one step earlier, at 15.
		 */
		private void updateFishing() {
			if (pushDown) {
				if (lineLength <= GameScreen.lineLengthInLevel) {
					lineLength += lineSpeed;
					checkIsCaptureOk();
				} else if (lineLength > GameScreen.lineLengthInLevel) {
					pushDown = false;
				}
			}

			// Rút lưỡi câu lên
			if (!pushDown) {
				// State 13 was set by a fish that proved too heavy. The line stays out, and render
				// returns the player to state 0 after 30 frames.
				if (statePlayer == 13) {
					Assets.enableFishing = false;
				} else {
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
				// The hook point is x_fishHook plus half the hook height (35/2 = 17) at
				// y_fishHook. Treasures are tested first, then pearls, gifts and fish, and the
				// first match returns, so one cast takes one thing.
				if (Constant.checkCollision(
						x_fishHook+hookRegion[0].getRegionHeight()/2, y_fishHook,
						(int) treasure.position.x, (int) treasure.position.y,
						(int) treasure.position.x + (int)treasure.bounds.getWidth(),
						(int) treasure.position.y + (int) treasure.bounds.getHeight())) {
					// Only a treasure in state 1 can be taken. It moves to state 2,
					// capturedTreasureCount rises, and the shared shining effect starts toward the
					// money point beside the boat.
					if (treasure.state == 1) {
						if(cauduocitem!=null && treasure.state!=2){
							if(Settings.isSoundEnable) {
								cauduocitem.play();
							}
						}
						//count kill treasure
						capturedTreasureCount++;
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
						// A kind-0 pearl hands out the single pearl gift: its item image and the
						// border load, plus the bomb strips for ids under 5, and the gift then
						// rises with the line.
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
							capturedPearlCount++;
							//update pearl state
							pearl.state = 2;
							//setup for shining
							shining.effectKind = 1;
							// A kind-1 pearl is counted and shown through the shared shining
							// effect instead of giving a gift.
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
					// A gift not yet in state 2 is hooked. Its images load now so the item can be
					// shown and used, and it rises at lineSpeed beside the boat.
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
					// Fish already paid out are skipped, and so are fish killed by a bomb (state
					// 3).
					if (!go.earnMoney) {
						// A fish is caught only if weight*4 is at most strengPercent; a fish of
						// weight 15 needs 60. Too heavy means state 13 and a lost catch, otherwise
						// the fish rises with the line and counts toward its kind slot and the
						// level target.
						if(go.stateFish != 3) {
                            // update state
							go.stateFish = 1;
							// check of a fish and strength of user
							if (go.getWeight() * 4.0f > GameScreen.strengPercent) {
								if (buong_thacau != null) {
									buong_thacau.stop();
								}
								//neu chua roi thi play sound
								if (caukoduocca != null && statePlayer != 13 && Settings.isSoundEnable) {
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
								// Moves the fish so its fishingPos point meets the hook. Which
								// edge is measured from depends on the fish's direction group and
								// on the side the player faces.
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
			// A bomb-killed fish (state 3) touching the collect strip is taken once, through
			// fishgot, and counted like a hooked fish. It also starts state 11; collectFinish
			// blocks more pickups until that state ends, and the return limits this to one fish
			// per tick.
			for (Fish go : arrFishs) {
				if (go.stateFish == 3) {
					if (Constant.checkCollisionForPlayer(xCollectFish0, xCollectFish1, yCollectFish,
									(int) go.position.x, (int) go.position.y,
									(int) go.position.x + (int) go.bounds.getWidth(),
									(int) go.position.y + (int) go.bounds.getHeight())
							) {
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
			// Small black clouds hurt only while raining, and only once per cloud through the
			// damage flag. A big black cloud attacks while xPerson is within 20 of its centre, and
			// its damage lands once, when its damage flag is set and it is not raining yet.
			// Leaving that zone puts the cloud back to running at a new speed of 1 to 3.
			for (Cloud cloud : arrCloud) {
				if (cloud.kind == Constant.SMALLBLACKCLOUD && cloud.raining == true) {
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
				} else if (cloud.kind == Constant.BIGBLACKCLOUD) {
					// Attack zone: 20 units either side of the cloud's horizontal centre.
					if (Constant.checkCollisionCloud(xPerson, (int) cloud.position.x + (int)cloud.bounds.getWidth()/2-20, (int) cloud.position.x + (int)cloud.bounds.getWidth()/2 + 20)) {
						if (samsetSound != null
								&& cloud.state != Constant.CLOUDATTACK) {
                            if(Settings.isSoundEnable) {
                                samsetSound.play();
                                Gdx.input.vibrate(100);
                            }
						}
						cloud.state = Constant.CLOUDATTACK;
						if (cloud.damage && !cloud.raining) {
							cloud.raining = true;
							hurt = true;
							GameScreen.bloodPercent -= GameConfig.getCloudeDamage(cloud.kind);
						}
					} else {
						cloud.state = Constant.CLOUDRUN;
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
			// An attacking boss (state 1) of kinds 0..2 hurts only if its bounds overlap a 60x120
			// box at the person; kind 3 hurts wherever the player is. isDamage limits either case
			// to one hit per attack.
			if (boss.state == 1 && boss.kind < 3) {
				if (Constant.checkBossCollision((int) boss.position.x, (int) boss.position.y,
								(int) boss.bounds.getWidth(), (int) boss.bounds.getHeight(),
								xPerson, yPerson, 60, 120) && boss.isDamage != true) {
					hurt = true;
					boss.isDamage = true;
					GameScreen.bloodPercent = (int) (GameScreen.bloodPercent - (boss.dame / GameConfig.getPlayerBood()) * 100.0f);

					Gdx.input.vibrate(200);
				}
			} else if (boss.state == 1
					&& boss.kind == 3 && boss.isDamage != true) {
				iTimer = 0;
				hurt = true;
				boss.isDamage = true;
				GameScreen.bloodPercent = (int) (GameScreen.bloodPercent - (boss.dame / GameConfig.getPlayerBood()) * 100.0f);
				Gdx.input.vibrate(200);
			}
		}

        /**
         * The strike area is 70x120 at y 270: 85 left of the boat when facing left or 140 right of
         * it when facing right. A hit puts the boss in state 3 with bombEffect 6.
         */
        private void updateFightAttack(){

                if (Constant.checkBossCollision((int) boss.position.x, (int) boss.position.y, (int) boss.bounds.getWidth(), (int) boss.bounds.getHeight(), direction == 1 ? (int) position.x - 85 : (int) position.x + 140, 270, 70, 120)) {
                    boss.state = 3;
                    boss.bombEffect = 6;// bombEffect == 6 boss dinh dam
                }
        }

        /**
         * For each bomb, removes it if it failed; otherwise tests it against every fish and then
         * the boss. Bombs with index below 3 kill on contact, while timed bombs open their area
         * once bombTime drops below zero. A finished bomb is removed and the shared flags are
         * reset.
         */
        private void updateBombAttack(int index) {
            for (int i = 0; i < arrBombs.size; i++) {
                bomb = arrBombs.get(i);
                // Removing a failed bomb shifts the next one into slot i, so the else branch steps
                // i back to visit it.
                if (!checkBombOutOfBounds(bomb, i))
                {
                    highLevel = false;
                    for (int j = 0; j < arrFishs.size; j++) {
                        Fish fish = arrFishs.get(j);
                        if (overFlowFire == false) { // kiểm tra trạng thái của trái bom: nếu lửa chưa xuất hiện
                                                    // thì lấy lượng kích thước của đáy bom để kiểm tra
                                                    // nếu lửa đã xuất hiện thì ta lại lấy kích thước của vùng lửa ra để kiểm tra
                            overFlowFireBombX = (int) bomb.bounds.getWidth();
                            overFlowFireBombY = (int) bomb.bounds.getHeight();
                        }

                        else{
                            overFlowFireBombX = bomb.fireCenterWidth;
                            overFlowFireBombY = bomb.fireCenterHeight;
                            countFireBomb++;
                        }

                        if ((Constant.checkCollision((int) bomb.position.x, (int) bomb.position.y, overFlowFireBombX, overFlowFireBombY, (int) fish.position.x, (int) fish.position.y, (int) fish.bounds.getWidth(), (int) fish.bounds.getHeight())&&index<3)||
                            (Constant.checkCollision((int) bomb.position.x, (int) bomb.position.y, overFlowFireBombX, overFlowFireBombY, (int) fish.position.x, (int) fish.position.y, (int) fish.bounds.getWidth(), (int) fish.bounds.getHeight())&&highLevel)) {
                            // Only a free-swimming fish (state 0) is killed. bomb.index-1 of 2, 3
                            // or 4 sets effect 4, 5 or 6, and the other ids play the blast sound.
                            if (fish.stateFish == 0) {
                                switch(bomb.index-1){
                                    case 2:
                                        fish.effectFish=4;
                                        break;
                                    case 3:
                                        fish.effectFish=5;
                                        break;
                                    case 4:
                                        fish.effectFish=6;
                                        break;
                                    default:
                                        if(bombSound != null&& !bomb.isFired && Settings.isSoundEnable) //a fish hit a bomb, or run into it's buff, play sound
                                            bombSound.play();
                                        break;
                                }
                                bomb.isFired = true;
                                fish.stateFish = 3;
                                fish.y_Speed = 5f;

                                overFlowFire = true;//vẽ ra vùng fire, những vùng cá va chạm == true sẽ kích cá chết.
                            }
                        }
                        else if(bomb.bombTime<0 && index>=3){
                            // Timed bomb gone off: index 4 plays the freezing sound and index 5
                            // the shock sound, and highLevel lets the fire area hit from now on.
                            if(index==4){ if(dongbang != null&& !bomb.isFired && Settings.isSoundEnable) //play ice sound
                                dongbang.play();}

                            else if (index==5) {if(diengiut != null&& !bomb.isFired && Settings.isSoundEnable) //play shock sound
                                diengiut.play();}

                            bomb.isFired = true;
                            overFlowFire = true;
                            highLevel = true;
                        }
                        else if(bomb.position.y == 2){ //bomb chạm nước
                            // The bomb reached the water without a hit, so the fire area is
                            // cleared and bombs with index below 3 play the blast.
                            overFlowFire = false;
                            if(bombSound != null && index<3 && !bomb.isFired && Settings.isSoundEnable)
                                bombSound.play();
                            bomb.isFired=true;
                        }
                    }
                    // The boss gets the same box test as the fish, using the fire size while
                    // overFlowFire is set.
                    if (boss != null) {

                        if (overFlowFire == false) {
                            overFlowFireBombX = (int) bomb.bounds.getWidth();
                            overFlowFireBombY = (int) bomb.bounds.getHeight();
                        }
                        else{
                            overFlowFireBombX = bomb.fireCenterWidth;
                            overFlowFireBombY = bomb.fireCenterHeight;
                            countFireBomb++;
                        }
                        if ((Constant.checkCollision((int) bomb.position.x, (int) bomb.position.y, overFlowFireBombX, overFlowFireBombY, (int) boss.position.x, (int) boss.position.y, (int) boss.bounds.getWidth(), (int) boss.bounds.getHeight())&&index<3)||
                                (Constant.checkCollision((int) bomb.position.x, (int) bomb.position.y, overFlowFireBombX, overFlowFireBombY, (int) boss.position.x, (int) boss.position.y, (int) boss.bounds.getWidth(), (int) boss.bounds.getHeight())&&highLevel)) {


                            // bomb.index-1 from 0 to 4 maps to boss.bombEffect 1 to 5; only the
                            // first two play the blast sound here.
                            switch (bomb.index - 1) {
                                case 0:
                                    if(bombSound != null&& !bomb.isFired && Settings.isSoundEnable) //the boss hit a bomb, play sound
                                        bombSound.play();
                                    boss.bombEffect = 1;
                                    break;
                                case 1:
                                    if(bombSound != null&& !bomb.isFired && Settings.isSoundEnable) //the boss hit a bomb, play sound
                                        bombSound.play();
                                    boss.bombEffect = 2;
                                    break;
                                case 2:
                                    boss.bombEffect = 3; break;
                                case 3:
                                    boss.bombEffect = 4; break;
                                case 4:
                                    boss.bombEffect = 5; break;
                            }
                            boss.state = 3;
                            bomb.isFired = true;

                            overFlowFire = true;

                        }
                        else if(bomb.bombTime<0 && index>=3){
                            if(index==4){ if(dongbang != null&& !bomb.isFired && Settings.isSoundEnable) //play ice sound
                                dongbang.play();}

                            else if (index==5) {if(diengiut != null&& !bomb.isFired && Settings.isSoundEnable) //play shock sound
                                diengiut.play();}
                            bomb.isFired = true;
                            overFlowFire = true;
                            highLevel = true;
                              }
                        else if(bomb.position.y == 2){ //bomb chạm nước
                            overFlowFire = false;
                            if(bombSound != null && index<3 && !bomb.isFired && Settings.isSoundEnable)
                                bombSound.play();
                            bomb.isFired=true;
                        }
                    }
                    // On finishing, noBomb (set by removeItems when the last item of a type is
                    // spent) is cleared after the current bombSelectId is passed to unloadBomImg.
                    if (bomb.finished) {
                        if (noBomb) { //check bomb box consumed or not?
                            unloadBomImg(GameScreen.bombSelectId);
                            noBomb = false;
                        }
                        Colliders.removeOutOfBombBounds(bombPool, arrBombs, bomb, i);
                        // These fields are reset on the removed instance, so it starts fresh if it
                        // is used again.
                        bomb.bombTime = 3;
                        bomb.isFired = false;

                        overFlowFire = false;
                        countFireBomb = 0;
                        highLevel = false;
                        fastDown=0;
                        strengthDown=0;
                        // An empty list ends the per-tick bomb processing in update.
                        if(arrBombs.size ==0) stillBombThrow = false;


                    }
                } else i--;
            }

        }

        /**
         * Moves right while the boat's left edge is at most 2400 minus its 141 width, so up to x
         * 2259 plus one last step of speed. The camera follows once the player passes x 300 and
         * stops when its centre is exactly 2000, which takes 800 steps of 2 from 400.
         */
        private void goToRight() {
            if (position.x <= 2400 - staticboatGoLeft[0].getRegionWidth()) {
                if (camera.position.x != 2000f && (position.x >= 300f)) {
                    camera.position.add(2f, 0, 0);
                }

                position.add(speed, 0f);
            } else statePlayer = 0;
        }

        /**
         * Moves left while x is 0 or more, so the boat can end at -2. The camera pans back while
         * the player is at or left of 1900 and stops when its centre is exactly 400.
         */
        private void goToLeft() {
            if (0 <= position.x) {
                if (camera.position.x != 400f && (position.x <= 1900f)) {
                    camera.position.add(-2f, 0, 0);
                }

                position.sub(speed, 0f);
            } else statePlayer = 0;
        }

        /**
         * Lets callers outside Player set statePlayer directly; update's switch acts on the new
         * value on the next tick.
         */
        public void setState(int state) {statePlayer = state;}

        /**
         * Spends one of the selected bomb: it lowers the stack count, or for the last one removes
         * the entry, releases its shop image, clears the selection to -1 and sets noBomb.
         */
        public void removeItems() {
            for (int i = 0; i < Assets.userBox.size(); i++) {
                if (Assets.userBox.get(i).getId() == GameScreen.bombSelectId) {
                    if (Assets.userBox.get(i).getQuantity() > 1) {
                        Assets.userBox.get(i).setQuantity(Assets.userBox.get(i).getQuantity() - 1);
                        bombQuantity = Assets.userBox.get(i).getQuantity();
                        break;
                    } else {
                        noBomb = true;
                        unLoadItemImg(GameScreen.bombSelectId);
                        Assets.userBox.remove(i);
                        GameScreen.bombSelectId = -1;
                        bombQuantity = 0;
                    }
                }
            }
        }
    }
}
