// Stand-in for com.scoreloop.client.android.core.controller.ScoreController of the Scoreloop SDK:
// keeps each submitted score, under the session user's login at that time, in memory.
package com.scoreloop.client.android.core.controller;

import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.core.model.Session;
import com.scoreloop.client.android.core.model.User;

import java.util.ArrayList;
import java.util.List;

public class ScoreController extends RequestController {
	/** The scores the service holds, in the order submitted. */
	static final List<Score> scores = new ArrayList<Score>();

	public ScoreController(RequestControllerObserver observer) {
		super(observer);
	}

	public void submitScore(Score score) {
		User user = new User();
		user.setLogin(Session.getCurrentSession().getUser().getLogin());
		score.setUser(user);
		synchronized (scores) {
			scores.add(score);
		}
		answer(null);
	}
}
