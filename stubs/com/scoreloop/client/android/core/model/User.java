// Stand-in for com.scoreloop.client.android.core.model.User of the Scoreloop SDK: a player and
// the login shown beside the player's scores.
package com.scoreloop.client.android.core.model;

public class User {
	private String login;

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}
}
