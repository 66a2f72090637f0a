/*
 * Runs the real Android game in-process so that screen tests can step it frame by frame. The
 * headless libGDX loop runs on its own thread and calls create() and render(). Two semaphores hand
 * control back and forth, so the test thread and the game thread never run at once: frames()
 * releases go, render() runs one game frame and releases done, and frames() waits for it. Touches
 * and keys live in volatile fields and a concurrent set, and a mocked Input reads them when the
 * game polls. drag() and press() also call the installed InputProcessor directly. Call stop() at
 * the end of every test so the loop thread finishes.
 */
package fishing.pro2016.screen;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import android.os.Looper;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;

import java.nio.IntBuffer;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import fishing.pro2016.Settings;
import fishing.pro2016.android.AndroidGame;


/**
 * Stands in for the device: runs a game on libGDX's headless backend with a mocked GL20, as an
 * Android app on an 800x480 screen, one frame (one tick) at a time, with touches and keys that
 * the test sets. Between frames the Android main looper runs, so the activity's handlers act.
 */
public class GameDriver implements ApplicationListener {
	/** A frame's time: a hair over the game's 1/60 s step, so each frame runs exactly one tick. */
	public static final float FRAME = 1 / 60f + 1e-7f;
	/**
	 * The game's current screen is read from this for every check.
	 */
	public final Game game;
	private final HeadlessApplication app;
	/**
	 * Each permit lets render() run one game frame.
	 */
	private final Semaphore go = new Semaphore(0);
	/**
	 * Released once when create() ends and once after each render(), whether or not the game
	 * threw, so the test thread never waits on a failed frame.
	 */
	private final Semaphore done = new Semaphore(0);
	/**
	 * Set on the loop thread when create() or render() throws. check() rethrows it on the test
	 * thread, and render() stops rendering the game once it is set.
	 */
	private volatile Throwable failure;
	/**
	 * Stored in the game's orientation, with y counted down from the top, as the mocked Input
	 * reports them.
	 */
	private volatile int touchX, touchY;
	/**
	 * justTouched is cleared after each frame in frames(), so a new touch reads as just touched
	 * for exactly one frame.
	 */
	private volatile boolean touched, justTouched;
	/**
	 * Holds the key codes reported as pressed; key() adds and removes them around one frame.
	 */
	private final Set<Integer> keys = ConcurrentHashMap.newKeySet();

	/** The activity whose game runs here, when started with start(). */
	public AndroidGame activity;

	/**
	 * Starts the app as the user does: AndroidGame is built and resumed under Robolectric, and
	 * the GameCauCa it made (with its ActionResolverAndroid, and itself as request handler) runs.
	 */
	public static GameDriver start() {
		// Deletes the saved settings under the user's home directory, so each start() begins as a
		// first run.
		new java.io.File(System.getProperty("user.home"), Settings.file).delete();
		return launch();
	}

	/** As start(), keeping what an earlier run saved. */
	public static GameDriver launch() {
		// setup() takes the activity through creation and resume. The application listener it made
		// is the game driven here.
		AndroidGame activity = Robolectric.buildActivity(AndroidGame.class).setup().get();
		GameDriver driver = new GameDriver((Game) activity.getApplicationListener());
		driver.activity = activity;
		// Runs what the activity posted to the main looper while starting, before the test acts.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		return driver;
	}

	/**
	 * The views AndroidGame stacks over its content, in order: 0 the game view, 1 the banner, 2
	 * the rate button, 3 the more-games button.
	 */
	public android.view.View overlay(int index) {
		// Each child of the content view is a container that wraps one view, so the view wanted is
		// child 0 of the container.
		android.view.ViewGroup content = activity.findViewById(android.R.id.content);
		return ((android.view.ViewGroup) content.getChildAt(index)).getChildAt(0);
	}

	public GameDriver(Game game) {
		this.game = game;
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// An update rate of 0 makes the headless loop call render() without sleeping between
		// calls. The pace is then set only by render() waiting on go.
		config.updatesPerSecond = 0;
		// Reporting Android as the application type makes the game take its Android code paths.
		app = new HeadlessApplication(this, config) {
			@Override
			public ApplicationType getType() {
				return ApplicationType.Android;
			}
		};
		// The HeadlessApplication constructor starts the loop thread, which calls create(). This
		// waits until create() releases done, and fails after 60 s.
		await(done);
		// Rethrows any failure from game.create() on the test thread.
		check();
	}

