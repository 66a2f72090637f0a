// Stand-in for the Scoreloop SDK's score list loader
// (com.scoreloop.client.android.core.controller): loads a range of the scores the service holds,
// best first.
package com.scoreloop.client.android.core.controller;

import com.scoreloop.client.android.core.model.Score;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ScoresController extends RequestController {
	private List<Score> range = new ArrayList<Score>();
	private boolean hasNextRange;

	public ScoresController(RequestControllerObserver observer) {
		super(observer);
	}

	/** Loads the scores ranked start + 1 to start + length, best first. */
	public void loadRange(int start, int length) {
		List<Score> all;
		// Reads the scores that ScoreController keeps in this process, where the Scoreloop SDK
		// fetches the range from its server.
		synchronized (ScoreController.scores) {
			all = new ArrayList<Score>(ScoreController.scores);
		}
		Collections.sort(all, new Comparator<Score>() {
			public int compare(Score a, Score b) {
				return b.getResult().compareTo(a.getResult());
			}
		});
		int end = Math.min(start + length, all.size());
		range = new ArrayList<Score>(all.subList(Math.min(start, end), end));
		hasNextRange = end < all.size();
		answer(null);
	}

	public List<Score> getScores() {
		return range;
	}

	public boolean hasNextRange() {
		return hasNextRange;
	}
}
