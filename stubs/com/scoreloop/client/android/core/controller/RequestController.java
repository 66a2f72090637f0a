// Stand-in for com.scoreloop.client.android.core.controller.RequestController of the Scoreloop
// SDK, whose server is gone: the service is kept in memory for the process, with no network, and
// each request is answered through its observer on the main thread.
package com.scoreloop.client.android.core.controller;

import android.os.Handler;
import android.os.Looper;

public abstract class RequestController {
	private final RequestControllerObserver observer;

	RequestController(RequestControllerObserver observer) {
		this.observer = observer;
	}

	/** Tells the observer, later on the main thread, that the request succeeded (failure null) or failed. */
	void answer(final Exception failure) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (failure == null) {
					observer.requestControllerDidReceiveResponse(RequestController.this);
				} else {
					observer.requestControllerDidFail(RequestController.this, failure);
				}
			}
		});
	}
}
