/*
 * Shows one page of the score service's list at a time. load asks for ten scores from a starting
 * offset, and the controller answers through this observer's callbacks. The answer fills the list
 * and decides which paging buttons work. The start field is shared between a request and its
 * answer, so it always holds the offset of the page last asked for.
 */
package fishing.pro2016.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.scoreloop.client.android.core.controller.RequestController;
import com.scoreloop.client.android.core.controller.RequestControllerObserver;
import com.scoreloop.client.android.core.controller.ScoresController;
import com.scoreloop.client.android.core.model.Score;

/**
 * Lists the scores the score service holds, best first, a page at a time. Each row shows the
 * rank, the player's name and the score.
 */
public class LeaderboardActivity extends Activity implements RequestControllerObserver
{
	static final int PAGE_SIZE = 10;
	ScoresController scoresController;
	ListView list;
	Button prev, next;
	// Rank of the first row on the page, less one.
	int start;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.leaderboard);
		list = (ListView) findViewById(R.id.leaderboard_list);
		prev = (Button) findViewById(R.id.button_page_prev);
		next = (Button) findViewById(R.id.button_page_next);
		// Prev is enabled only when start is above zero, and start moves in steps of PAGE_SIZE, so
		// the offset never goes below zero.
		prev.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				load(start - PAGE_SIZE);
			}
		});
		next.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				load(start + PAGE_SIZE);
			}
		});
		// The activity observes its own requests, so both answers and failures arrive in the two
		// callbacks below.
		scoresController = new ScoresController(this);
		load(0);
	}

	void load(int from)
	{
		// Set before the request so the response callback can number the rows from it.
		start = from;
		// Both buttons wait for the answer, so a page is never asked for twice.
		prev.setEnabled(false);
		next.setEnabled(false);
		scoresController.loadRange(start, PAGE_SIZE);
	}

	@Override
	public void requestControllerDidReceiveResponse(RequestController aRequestController)
	{
		// Copied into a final local for the adapter. Ranks are first + position + 1, so with start
		// 10 the top row shows 11.
		final int first = start;
		list.setAdapter(new ArrayAdapter<Score>(this, R.layout.leaderboard_listitem, scoresController.getScores())
		{
			@Override
			public View getView(int position, View convertView, ViewGroup parent)
			{
				// Reuses a recycled row when the list offers one and inflates a new one only
				// otherwise.
				View row = convertView;
				if (row == null)
				{
					row = getLayoutInflater().inflate(R.layout.leaderboard_listitem, parent, false);
				}
				Score score = getItem(position);
				((TextView) row.findViewById(R.id.leaderboard_listitem_rank)).setText(String.valueOf(first + position + 1));
				((TextView) row.findViewById(R.id.leaderboard_listitem_username)).setText(score.getUser().getLogin());
				((TextView) row.findViewById(R.id.leaderboard_listitem_score)).setText(String.valueOf(score.getResult().longValue()));
				return row;
			}
		});
		// Prev is enabled only past the first page; next follows whether the service reports more
		// scores.
		prev.setEnabled(start > 0);
		next.setEnabled(scoresController.hasNextRange());
	}

	@Override
	public void requestControllerDidFail(RequestController aRequestController, Exception e)
	{
		// The list keeps the previous page, and neither paging button is re-enabled here.
		Toast.makeText(this, R.string.leaderboard_error, Toast.LENGTH_LONG).show();
	}
}
