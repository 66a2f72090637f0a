/*
 * Starts AndroidGame under Robolectric and checks its layout, banner, rate and more-games buttons,
 * store intents and interstitial. showAds and showRateMore are called from a worker thread to
 * check that their changes wait for the main looper.
 */
package fishing.pro2016.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.imo.adssdk.ShareData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class AndroidGameTest {
	AndroidGame game;

	@Before
	public void start() {
		game = Robolectric.buildActivity(AndroidGame.class).setup().get();
	}

	@Test
	public void startShowsGameViewWithBannerAndButtons() {
		// The libGDX view is the layout's first child.
		assertSame(((AndroidGraphics) game.getGraphics()).getView(), game.layout.getChildAt(0));
		assertTrue(game.layout.isShown());
		assertTrue(game.adView.isShown());
		// The banner has been given a request.
		assertNotNull(game.adView.request);
		assertTrue(game.rate.isShown());
		assertTrue(game.moregame.isShown());
	}

	@Test
	public void rateButtonSendsStoreIntent() {
		game.rate.performClick();
		// This first click finds the market link accepted, because Robolectric allows any intent
		// until checkActivities is turned on.
		assertEquals("market://details?id=fishing.pro2016", shadowOf(game).getNextStartedActivity().getDataString());

		// With no store app to handle the market link, the web page opens.
		String web = "http://play.google.com/store/apps/details?id=fishing.pro2016";
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		// Registers a browser for the web link only. checkActivities(true) then makes starting an
		// unresolved intent throw ActivityNotFoundException, which the market link now does.
		shadowOf(game.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		game.rate.performClick();
		assertEquals(web, shadowOf(game).getNextStartedActivity().getDataString());
	}

	@Test
	public void moreGamesButtonReachesMoreGamesSdk() {
		int calls = ShareData.moreGameCalls;
		game.moregame.performClick();
		// The more-games SDK counts its calls, and one click adds exactly one.
		assertEquals(calls + 1, ShareData.moreGameCalls);
	}

	@Test
	public void showAdsAndRateMoreFromAnyThread() throws InterruptedException {
		inThread(false);
		// Nothing is touched off the main thread.
		assertTrue(game.adView.isShown());
		assertTrue(game.rate.isShown());
		// Idling the main looper runs the posted changes, which hide all three views.
		ShadowLooper.idleMainLooper();
		assertFalse(game.adView.isShown());
		assertFalse(game.rate.isShown());
		assertFalse(game.moregame.isShown());

		inThread(true);
		ShadowLooper.idleMainLooper();
		assertTrue(game.adView.isShown());
		assertTrue(game.rate.isShown());
		assertTrue(game.moregame.isShown());
	}

	private void inThread(final boolean show) throws InterruptedException {
		Thread thread = new Thread(new Runnable() {
			public void run() {
				game.showAds(show);
				game.showRateMore(show);
			}
		});
		thread.start();
		// join returns only after both calls are made, so the assertions that follow see the
		// posted work still pending.
		thread.join();
	}

	@Test
	public void interstitialLoadsAndShowsWhenNoShowIsRecorded() {
		game.showAdsInterstitial();
		ShadowLooper.idleMainLooper();
		// After idling, the ad has loaded and its shown flag is set.
		assertTrue(game.mInterstitialAd.isLoaded());
		assertTrue(game.mInterstitialAd.shown);
	}
}
