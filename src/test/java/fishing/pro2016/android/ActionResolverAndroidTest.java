/*
 * Drives the game's action resolver through real dialogs in Robolectric. A full AndroidGame start
 * provides the resolver, and helper methods answer the score dialogs. The tests then check what
 * reaches the score service, the leaderboard screen and the store link. Settings fields are
 * static, so each test saves them first and restores them afterwards.
 */
package fishing.pro2016.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.scoreloop.client.android.core.controller.RequestController;
import com.scoreloop.client.android.core.controller.RequestControllerObserver;
import com.scoreloop.client.android.core.controller.ScoresController;
import com.scoreloop.client.android.core.model.Score;

import fishing.pro2016.Settings;
import fishing.pro2016.screen.GameCauCa;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;


@RunWith(RobolectricTestRunner.class)
public class ActionResolverAndroidTest {
	AndroidGame game;
	ActionResolverAndroid resolver;

	String playerName;
	int level, money;

	@Before
	public void start() {
		playerName = Settings.playerName;
		level = Settings.currentLevel;
		money = Settings.currentMoney;
		// setup runs the whole activity start, which leaves the resolver in
		// GameCauCa.actionResolver for the cast below.
		game = Robolectric.buildActivity(AndroidGame.class).setup().get();
		resolver = (ActionResolverAndroid) GameCauCa.actionResolver;
	}

	/** The game's state is static: later tests start from it as it was. */
	@After
	public void restore() {
		Settings.playerName = playerName;
		Settings.currentLevel = level;
		Settings.currentMoney = money;
		// ratingflg is static as well, so it is reset for the next test.
		ActionResolverAndroid.ratingflg = false;
	}

	/** Answers the score dialog with yes, puts the name in the name dialog and submits. */
	private void submit(String playerName, String typed) {
		Settings.playerName = playerName;
		resolver.showScoreDialog();
		// Runs the work posted to the main thread, so the dialog exists before it is looked up.
		ShadowLooper.idleMainLooper();
		click(ShadowAlertDialog.getLatestAlertDialog());
		// After the yes click, the newest dialog is the name dialog, whose field starts out
		// holding Settings.playerName.
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		EditText name = (EditText) confirm.findViewById(R.id.txt_name);
		assertEquals(playerName, name.getText().toString());
		name.setText(typed);
		click(confirm);
	}

	private static void click(AlertDialog dialog) {
		// Clicks only the positive button. Idling afterwards lets the click's posted work finish.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void submittedNameScoreAndLevelReachTheService() {
		Settings.currentMoney = 4321;
		Settings.currentLevel = 16;
		submit("Mai", "Mai");
		assertTrue(resolver.success.isShowing());
		assertEquals("Mai", Settings.playerName);

		// A bare controller with empty callbacks; the test reads its scores after idling instead.
		final ScoresController scores = new ScoresController(new RequestControllerObserver() {
			public void requestControllerDidFail(RequestController controller, Exception exception) {
			}

			public void requestControllerDidReceiveResponse(RequestController controller) {
			}
		});
		// 1000 covers every score that earlier tests may have left in the service. If several
		// scores match the login, the last one wins.
		scores.loadRange(0, 1000);
		ShadowLooper.idleMainLooper();
		Score found = null;
		for (Score score : scores.getScores()) {
			if ("Mai".equals(score.getUser().getLogin())) {
				found = score;
			}
		}
		// found stays null, and this line fails, if no score with the name came back. A delta of 0
		// asks for an exact match.
		assertEquals(4321.0, found.getResult(), 0);
		// Level 16 is reported as 15.
		assertEquals(Integer.valueOf(15), found.getLevel());
	}

	@Test
	public void emptyNameEndsInTooShortError() {
		submit("Mai", "");
		// An empty name ends on the error dialog rather than the success one.
		assertTrue(resolver.error.isShowing());
		assertEquals(game.getString(R.string.profile_error_username_too_short),
				shadowOf(resolver.error).getMessage().toString());
	}

	@Test
	public void bootListsSubmittedScoresBestFirst() {
		// Above any other test's score, so both are on the first page.
		Settings.currentMoney = 1999999999;
		submit("Low", "Low");
		Settings.currentMoney = 2000000000;
		submit("High", "High");
		// boot starts LeaderboardActivity. Robolectric records the intent instead of starting it,
		// so the activity is built from the intent next.
		resolver.boot();
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(LeaderboardActivity.class.getName(), intent.getComponent().getClassName());

		LeaderboardActivity board = Robolectric.buildActivity(LeaderboardActivity.class, intent).setup().get();
		ShadowLooper.idleMainLooper();
		ListView list = (ListView) board.findViewById(R.id.leaderboard_list);
		int low = -1, high = -1;
		double last = Double.MAX_VALUE;
		// Ranks count from 1 on the first page, and each score must be no more than the one above
		// it.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			android.view.View row = list.getAdapter().getView(i, null, list);
			String name = text(row, R.id.leaderboard_listitem_username);
			// Scores are drawn as whole numbers, which parse as doubles for comparison.
			double score = Double.parseDouble(text(row, R.id.leaderboard_listitem_score));
			assertEquals(String.valueOf(i + 1), text(row, R.id.leaderboard_listitem_rank));
			assertTrue(score <= last);
			last = score;
			if (name.equals("Low") && score == 1999999999) {
				low = i;
			}
			if (name.equals("High") && score == 2000000000) {
				high = i;
			}
		}
		// High must be on the page and rank above Low.
		assertTrue(high >= 0 && high < low);
	}

	private static String text(android.view.View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void twitterOpensStoreOnlyWhenConnected() {
		ConnectivityManager cm = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no mobile network and Wi-Fi connected, the check passes and the store page for this
		// package opens.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		resolver.showTwitter();
		ShadowLooper.idleMainLooper();
		assertEquals("market://details?id=fishing.pro2016", shadowOf(game).getNextStartedActivity().getDataString());

		// With no network at all, nothing is started. getNextStartedActivity already removed the
		// first intent, so a leftover cannot pass.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		resolver.showTwitter();
		ShadowLooper.idleMainLooper();
		assertNull(shadowOf(game).getNextStartedActivity());
	}
}
