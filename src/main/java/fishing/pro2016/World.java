package fishing.pro2016;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import fishing.pro2016.animal.Bird;
import fishing.pro2016.animal.Fish;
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

/**
 * Holds the game's textures, sounds, animation frames, spawned objects and their pools. Most
 * region arrays are static, so every World shares them, and a World that assigns one replaces what
 * another set.
 */
public class World {
    public static final int NUMOFFISHINLEVEL = 20;
    public static int numKindInLevel;
    public int fishAmountToPass;
    public int kindFishToPass;
    public static boolean isCatchOk = false;
    public Player player;
    /**
     * Indexed [kind][frame]: five bomb kinds, lining up with bombTypes, bombRegionWidth and
     * bombRegionHeight, each with six frames.
     */
    public static TextureRegion[][] leftBombRegion = new
            TextureRegion[5][6];
    public static TextureRegion[][]fishRegionLeft;
    public static int[] fishRegionWidth = new int[3];
    public static int[] fishRegionHeight = new int[3];
    public static TextureRegion[] iceBeamRegion;
    public int[] kindInLevel;
    public static int bombQuantity;

    public static int[] bombRegionWidth = new int[5];
    public static int[] bombRegionHeight = new int[5];

    public static TextureRegion[][] fireBombTextureRegion = new
            TextureRegion[5][6];
    public static TextureRegion itemBorderRegion;
    public static int[] fireBombRegionWidth = new int[5];
    public static int[] fireBombRegionHeight = new int[5];


    public static TextureRegion[]mapItemReginon;
    public static TextureRegion[][]throwBombRegionLeft = new
            TextureRegion[5][6];

    public static TextureRegion[] smallCloudRegion = new
            TextureRegion[2];
    public static TextureRegion[] bigCloudRegion = new
            TextureRegion[6];
    public static TextureRegion[] smallBlackCloudRegion = new
            TextureRegion[2];
    public static TextureRegion[] bigBlackCloudRegion = new
            TextureRegion[6];
    public static  TextureRegion[] rainingRegion = new
            TextureRegion[6];
    public static  TextureRegion[] lightingRegion = new
            TextureRegion[6];
    public static  TextureRegion[] birdRegionLeft = new
            TextureRegion[4];
    public static TextureRegion[][] waveRegionLeft = new
            TextureRegion[3][6];
    public static TextureRegion gotTreasureRegion;
    public static TextureRegion closeTreasureRegion;

    public static TextureRegion[] gotPearlRegion= new
            TextureRegion[2];
    public static TextureRegion[] effectGotPearlRegion= new
            TextureRegion[6];
    public static  TextureRegion propellerRegion;
    public static TextureRegion[] toolItemReginonRight = new
            TextureRegion[6];

    public static TextureRegion[] bloodItemReginonRight = new
            TextureRegion[6];
    public static TextureRegion[] strengItemReginonRight = new
            TextureRegion[6];
    public TextureRegion[]waveBoatRegion = new TextureRegion[3];
    public static TextureRegion[] deadFishRegion;

    public static TextureRegion hpbossRegion;
    public static  TextureRegion[][] lightingFishRegionLeft;
    public static  TextureRegion[] mucRegion = new
            TextureRegion[6];
    public static TextureRegion[]  closePearlRegion =  new
            TextureRegion[2];
    public static TextureRegion[][] openPearlRegion = new
            TextureRegion[2][2];

    public static TextureRegion[] openTreasureRegion= new
            TextureRegion[2];
    public static TextureRegion[]effectGotTreasureRegion = new
            TextureRegion[6];

    public static TextureRegion[][] waterBubbleReginonRight = new
            TextureRegion[2][6];
    public static TextureRegion[][] waterBubbleReginonLeft = new
            TextureRegion[2][6];


    public static TextureRegion[] monstersReginonLeft = new
            TextureRegion[6];
    public static TextureRegion[] monstersAttackReginonLeft= new
            TextureRegion[6];
    public static TextureRegion[] monstersDieReginonLeft= new
            TextureRegion[6];
    public static TextureRegion[]monsterPoisionLeft= new
            TextureRegion[2];
    public static TextureRegion[]monstersLightningLeft= new
            TextureRegion[2];
    public static  TextureRegion[] pirateBoatRight = new
            TextureRegion[4];
    public static  TextureRegion[] canonFireRight = new
            TextureRegion[6];
    public static TextureRegion[][] pirateRight = new
            TextureRegion[3][4];
    public static  TextureRegion[] pirateDieLeft= new
            TextureRegion[6];
    public static TextureRegion[][] staticWaterPlantReginon =  new
            TextureRegion[4][6];
    public static TextureRegion[][] captureFishRegionLeft;
    public static TextureRegion[][] poisionFishRegionLeft;
    public static TextureRegion[][] noCaptureFishRegionLeft;

