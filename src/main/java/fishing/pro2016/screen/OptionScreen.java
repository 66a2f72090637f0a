/*
 * Shows the settings page, where sound, music and the Dt option are toggled and a back button
 * returns to the main menu. tick keeps music in step with Settings and rebuilds the icon indexes
 * from Settings each tick. It flips a setting when its input slot is held on a tick where iTimer
 * is a multiple of 30. present draws icons picked by those indexes. The static Settings flags are
 * the shared state: this screen writes them, and MainMenuScreen reads the sound and music flags.
 */
package fishing.pro2016.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import fishing.pro2016.IActivityRequestHandler;
import fishing.pro2016.Input;
import fishing.pro2016.Settings;

public class OptionScreen extends Screen {
    public Texture mainButton;
    public Texture optionTexture;
    public TextureRegion optionRegion;
    public Texture soundTexture;
    public Texture musicTexture;
    public Texture dtTexture;
    public Texture backTexture;
    public TextureRegion[] soundRegion = new TextureRegion[2];
    public TextureRegion[] musicRegion = new TextureRegion[2];
    public TextureRegion[] dtRegion = new TextureRegion[2];
    public TextureRegion[] buttonRegion = new TextureRegion[4];
    public TextureRegion[] backButtonRegion = new TextureRegion[2];

    public Texture container;
    public TextureRegion[] containerRegion = new TextureRegion[2];

    /**
     * 0 selects the enabled art and 1 the disabled art; tick overwrites these from Settings, so
     * the constructors' zeroes last only until the first tick.
     */
    private int indexSound;
    private int indexMusic;
    private int indexDt;
    /**
     * Selects idle (0) or pressed (1) art for the container and back button, flipped only on a
     * back press.
     */
    private int indexBack;
    private Music mainMusic;
    private Sound click;

    private int iTimer;

    private OrthographicCamera guiCam;
    private SpriteBatch batcher;
    /**
     * requestHandler is dereferenced here, so this constructor needs a non-null handler.
     */
    public OptionScreen(Game game, IActivityRequestHandler requestHandler){
        super(game,requestHandler);
        this.game.setNumSreen(7);
        guiCam = new OrthographicCamera(800, 480);
        guiCam.position.set(800 / 2, 480 / 2, 0);
        batcher = new SpriteBatch();
        indexSound = 0;
        indexMusic = 0;
        indexDt = 0;
        indexBack = 0;
        loadResource();
        requestHandler.showRateMore(false);
    }

    public OptionScreen(Game game) {
        super(game);
        this.game.setNumSreen(7);
        guiCam = new OrthographicCamera(800, 480);
        guiCam.position.set(800 / 2, 480 / 2, 0);
        batcher = new SpriteBatch();
        indexSound = 0;
        indexMusic = 0;
        indexDt = 0;
        indexBack = 0;
        loadResource();
    }

    @Override
    public void tick(Input input) {
        // Music follows Settings at the start of each tick, so a music toggle later in this tick
        // starts or stops playback on the next one.
        if (mainMusic != null && Settings.isMusicEnable==true)
        {
            mainMusic.play();
        }else{
            if (mainMusic != null && Settings.isMusicEnable==false)
            {
                if(mainMusic.isPlaying()) mainMusic.stop();
            }
        }
        iTimer++;
        // Wrapping keeps the counter from overflowing; 0 is a multiple of 30, so the wrap tick
        // also accepts a press.
        if(iTimer>1000000)iTimer=0;

        // Rebuilding the indexes first means the toggles below start from the current flag values.
        if(Settings.isSoundEnable == true) indexSound = 0;
        else{
            if(Settings.isSoundEnable == false) indexSound = 1;
        }
        if(Settings.isMusicEnable == true) indexMusic = 0;
        else{
            if(Settings.isMusicEnable == false) indexMusic = 1;
        }
        if(Settings.isDtEnable == true) indexDt = 0;
        else{
            if(Settings.isDtEnable == false) indexDt = 1;
        }
        // a held button only counts every 30th tick
        if(input.buttons[Input.SOUND]==true && iTimer%30==0){
            // The flag is set twice: this block flips it, then the index block sets it again from
            // indexSound as read at the start of the tick. Starting enabled, indexSound is 0, so
            // the flag ends false and indexSound 1. Starting disabled, it ends true and 0. Both
            // blocks agree, so one accepted press flips the setting once.
            if(Settings.isSoundEnable == true){
                Settings.isSoundEnable = false;
            }else {
                if(Settings.isSoundEnable == false){
                    Settings.isSoundEnable = true;
                }
            }

            if(indexSound>0){
                Settings.isSoundEnable = true;
                indexSound--;
            }else{
                Settings.isSoundEnable = false;
                indexSound++;
            }
            // This checks the new value, so the click is heard only when sound has just been
            // turned on.
            if(Settings.isSoundEnable == true && click != null)click.play();
            input.releaseAllKeys();
        }else if(input.buttons[Input.MUSIC]==true && iTimer%30==0){
            if(Settings.isMusicEnable == true){
                Settings.isMusicEnable = false;
            }else {
                if(Settings.isMusicEnable == false){
                    Settings.isMusicEnable = true;
                }
            }

            if(indexMusic>0){
                Settings.isMusicEnable = true;
                indexMusic--;
            }else{
                Settings.isMusicEnable = false;
                indexMusic++;
            }
            if(Settings.isSoundEnable == true && click != null)click.play();
            input.releaseAllKeys();
        }else if(input.buttons[Input.RUNG]==true && iTimer%30==0){
            if(Settings.isDtEnable == true){
                Settings.isDtEnable = false;
            }else {
                if(Settings.isDtEnable == false){
                    Settings.isDtEnable = true;
                }
            }

            if(indexDt>0){
                Settings.isDtEnable = true;
                indexDt--;
            }else{
                Settings.isDtEnable = false;
                indexDt++;
            }
            if(Settings.isSoundEnable == true && click != null)click.play();
            input.releaseAllKeys();
        }else if(input.buttons[Input.BACK]==true && iTimer%30==0){
            if(indexBack>0){
                indexBack--;
            }else{
                indexBack++;
            }
            if(Settings.isSoundEnable == true && click != null)click.play();
            game.setScreen(new MainMenuScreen(game,requestHandler));
            input.releaseAllKeys();
        }else if (Gdx.input.isKeyPressed( com.badlogic.gdx.Input.Keys.BACK))game.setScreen(new MainMenuScreen(game,requestHandler));
    }

