// Stand-in for com.scoreloop.client.android.core.controller.UserController of the Scoreloop SDK:
// submits the session's user, refusing an empty login as too short.
package com.scoreloop.client.android.core.controller;

import com.scoreloop.client.android.core.model.User;

public class UserController extends RequestController {
	private User user;

	public UserController(RequestControllerObserver observer) {
		super(observer);
	}

	public void setUser(User user) {
		this.user = user;
	}

	public void submitUser() {
		String login = user.getLogin();
		if (login == null || login.length() == 0) {
			answer(new RequestControllerException("Login too short",
					RequestControllerException.LOGIN_TOO_SHORT));
		} else {
			answer(null);
		}
	}
}
