/*
 * Shows the main menu on an 800 by 480 camera and turns a held menu button into a short press
 * animation before acting on it. tick reads four input slots and advances the matching frame
 * counter through a shared iTimer. At frame 3 it either switches screen or asks for a rating.
 * present draws each button's background and label from those counters. Both constructors load
 * every texture and audio clip up front, and dispose releases them.
 */
package fishing.pro2016.screen;

import android.content.res.Resources;
import android.util.DisplayMetrics;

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

public class MainMenuScreen extends Screen {
    public boolean flg = false;
    public Texture mainMenu;
    public TextureRegion mainMenuRegion;
    public Texture mainButton;
    public TextureRegion[] buttonRegion = new TextureRegion[4];
    public Texture playButton;
    public TextureRegion[] playButtonRegion = new TextureRegion[2];
    public Texture optionButton;
    public TextureRegion[] optionButtonRegion = new TextureRegion[2];
    public Texture highScoreButton;
    public TextureRegion[] hightscoreButtonRegion;
    public Texture helpButton;
    public TextureRegion[] helpButtonRegion = new TextureRegion[2];
    public Texture quitButton;
    public TextureRegion[] quitButtonRegion = new TextureRegion[2];
    /**
     * Press frames per button: 0 is idle, 1 to 3 step through buttonRegion while held, and 3 fires
     * the action on the next tick, so present can index buttonRegion with them directly.
     */
    private int playFrame;
    private int scoreFrame;
    private int helpFrame;
    private int optionFrame;
    private int quitFrame;
    /**
     * Shared by all four buttons; only one advances per tick because tick checks them in an
     * if-else chain, and it is reset when none is held or an action fires.
     */
    private int iTimer;
    private Sound click;
    private Music mainMusic;

