// Stand-in for com.google.analytics.tracking.android.MapBuilder of Google Analytics v3: builds the
// parameters of an event hit.
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

/**
 * Only createEvent and build exist in this stub, unlike the library's MapBuilder, which also
 * offers set, get and createAppView.
 */
public class MapBuilder {
	private final Map<String, String> map = new HashMap<String, String>();

	public static MapBuilder createEvent(String category, String action, String label, Long value) {
		MapBuilder builder = new MapBuilder();
		builder.map.put("&t", "event");
		builder.map.put("&ec", category);
		builder.map.put("&ea", action);
		builder.map.put("&el", label);
		if (value != null) {
			builder.map.put("&ev", value.toString());
		}
		return builder;
	}

	public Map<String, String> build() {
		return new HashMap<String, String>(map);
	}
}
