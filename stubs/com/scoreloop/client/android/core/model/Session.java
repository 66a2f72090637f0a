// Stand-in for com.scoreloop.client.android.core.model.Session of the Scoreloop SDK: one session
// for the process, holding its user.
package com.scoreloop.client.android.core.model;

public class Session {
	private static final Session current = new Session();

	private final User user = new User();

	public static Session getCurrentSession() {
		return current;
	}

	public User getUser() {
		return user;
	}
}