    @Override
    public void present() {
        // AssetManager.update returns true once every queued asset is loaded; until then a frame
        // draws nothing, though the textures drawn are the directly created ones.
        if(manager.update()) {
            guiCam.update();
            batcher.setProjectionMatrix(guiCam.combined);
            batcher.begin();
            batcher.draw(optionRegion, 0, 0);
            // All three option buttons use idle background frame 0; only the icon on top changes
            // with the setting.
            batcher.draw(buttonRegion[0], 176, 255);
            batcher.draw(soundRegion[indexSound], 250, 272);
            batcher.draw(buttonRegion[0], 420, 255);
            batcher.draw(musicRegion[indexMusic], 490, 272);
            batcher.draw(buttonRegion[0], 300, 160);
            batcher.draw(dtRegion[indexDt], 375, 176);
            // Container and back arrow share indexBack, so both switch to pressed art together.
            batcher.draw(containerRegion[indexBack], 50, 45);
            batcher.draw(backButtonRegion[indexBack], 60, 60);
            batcher.end();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        // unloadResource runs first because it calls manager.unload, which needs the manager still
        // alive.
        unloadResource();
        manager.dispose();
        batcher.dispose();
    }

    /**
     * Each texture is created directly and also queued on manager by path. Icon strips hold two
     * frames, enabled or idle at x 0 and disabled or pressed beside it; for example,
     * musicRegion[1] starts at x 46.
     */
    private void loadResource(){
        mainButton =new Texture("data/imagine/control/buttonbg.png");
        soundTexture = new Texture("data/imagine/control/soundcontrol.png");
        musicTexture = new Texture("data/imagine/control/musiccontrol.png");
        optionTexture = new Texture("data/imagine/background/menuoption.png");
        dtTexture = new Texture("data/imagine/control/dtcontrol.png");

        manager.load("data/imagine/control/soundcontrol.png", Texture.class);
        manager.load("data/imagine/control/musiccontrol.png",Texture.class);
        manager.load("data/imagine/background/menuoption.png",Texture.class);
        manager.load("data/imagine/control/dtcontrol.png",Texture.class);
        manager.load("data/imagine/control/buttonbg.png",Texture.class);

        optionRegion = new TextureRegion(optionTexture, 0, 0, 800, 480);

        for(int i=0; i< soundRegion.length; i++)
            soundRegion[i] = new TextureRegion(soundTexture, 35*i, 0, 35, 35);
        for(int i=0; i< musicRegion.length; i++)
            musicRegion[i] = new TextureRegion(musicTexture, 46*i, 0, 46, 35);
        for(int i=0; i< dtRegion.length; i++)
            dtRegion[i] = new TextureRegion(dtTexture, 40*i, 0, 40, 35);
            for(int i=0; i < 4;i++)
                buttonRegion[i] = new TextureRegion(mainButton,192*i,0,192,62);

        backTexture = new Texture("data/imagine/control/backbutton.png");
        manager.load("data/imagine/control/backbutton.png",Texture.class);
        for(int i=0;i< backButtonRegion.length;i++)
            backButtonRegion[i] = new TextureRegion(backTexture,46*i,0,46,40);

        container = new Texture("data/imagine/control/container.png");
        manager.load("data/imagine/control/container.png", Texture.class);
        for(int i=0;i<2;i++)
            containerRegion[i] = new TextureRegion(container,80*i,0,80,75);

        mainMusic = Gdx.audio.newMusic(Gdx.files.internal("data/music/mainmenu.ogg"));
        click = Gdx.audio.newSound(Gdx.files.internal("data/music/clickvaoitem.mp3"));
    }

    /**
     * Disposes each directly created texture and both audio clips, then removes the icon,
     * background and back button paths from manager.
     */
    private void unloadResource(){
        soundTexture.dispose();
        musicTexture.dispose();
        optionTexture.dispose();
        dtTexture.dispose();
        backTexture.dispose();
        mainButton.dispose();
        container.dispose();
        mainMusic.dispose();
        manager.unload("data/imagine/control/soundcontrol.png");
        manager.unload("data/imagine/control/musiccontrol.png");
        manager.unload("data/imagine/background/menuoption.png");
        manager.unload("data/imagine/control/dtcontrol.png");
        manager.unload("data/imagine/control/backbutton.png");
        click.dispose();
    }
}