    private OrthographicCamera guiCam;
    private SpriteBatch batcher;
        public MainMenuScreen(Game game) {
        super(game);
        this.game.setNumSreen(6);
        // Every draw coordinate in present is in this fixed 800 by 480 space, centred on its
        // middle, whatever the device size.
        guiCam = new OrthographicCamera(800, 480);
        guiCam.position.set(800 / 2, 480 / 2, 0);
        batcher = new SpriteBatch();
            // Catching the back key keeps the platform from handling it, so tick can react to BACK
            // itself.
            Gdx.input.setCatchBackKey( true );
        loadResource();
    }
    int getHeightScreen() {
        android.util.DisplayMetrics displayMetrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        // The absolute height of the available display size in pixels.
        return displayMetrics.heightPixels;
    }
    int getwidthScreen() {
        android.util.DisplayMetrics displayMetrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        // The absolute width of the available display size in pixels.
        return displayMetrics.widthPixels;
    }
    /**
     * Turns ads and the rate-more prompt on and saves all settings, then does the same setup as
     * the other constructor.
     */
    public MainMenuScreen(Game game,IActivityRequestHandler requestHandler){
        super(game,requestHandler);
        requestHandler.showAds(true);
        requestHandler.showRateMore(true);
        Settings.saveall();
        this.game.setNumSreen(6);
        guiCam = new OrthographicCamera(800, 480);
        guiCam.position.set(800 / 2, 480 / 2, 0);
        batcher = new SpriteBatch();
        Gdx.input.setCatchBackKey( true );
        loadResource();


    }
    @Override
    public void tick(Input input) {
        if (mainMusic != null && Settings.isMusicEnable==true)
        {
            mainMusic.play();

        }
        // Slot 32 drives the play button. Held from idle, the frame goes to 1 on the first tick
        // (iTimer 1), to 2 at iTimer 5 and to 3 at iTimer 10, and the eleventh tick opens
        // ChooseModeScreen.
        if(input.buttons[32]==true){
            // The click sounds only at frame 0, which is the first tick of a press.
            if(click != null && Settings.isSoundEnable == true && playFrame==0)
            {
                click.play();
            }
            if(playFrame != 3) {
                iTimer++;
                if(playFrame==0)playFrame = 1;
                if(iTimer%5==0)playFrame++;

            }else{
                iTimer=0;
                playFrame = 0;
                // Keys are released before the switch so the held slot is not seen by the next
                // screen.
                input.releaseAllKeys();
                game.setScreen(new ChooseModeScreen(game,requestHandler));
                return;
            }
        }else if(input.buttons[43]==true){
            if(click != null && Settings.isSoundEnable == true && optionFrame==0)
            {
                click.play();
            }
            if(optionFrame != 3) {
                iTimer++;
                if(optionFrame==0)optionFrame = 1;
                if(iTimer%5==0)optionFrame++;

            }else{
                iTimer=0;
                optionFrame = 0;
                game.setScreen(new OptionScreen(game,requestHandler));
                input.releaseAllKeys();
                return;
            }
        }else if(input.buttons[44]==true){
            if(click != null && Settings.isSoundEnable == true && helpFrame==0)
            {
                click.play();
            }
            if(helpFrame != 3) {
                iTimer++;
                if(helpFrame==0)helpFrame = 1;
                if(iTimer%5==0)helpFrame++;

            }else{
                iTimer=0;
                helpFrame = 0;
                input.releaseAllKeys();
                game.setScreen(new HelpScreen(game,requestHandler));
                return;
            }
        }else if(input.buttons[34]==true){
            if(click != null && Settings.isSoundEnable == true && quitFrame==0)
            {
                click.play();
            }
            if(quitFrame != 3) {
                iTimer++;
                if(quitFrame==0)quitFrame = 1;
                if(iTimer%5==0)quitFrame++;
            }else{
                iTimer=0;
                quitFrame = 0;
                // actionResolver is a static on GameCauCa; when it is null, the quit press ends
                // after the animation.
                if(GameCauCa.actionResolver != null)GameCauCa.actionResolver.showRating();
                input.releaseAllKeys();
                return;
            }
        }else{
            // With no menu button held, a press let go before its animation ends starts over.
            iTimer=0;
            playFrame = optionFrame = helpFrame = quitFrame = 0;
        }
        // The back key asks for a rating whether or not a menu button is held.
        if (Gdx.input.isKeyPressed( com.badlogic.gdx.Input.Keys.BACK)){
            if(GameCauCa.actionResolver != null)GameCauCa.actionResolver.showRating();
        }
    }
    @Override
    public void present() {
        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        batcher.begin();
        batcher.draw(mainMenuRegion, 0, 0);
        // An idle button shows strip frame 0 and a pressed one steps through frames 1 to 3.
        batcher.draw(buttonRegion[playFrame], 180, 240);
        batcher.draw(buttonRegion[optionFrame], 430, 235);

        batcher.draw(buttonRegion[helpFrame], 180, 160);
        batcher.draw(buttonRegion[quitFrame], 430, 160);


            // Labels have two states only: region 1 for any frame above 0, region 0 when idle.
            batcher.draw(playFrame>0?playButtonRegion[1]:playButtonRegion[0], 250, 255);
            batcher.draw(optionFrame>0?optionButtonRegion[1]:optionButtonRegion[0], 480, 255);

            batcher.draw(helpFrame>0?helpButtonRegion[1]:helpButtonRegion[0], 250, 175);
            batcher.draw(quitFrame>0?quitButtonRegion[1]:quitButtonRegion[0], 490, 175);

        batcher.end();
    }
    @Override
    public void pause() {
        // Settings are written when the app pauses, so toggles survive being sent to the
        // background.
        Settings.save();
        if(requestHandler != null){
        }
    }
    @Override
    public void resume() {
        if(requestHandler != null){
        }
    }
    @Override
    public void dispose() {
        // Audio is stopped and disposed first. unloadResource must run before manager.dispose
        // because it calls manager.unload.
        if(mainMusic != null){
            mainMusic.stop();
            mainMusic.dispose();
        }
        if(click != null){
            click.stop();
            click.dispose();
        }
        unloadResource();
        manager.dispose();
        batcher.dispose();
        System.gc();
    }
    /**
     * Each image is created directly as a Texture, which is what present draws, and is also queued
     * on manager under the same path.
     */
    private void loadResource(){
        mainMenu = new Texture("data/imagine/background/mainmenu.png");
        mainButton =new Texture("data/imagine/control/buttonbg.png");
        playButton = new Texture("data/imagine/control/playButton.png");
        optionButton = new Texture("data/imagine/control/optionButton.png");
        helpButton = new Texture("data/imagine/control/helpButton.png");
        quitButton = new Texture("data/imagine/control/quitButton.png");

        manager.load("data/imagine/background/mainmenu.png", Texture.class);
        manager.load("data/imagine/control/buttonbg.png", Texture.class);
        manager.load("data/imagine/control/playButton.png", Texture.class);
        manager.load("data/imagine/control/optionButton.png", Texture.class);
        manager.load("data/imagine/control/helpButton.png", Texture.class);
        manager.load("data/imagine/control/quitButton.png", Texture.class);

        mainMenuRegion =  new TextureRegion(mainMenu,0,0,800,480);
        // The background strip holds four 192 by 62 frames at x 0, 192, 384 and 576, matching
        // frame counters 0 to 3.
        for(int i=0;i<4;i++)
            buttonRegion[i] = new TextureRegion(mainButton,192*i,0,192,62);
        // Each label strip holds two frames side by side, idle then pressed; for example,
        // playButton's pressed frame starts at x 58.
        for(int i=0;i<playButtonRegion.length;i++)
            playButtonRegion[i] = new TextureRegion(playButton,58*i,0,58,30);
        for(int i=0;i<optionButtonRegion.length;i++)
            optionButtonRegion[i] = new TextureRegion(optionButton,95*i,0,95,25);
        for(int i=0;i<helpButtonRegion.length;i++)
            helpButtonRegion[i] = new TextureRegion(helpButton,56*i,0,56,27);
        for(int i=0;i<quitButtonRegion.length;i++)
            quitButtonRegion[i] = new TextureRegion(quitButton,65*i,0,65,30);
        mainMusic = Gdx.audio.newMusic(Gdx.files.internal("data/music/introloop.ogg"));
        click = Gdx.audio.newSound(Gdx.files.internal("data/music/clickvaoitem.mp3"));

    }

    /**
     * Divides by display density and truncates; at density 2.0, 301 px gives 150.5 and returns
     * 150.
     */
    public int pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) (px / displayMetrics.density);
    }
    private void unloadResource(){
        mainMenu.dispose();
        mainButton.dispose();
        playButton.dispose();
        optionButton.dispose();
        helpButton.dispose();
        quitButton.dispose();
        manager.unload("data/imagine/background/mainmenu.png");
        manager.unload("data/imagine/control/buttonbg.png");
        manager.unload("data/imagine/control/playButton.png");
        manager.unload("data/imagine/control/optionButton.png");
        manager.unload("data/imagine/control/helpButton.png");
        manager.unload("data/imagine/control/quitButton.png");
    }
}