	@Override
	public void create() {
		try {
			// Set on the loop thread before game.create(), so the game loads its shaders and
			// textures against the mocked GL and an 800x480 screen.
			Gdx.gl = Gdx.gl20 = mockGL();
			// A constant delta time makes every frame advance the game by one tick, however long
			// the test thread pauses between frames.
			Gdx.graphics = new MockGraphics() {
				@Override
				public int getWidth() {
					return 800;
				}

				@Override
				public int getHeight() {
					return 480;
				}

				@Override
				public float getDeltaTime() {
					return FRAME;
				}
			};
			// The game's polled input comes from the fields the test sets, through this mock.
			Gdx.input = mockInput();
			game.create();
		} catch (Throwable t) {
			failure = t;
		}
		// Released even after a failure, so the constructor's await returns and check() can report
		// it.
		done.release();
	}

	@Override
	public void render() {
		// Blocks the loop thread until frames() or stop() releases a permit. No frame ever runs on
		// its own.
		go.acquireUninterruptibly();
		try {
			// After a failure the game is not rendered again, but done is still released below so
			// frames() can fail on the test thread.
			if (failure == null && !Thread.currentThread().isInterrupted()) {
				game.render();
			}
		} catch (Throwable t) {
			failure = t;
		}
		// Tells frames() this frame is over; the test thread may now read the game's state.
		done.release();
	}

	/** Runs n frames, with the main looper idled after each. */
	public GameDriver frames(int n) {
		for (int i = 0; i < n; i++) {
			// One permit runs exactly one render(), and the wait that follows keeps the test
			// thread from touching state while the frame runs.
			go.release();
			await(done);
			// Clearing this after the first frame limits justTouched to that frame, as on a
			// device.
			justTouched = false;
			check();
			// Idling the main looper between frames lets Android handlers, such as those the
			// game's requests post to the activity, run before the next frame.
			Shadows.shadowOf(Looper.getMainLooper()).idle();
		}
		return this;
	}

	/** Runs frames until the condition holds; fails after max frames. */
	public GameDriver until(int max, String what, BooleanSupplier condition) {
		// The condition is tested before each frame, so a condition already true costs no frame.
		// At most max frames run.
		for (int i = 0; i < max; i++) {
			if (condition.getAsBoolean()) {
				return this;
			}
			frames(1);
		}
		// One last test after the final frame, so a condition reached on frame max still passes.
		if (!condition.getAsBoolean()) {
			throw new AssertionError("not reached within " + max + " frames: " + what);
		}
		return this;
	}

	public <T extends Screen> GameDriver untilScreen(Class<T> type) {
		return until(600, type.getSimpleName(), () -> type.isInstance(screen()));
	}

	public Screen screen() {
		return game.screen;
	}

	/** Puts a finger down at (x, y) of the 800x480 view, y counted up from the bottom. */
	public GameDriver touch(int x, int y) {
		touchX = x;
		// Converts the test's bottom-up y to the top-down y the game reads. For example,
		// touch(190, 40) is reported at y 440.
		touchY = 480 - y;
		// A touch while a finger is already down, as during a drag, moves the finger without
		// starting a new touch.
		justTouched = !touched;
		touched = true;
		return this;
	}

	public GameDriver release() {
		touched = false;
		return this;
	}

	/** Holds a touch for the given frames, then lifts it for one. */
	public GameDriver tap(int x, int y, int holdFrames) {
		touch(x, y).frames(holdFrames);
		return release().frames(1);
	}

	public GameDriver tap(int x, int y) {
		// Two frames of hold before the one-frame release.
		return tap(x, y, 2);
	}

	/** Presses a key (e.g. Keys.BACK) for one frame, then releases it. */
	public GameDriver key(int keycode) {
		// The key reads as pressed for exactly one frame. A second frame runs after the release so
		// the game sees it let go.
		keys.add(keycode);
		frames(1);
		keys.remove(keycode);
		return frames(1);
	}

