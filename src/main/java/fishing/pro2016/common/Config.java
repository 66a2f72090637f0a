/*
 * Reads key-value settings from a bundled properties file on first use, caches them in a static
 * field, and returns typed values, falling back to caller-supplied defaults for missing keys.
 */
package fishing.pro2016.common;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Config {
	private static final String PROPERTIES_FILE = "data/gamecauca.properties";

	private static Properties properties;

	private Config() {
	}

	/**
	 * Loads lazily on the first lookup, without locking; the Properties object stays cached even
	 * if loading throws IOException, so lookups then return defaults.
	 */
	static private Properties instance() {
		if (properties == null) {
			properties = new Properties();
			FileHandle fh = Gdx.files.internal(PROPERTIES_FILE);
			InputStream inStream = fh.read();
			try {
				properties.load(inStream);
				inStream.close();
			} catch (IOException e) {
				if (inStream != null) {
					try {
						inStream.close();
					} catch (IOException ioe) {
					}
				}
			}
		}
		return properties;
	}

	public static int asInt(String id, int defaultValue) {
		String result = instance().getProperty(id);
		// Values are trimmed before parsing, so " 42 " gives 42; a present but non-numeric value
		// throws NumberFormatException instead of returning the default.
		return result != null ? Integer.parseInt(result.trim()) : defaultValue;
	}

	public static float asFloat(String id, float defaultValue) {
		String result = instance().getProperty(id);
		return result != null ? Float.parseFloat(result.trim()) : defaultValue;
	}

	public static String asString(String id, String defaultValue) {
		String result = instance().getProperty(id);
		return result != null ? result.trim() : defaultValue;
	}
}
