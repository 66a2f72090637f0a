// Stand-in for com.scoreloop.client.android.core.controller.RequestControllerObserver of the
// Scoreloop SDK: told on the main thread how a request ended.
package com.scoreloop.client.android.core.controller;

public interface RequestControllerObserver {
	void requestControllerDidFail(RequestController controller, Exception exception);

	void requestControllerDidReceiveResponse(RequestController controller);
}
