package fishing.pro2016;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import fishing.pro2016.common.GameConfig;
import fishing.pro2016.common.GameObject;
import fishing.pro2016.item.Bomb;
import fishing.pro2016.screen.GameScreen;

/**
 * Holds the textures, regions and size tables that the game draws from, plus the Player type.
 * Player is an inner class, so each Player needs an enclosing World whose regions are already set.
 */
public class World {

    /**
     * Width and Heights of the fish texture
     */
    public static int[] fishRegionWidth, fishRegionHeight;

    /**
     * Width and Heights of the bomb texture
     */
    public static int[] bombRegionWidth, bombRegionHeight;

    /**
     * Width and Height of the fire bomb texture
     */
    public static int[] fireBombRegionWidth, fireBombRegionHeight;
    /**
     * Static, so it is shared by every World. Player reads row 1, so this needs at least two rows
     * before any Player is built.
     */
    public static TextureRegion[][] waveRegionLeft;
    public Texture bloodItem;
    public TextureRegion lineRegion;
    public Texture[] mapItemTexture;
    public Texture strengItem;
    public Texture toolItem;
    public TextureRegion[] playerFightLeft, playerLeft, playerLeftThacau, playerLeftCauKoDc, playerHurtLeft;
    public TextureRegion[] leftDogfree, leftDogVotca;
    public TextureRegion[] staticboatGoLeft, dynamicboatGoLeft, waveBoatRegion;
    /**
     * Must be set before any load or unload method runs; every path below is registered with it.
     */
    public AssetManager manager;

    /**
     * The level must be the one the map items were loaded for, since it is part of each path.
     * Texture i pairs with file rong(i+1).png, so a three-entry array unloads rong1 to rong3 under
     * that level's folder.
     */
    public void unloadMapItem(int level) {

        for (int i = 0; i < mapItemTexture.length; i++) {
            mapItemTexture[i].dispose();
            manager.unload("data/imagine/mapitems/level" + level + "/rong" + (i + 1) + ".png");
        }
        // The three game item textures are released on every map unload, whatever the level.
        bloodItem.dispose();
        strengItem.dispose();
        toolItem.dispose();
        manager.unload("data/imagine/gameitems/blooditem.png");
        manager.unload("data/imagine/gameitems/strengitem.png");
        manager.unload("data/imagine/gameitems/toolitem.png");
    }

    /**
     * Builds the shop image for one id (0 to 19) into GameScreen.itemImgs[id] and also queues the
     * same path on the manager. Other ids do nothing. The array slot holds the texture built here,
     * separate from the one the manager will load.
     */
    public void loadItemImgs(int id) {
        switch (id) {
            case 0:
                // The guard checks the manager, not the slot. isLoaded turns true only once the
                // manager has finished the queued load, so a call before that rebuilds the slot.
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
     * Releases the slot for one id and drops the path from the manager. Each path must match the
     * one in loadItemImgs character for character, including spaces and spelling, or isLoaded and
     * unload will not find the asset.
     */
    public void unLoadItemImg(int id) {
        // A slot that was never filled is skipped. The slot is left non-null after dispose; once
        // the manager has dropped the path, the isLoaded check below keeps a repeat call from
        // disposing again.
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
     * Fills the three fish size slots for levels 1 to 15; any other level leaves the previous
     * values in place. The static arrays must already hold at least three entries. The sets form a
     * sliding window: level n uses level n-1's slots 1 and 2 followed by one new size. For
     * example, level 2's widths 58, 64, 66 are level 1's 58 and 64 plus 66. Changing one size
     * therefore means changing it in up to three levels.
     */
    public void loadFishPosition(int level) {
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
     * Writes five fixed bomb sizes, so both arrays need at least five entries. The values do not
     * depend on level and are shared by every World through the static fields.
     */
    public void loadBombPosition() {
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
     * Same layout as loadBombPosition: five entries, indexed the same way, so both arrays need a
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
     */
    public class Player extends GameObject {

        public int speed = 2;
        public int lengthsOfline;
        private int lineLength;
        private int oldLineLength;
        private int lineSpeed = 5;
        public int bombId, bombIndex;
        private boolean noBomb = false;
        public int countFireBomb;
        public int countShootTime = 1;
        public int amountOfMoney;
        private int xMoney = 0, yMoney = 0;
        private int xCollectFish0 = 0, xCollectFish1 = 0, yCollectFish = 0;
        public int xPerson = 0, yPerson = 0;
        private int xBoat = 0, yBoat = 0;
        private int xDog = 0, yDog = 0;
        public int xFishing, yFishing;
        public int speedThrowBar;
        public boolean isFishing;
        public int statePlayer;
        public boolean isTimeDelayInFishing;
        public int speedThrowBomb;
        public boolean isMoving;
        private Animation boatGoLeft, boatDynamicLeft, waveBoat, playerThrowBomb_left;
        private Animation dogDangranh_left, dogVotca_left;
        private Animation playerGoLeft, playerThacau_left, playerKoCauDc_left, playerHurt_left, playerfight_left;
        private Animation wavefight_left;
        private TextureRegion currentBoatFrame, currentDogFrame;
        private TextureRegion currentPlayerFrame;
        public int sideAppear;
        public int x_fishHook, y_fishHook;
        public boolean pushDown;
        private boolean collectFinish = false;
        private float iTimer;
        private float iCollectTimer;
        private float iThrowBombTimer;
        public int y_throwBomb, x_throwBomb;
        private float iGiatCauTimer;
        public boolean overFlowFire = false;
        public int overFlowFireBombX, overFlowFireBombY;
        public boolean isShoot = false;
        public boolean isFinished = false;
        public boolean isCollect = false;
        public boolean stillBombThrow = false;
        public boolean movingWave = false;
        public boolean hurt = false;
        public boolean fighting = false;
        private boolean highLevel = false;
        public int direction;
        private float stateTime;
        private Bomb bomb;

        /**
         * Only a side of 0 or 1 sets direction; any other value leaves it at the default 0. The
         * start position is fixed at (300, 300).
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

        public Player(int x, int y, int direction, int sideAppear, int blood, int strengPlayer, int lengthOfline, int amoutnOFMoney) {
            // The size comes from the first static boat frame, so staticboatGoLeft must be filled
            // before this constructor runs.
            super(x, y, staticboatGoLeft[0].getRegionWidth(), staticboatGoLeft[0].getRegionHeight());
            this.direction = direction;
            initPlayer(sideAppear);
        }

        /**
         * Resets the player's state and takes blood, line length and money from GameConfig, so a
         * second call also rebuilds every animation and clears the fishing flags.
         */
        public void initPlayer(int side) {
            this.sideAppear = side;
            this.blood = GameConfig.getPlayerBood();
            lengthsOfline = GameConfig.getlengOfLine();
            this.kindOfObject = 7;
            amountOfMoney = GameConfig.getPlayerMoney();
            isTimeDelayInFishing = false;
            isMoving = false;
            statePlayer = 0;
            // The line starts at the height of the line region, and oldLineLength keeps that same
            // starting value.
            lineLength = lineRegion.getRegionHeight();
            oldLineLength = lineLength;
            pushDown = false;
            // This is a static field on GameScreen, so building any Player resets the level line
            // length for the whole screen to 200.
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
            // Uses the second row of waveRegionLeft, while every other animation uses a whole
            // array from this World.
            wavefight_left = new Animation(0.25f, waveRegionLeft[1]);
        }
    }
}
