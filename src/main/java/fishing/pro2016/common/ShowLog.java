/*
 * Keeps a prefix given at construction; the debug, info and error methods take a message but have
 * empty bodies, so calling them has no effect.
 */
package fishing.pro2016.common;

public class ShowLog {

	// debug show log
	private static final boolean IS_FLAG_DEBUG = false;

	// info show log
	private static final boolean IS_FLAG_INFO = false;

	// error show log
	private final static boolean IS_FLAG_ERROR = false;

	private String prefix;

	public ShowLog(String prefix) {
		this.prefix = prefix;
	}

	public void showLogDebug(String newContent) {
	}

	public void showLogInfo(String newContent) {
	}

	public void showLogError(String newContent) {
	}

}