	public void stop() {
		// Ends the headless loop after its current iteration.
		app.exit();
		// Wakes the loop thread, which may be blocked in render() waiting on go, so it can see the
		// exit and finish. Extra permits do no harm once it has stopped.
		go.release(100);
	}

	private com.badlogic.gdx.Input mockInput() {
		com.badlogic.gdx.Input input = mock(com.badlogic.gdx.Input.class);
		// Each answer reads the field when the game polls, so the values follow the latest
		// touch().
		when(input.getX()).thenAnswer(i -> touchX);
		when(input.getY()).thenAnswer(i -> touchY);
		// Only pointer 0 exists: any other pointer reports position 0 and, below, no touch.
		when(input.getX(anyInt())).thenAnswer(i -> (int) i.getArgument(0) == 0 ? touchX : 0);
		when(input.getY(anyInt())).thenAnswer(i -> (int) i.getArgument(0) == 0 ? touchY : 0);
		when(input.isTouched()).thenAnswer(i -> touched);
		when(input.isTouched(anyInt())).thenAnswer(i -> (int) i.getArgument(0) == 0 && touched);
		when(input.justTouched()).thenAnswer(i -> justTouched);
		// The game's key polling is answered from the set that key() fills and empties.
		when(input.isKeyPressed(anyInt())).thenAnswer(i -> keys.contains((int) i.getArgument(0)));
		return input;
	}

	private static GL20 mockGL() {
		GL20 gl = mock(GL20.class);
		// Handles of 1 stand for created shaders and programs. Mockito's default of 0 would make
		// shader creation fail.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		// Writing 1 into the status buffer reports every shader as compiled and every program as
		// linked; a 0 would be read as a failed compile or link.
		doAnswer(i -> {
			((IntBuffer) i.getArgument(2)).put(0, 1);
			return null;
		}).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
		doAnswer(i -> {
			((IntBuffer) i.getArgument(2)).put(0, 1);
			return null;
		}).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
		return gl;
	}

	private void check() {
		if (failure != null) {
			throw new AssertionError("the game failed", failure);
		}
	}

	private static void await(Semaphore s) {
		try {
			// A 60-second limit turns a hung or dead game loop into a test failure instead of a
			// test that never ends.
			if (!s.tryAcquire(60, TimeUnit.SECONDS)) {
				throw new AssertionError("the game loop did not answer");
			}
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}

	/**
	 * Drags a finger from one point to another over four frames, as the platform does: the input
	 * processor the game installed last gets touchDown, touchDragged and touchUp, and the polled
	 * touch moves along.
	 */
	public GameDriver drag(int fromX, int fromY, int toX, int toY) {
		com.badlogic.gdx.InputProcessor processor = processor();
		touch(fromX, fromY);
		// Input processor events use the same top-down coordinates as the polled input, so both
		// are taken from touchX and touchY after touch().
		processor.touchDown(touchX, touchY, 0, 0);
		frames(1);
		for (int i = 1; i <= 4; i++) {
			// Integer steps of a quarter of the way each. For example, x from 500 to 400 passes
			// through 475, 450, 425 and 400.
			touch(fromX + (toX - fromX) * i / 4, fromY + (toY - fromY) * i / 4);
			processor.touchDragged(touchX, touchY, 0);
			frames(1);
		}
		processor.touchUp(touchX, touchY, 0, 0);
		return release().frames(1);
	}

	/** A hardware key (raw key code) held for the given frames, then let go for one. */
	public GameDriver press(int keycode, int holdFrames) {
		com.badlogic.gdx.InputProcessor processor = processor();
		processor.keyDown(keycode);
		frames(holdFrames);
		processor.keyUp(keycode);
		return frames(1);
	}

	/** The input processor the game installed last. */
	private com.badlogic.gdx.InputProcessor processor() {
		org.mockito.ArgumentCaptor<com.badlogic.gdx.InputProcessor> captor =
				org.mockito.ArgumentCaptor.forClass(com.badlogic.gdx.InputProcessor.class);
		// The captor records every call to setInputProcessor on the mocked Input, and verify fails
		// if the game never set one.
		org.mockito.Mockito.verify(Gdx.input, org.mockito.Mockito.atLeastOnce()).setInputProcessor(captor.capture());
		// getValue() returns the argument of the last call.
		return captor.getValue();
	}
}