    private Boss boss;
    public Texture timerBar;
    public TextureRegion timerBarRegion;
    public Texture line;
    public TextureRegion lineRegion;
    public Texture hook;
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
    private int iTimer;
    private int iTimerIndex;

    public Texture lighting;
    public Texture hpboss;
    public Texture bird;

    public Texture container;

    public Texture background;
    public Texture items;
    public Texture raining;

    public Texture water;

    private Texture pirate1Texture;
    private Texture pirate2Texture;
    private Texture pirate3Texture;
    private Texture pirateDieTexture;
    private Texture pirateBoatRightTexture;
    private Texture canonFireTexture;

    private Texture waveBoatTexture;

    public Texture mapItemTexture[];
    int mapKind;
    public TextureRegion  backgroundRegion;
    public Texture [] fishInLevel;

    public Texture[] lightingFish;
    public Texture[] captureFish;
    public TextureRegion waterRegion;
    public Texture[] noCaptureFish;
    public Texture[] iceBeam;

    public Texture[] poisionFish;
    public Texture staticBoat;
    public Texture[]deadFish;
    public TextureRegion[] hookRegion = new TextureRegion[2];
    public TextureRegion[] containerRegion = new TextureRegion[2];
    public Texture monsters;
    public Texture monstersAttack;
    public Texture monstersDie;
    public  Texture [] bombTypes = new Texture[5];
    public  Texture [] fireBombTexture = new Texture[5];

    public  TextureRegion [] playerFightLeft = new TextureRegion[3];

    public   TextureRegion[] playerLeft =  new TextureRegion[6];
    public   TextureRegion[] playerLeftThacau =  new TextureRegion[6];
    public   TextureRegion[] playerLeftThacau0 =  new TextureRegion[6];

    public   TextureRegion[] playerLeftCauKoDc =  new TextureRegion[6];
    public   TextureRegion[] playerHurtLeft =  new TextureRegion[6];
    public TextureRegion[]leftDogfree = new TextureRegion[6];
    public TextureRegion[]leftDogVotca = new TextureRegion[6];
    public TextureRegion[]staticboatGoLeft = new TextureRegion[6];
    public TextureRegion[]dynamicboatGoLeft  = new TextureRegion[6];

    public Texture playerCauKoDc;
    public Texture playerdanhxuongnuoc;
    public Texture playerThacau;

    public Texture[]wave = new Texture[3];
    public Texture[]waterBubble = new Texture[2];
    public Texture[]staticWaterPlant = new Texture[4];
    public Texture[]pirates = new Texture[3];
    public Texture [] throwBomb = new Texture[5];
    public Texture [] cloud = new Texture[4];
    public Texture playerDonothing;
    public Texture playerHurt;
    public final int INIT_FISH = 5;
    public final int MAX_FISH = 100;

    private  final int INIT_CLOUD = 2;
    private  final int MAX_CLOUD = 10;
    private  final int INIT_BOMB = 0;
    private  final int MAX_BOMB = 100;
    private  final int INIT_GIFT = 2;
    private  final int MAX_GIFT = 10;
    private  final int INIT_TREASURE = 1;
    private  final int MAX_TREASURE = 10;
    private  final int INIT_PEARL = 3;
    private  final int MAX_PEARL = 10;
    private  final int INIT_PEARL_GIFT = 1;
    private  final int MAX_PEARL_GIFT = 5;
    public Texture[] closePearl = new Texture[2];
    public Texture[] openPearl = new Texture[2];
    public Texture[] gotPearl = new Texture[2];

    private final int INIT_BIRD = 2;
    private final int MAX_BIRD = 10;
    private Texture monsterpoisionTexture;
    private Texture monsterlightningTexture;

    public Sound votcaSound;
    public Sound diengiut;
    public Sound bombSound;
    public Sound cauduocitem;
    public Sound buong_thacau;
    public Sound dapnuoc;
    public Sound caukoduocca;
    public Sound samsetSound;
    public Sound muaroisound;
    public Sound dongbang;

