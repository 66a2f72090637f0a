/*
 * Submits eleven scores as one user, then opens the leaderboard and pages forward and back. On
 * each page it checks the ranks, the score order and which buttons are enabled.
 */
package fishing.pro2016.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.scoreloop.client.android.core.controller.RequestController;
import com.scoreloop.client.android.core.controller.RequestControllerObserver;
import com.scoreloop.client.android.core.controller.ScoreController;
import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.core.model.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardActivityTest {

	@Test
	public void buttonsTurnThePages() {
		// Eleven scores at least, so there is a second page.
		Session.getCurrentSession().getUser().setLogin("Top");
		// Scores are submitted under the current session's user, which was renamed Top first.
		ScoreController controller = new ScoreController(new RequestControllerObserver() {
			public void requestControllerDidFail(RequestController controller, Exception exception) {
			}

			public void requestControllerDidReceiveResponse(RequestController controller) {
			}
		});
		for (int i = 1; i <= 11; i++) {
			// Results 1 to 11, so the whole set needs two pages of ten.
			controller.submitScore(new Score(Double.valueOf(i), null));
		}
		// Runs the queued submissions before the board loads.
		ShadowLooper.idleMainLooper();

		LeaderboardActivity board = Robolectric.buildActivity(LeaderboardActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
		assertEquals(10, board.list.getAdapter().getCount());
		assertEquals("1", text(board, 0, R.id.leaderboard_listitem_rank));
		String best = text(board, 0, R.id.leaderboard_listitem_score);
		// Kept to check that the second page starts no higher than where the first page ended.
		long tenth = Long.parseLong(text(board, 9, R.id.leaderboard_listitem_score));
		// start is 0, so prev is off. The service has scores past ten, so next is on.
		assertFalse(board.prev.isEnabled());
		assertTrue(board.next.isEnabled());

		board.next.performClick();
		ShadowLooper.idleMainLooper();
		// start is now 10, so the first row's rank is 10 + 0 + 1.
		assertEquals("11", text(board, 0, R.id.leaderboard_listitem_rank));
		assertTrue(Long.parseLong(text(board, 0, R.id.leaderboard_listitem_score)) <= tenth);
		assertTrue(board.prev.isEnabled());

		board.prev.performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("1", text(board, 0, R.id.leaderboard_listitem_rank));
		// Going back reloads offset 0 and shows the same top score.
		assertEquals(best, text(board, 0, R.id.leaderboard_listitem_score));
	}

	private static String text(LeaderboardActivity board, int position, int id) {
		// A null convertView makes the adapter inflate a fresh row.
		View row = board.list.getAdapter().getView(position, null, board.list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
