// Stand-in for com.scoreloop.client.android.core.controller.RequestControllerException of the
// Scoreloop SDK: a refused request with detail flags.
package com.scoreloop.client.android.core.controller;

public class RequestControllerException extends Exception {
	static final int LOGIN_TOO_SHORT = 2;

	private final int details;

	RequestControllerException(String message, int details) {
		super(message);
		this.details = details;
	}

	public boolean hasDetail(int detail) {
		return (details & detail) != 0;
	}
}