    private boolean isCreate = false;
    /**
     * Read through iTimerToCreatePresent, which starts at 0; an index past 6 is outside these
     * seven values.
     */
    private int []arrTimeToCreatePresent = new int [] {5,7,10,12,15,17,20};
    private int iTimerToCreatePresent=0;

    public AssetManager manager;
    public int fastDown= 0;
    public boolean enableStop = false;
    public boolean autoMove = true;

    //counter
    private int numFishs = INIT_FISH;
    /**
     * The cloud, pearl and bird counters start one below their INIT constant (1, 2 and 1). The
     * fish, treasure and pearl-gift counters start at theirs (5, 1 and 1).
     */
    private  int numClouds = INIT_CLOUD-1;
    private  int numTreasures = INIT_TREASURE;
    private  int numPearls = INIT_PEARL-1;
    private  int numPearlGifts = INIT_PEARL_GIFT;
    private  int numBirds = INIT_BIRD-1;
    public int strengthDown = 0;
    public int []arrCaptureFishs = new int[3];
    private int kindFish, kindPearl, kindBird;
    public int kindTreasure;
    private Array<Fish>arrFishs;
    private OrthographicCamera camera;
    private Vector3 touchPoint;
    float x,y;

    private Array<MapItem>arrMapItems;
    private Array<Cloud> arrCloud;
    private Array<GameItem>arrGifts;
    private Array<Treasure>arrTreasures;
    private Array<WaterBubble> arrWaterBubble;
    private Array<Pearl>arrPearls;
    private Array<GameItem>arrPearlGifts;
    private Array<Bird>arrBirds;
    private Array<Bomb>arrBombs;
    private Array<StaticWaterPlant>arrStaticPlant;
    private Fish fish;
    private GameItem gift;
    private GameItem pearlGift;
    private Cloud clouds;
    private Treasure treasure;
    private Pearl pearl;
    private Bird birds;
    private MapItem mapItem;
    private StaticWaterPlant plantItem;
    private WaterBubble bubble;
    private Golden shining;
    public int arrCaptureTreasure;
    public int arrCapturePearl;



    public int level;
    //POOLING

    private final Pool<Fish> fishPool = new Pool<Fish>(INIT_FISH,MAX_FISH){
        // A libGDX Pool's first argument only sizes its free list, and no objects are built up
        // front. newObject runs when obtain() finds the free list empty. An object freed while max
        // (here 100) are already stored is dropped instead of kept.
        @Override
        protected Fish newObject() {
            // nextInt(2) yields 0 or 1, so each new fish gets one of two constructor values.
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
            // The Bomb argument is spread evenly over 16 to 20 inclusive.
            int r = 16 + GameCauCa.rand.nextInt(5);
            return new Bomb(r);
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

    public World(AssetManager asetManager) {

        // Fixed 800x480 viewport centred at (400,240), so world coordinates run from (0,0) at
        // bottom-left to (800,480) whatever the screen size.
        camera = new OrthographicCamera(800f,480f);
        camera.position.set(400f,240f,0f);
        touchPoint = new Vector3();
        arrMapItems = new Array<MapItem>();
        arrStaticPlant = new Array<StaticWaterPlant>();
        arrWaterBubble = new Array<WaterBubble>();
        // These single instances are constructed directly, not taken from the pools above.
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



        // Base resolver for files packaged inside the application.
        FileHandleResolver resolver = new InternalFileHandleResolver();
        // The resolver picks one of these entries by screen size and first looks for each file in
        // the folder named by its suffix, next to the requested path. It falls back to the plain
        // path when that variant does not exist. Suffixes are matched literally against folder
        // names, so the third must equal the folder on disk, not the 856 height.
        ResolutionFileResolver.Resolution[] resolutions = {
                new ResolutionFileResolver.Resolution(320, 480, ".320480" ),
                new ResolutionFileResolver.Resolution(480, 800, ".480800" ),
                new ResolutionFileResolver.Resolution(480, 856, ".480854" ),
        };
        ResolutionFileResolver resolutionFileResolver = new ResolutionFileResolver( resolver, resolutions);
        // The caller's manager is changed in place. Its Texture loader is replaced, so every
        // Texture it loads afterwards, for any user, goes through the resolution resolver.
        manager = asetManager;
        // Must run before any Texture is queued on this manager; textures queued earlier were set
        // up with the previous loader.
        manager.setLoader(Texture.class, new TextureLoader(resolutionFileResolver));
        // Static and global: managed textures are reloaded through this manager when the graphics
        // context is lost, for all textures, not just this World's.
        Texture.setAssetManager(manager);

    }
}
