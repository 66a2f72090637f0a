/*
 * Tests the Twitter share path under Robolectric without the real service. TwitterCommonTask must
 * choose between the token screen and the tweet screen by the stored OAuth tokens.
 * PrepareRequestTokenActivity must handle a refused connection and its callback intent.
 * TwitterActivity must post to a local HttpServer that twitter4j is pointed at through the
 * twitter4j.restBaseURL property. AsyncTasks are either run inline or queued in tasks, so each
 * test decides when they run, and the main looper is idled by hand to deliver their results.
 * tearDown clears the property and stops the server, so one test's endpoint is not seen by the
 * next.
 */
package fishing.pro2016.twitter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import fishing.pro2016.R;
import fishing.pro2016.android.PrepareRequestTokenActivity;
import fishing.pro2016.android.TwitterActivity;
import fishing.pro2016.common.CustomProgressDialog;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import oauth.signpost.OAuth;
import oauth.signpost.commonshttp.CommonsHttpOAuthProvider;

import org.apache.http.HttpHost;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TwitterShareTest {

	private final Application app = RuntimeEnvironment.getApplication();
	/** AsyncTasks held back so that none reaches the network unless a test runs it. */
	private final List<Runnable> tasks = new ArrayList<>();
	/**
	 * Set only by tweet; tearDown stops it when present.
	 */
	private HttpServer server;

	@After
	public void tearDown() {
		System.clearProperty("twitter4j.restBaseURL");
		if (server != null) {
			server.stop(0);
		}
	}

	private void storeTokens() {
		// commit, not apply, writes the tokens synchronously, so the next step that reads them
		// already sees them.
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putString(OAuth.OAUTH_TOKEN, "token").putString(OAuth.OAUTH_TOKEN_SECRET, "secret").commit();
	}

	/**
	 * Returns the message of the most recent AlertDialog, which the tests compare with
	 * msg_network_error.
	 */
	private String networkErrorShown() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private String startedBy(Activity activity) {
		// The progress dialog is shown before the task runs, so finding it closed afterwards means
		// the task dismissed it. Idling the main looper delivers the task's result, and the method
		// returns the class name of the activity it started.
		CustomProgressDialog progress = new CustomProgressDialog(activity);
		progress.showProgressDialog();
		new TwitterCommonTask(activity, progress).execute();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(progress.callBack().isShowing());
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void commonTaskOpensTokenScreenUntilTokensAreStored() {
		// Tasks run at once on the calling thread, so startedBy only has to idle the looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// With no tokens stored the task opens PrepareRequestTokenActivity; after storeTokens the
		// same call opens TwitterActivity.
		assertEquals(PrepareRequestTokenActivity.class.getName(), startedBy(activity));
		storeTokens();
		assertEquals(TwitterActivity.class.getName(), startedBy(activity));
	}

	/** Signpost's HTTP client goes through a local port where nothing listens. */
	private static void unreachable(PrepareRequestTokenActivity activity) throws Exception {
		// A server socket takes a free port and is closed at once, leaving a port where nothing
		// listens.
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		DefaultHttpClient client = new DefaultHttpClient();
		// Using that port as the client's proxy sends every request there, so the connection is
		// refused whatever host Signpost asks for.
		client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, new HttpHost("127.0.0.1", port));
		// provider is a private field of the activity, so its HTTP client is swapped by
		// reflection.
		Field provider = PrepareRequestTokenActivity.class.getDeclaredField("provider");
		provider.setAccessible(true);
		((CommonsHttpOAuthProvider) provider.get(activity)).setHttpClient(client);
	}

	@Test
	public void unreachableServiceShowsNetworkError() throws Exception {
		// Tasks are queued, so the task started during setup does not run until its client has
		// been swapped.
		ShadowPausedAsyncTask.overrideExecutor(tasks::add);
		PrepareRequestTokenActivity activity = Robolectric.buildActivity(PrepareRequestTokenActivity.class).setup().get();
		unreachable(activity);
		// Runs the task queued during setup on this thread, against the refused port.
		tasks.remove(0).run();
		shadowOf(Looper.getMainLooper()).idle();
		// The first dialog shown must be closed again, and the latest one must carry the
		// network-error message.
		assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
		assertEquals(app.getString(R.string.msg_network_error), networkErrorShown());
	}

	@Test
	public void callbackSchemeExchangesTheTokenAndAFailureShowsOnTheOpenScreen() throws Exception {
		// The callback is built from Constants.OAUTH_CALLBACK_URL with a verifier and
		// CATEGORY_BROWSABLE, as a link opened from a browser would be.
		Intent callback = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.OAUTH_CALLBACK_URL + "?oauth_verifier=v"))
				.addCategory(Intent.CATEGORY_BROWSABLE);
		// The manifest must route the callback to PrepareRequestTokenActivity with singleTask, so
		// an existing instance receives it through newIntent.
		ActivityInfo info = app.getPackageManager().resolveActivity(callback, 0).activityInfo;
		assertEquals(PrepareRequestTokenActivity.class.getName(), info.name);
		assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);

		ShadowPausedAsyncTask.overrideExecutor(tasks::add);
		ActivityController<PrepareRequestTokenActivity> controller =
				Robolectric.buildActivity(PrepareRequestTokenActivity.class).setup();
		// An http URL that is not the callback scheme is ignored: the activity stays open, and the
		// count of 2 below shows it queued no task.
		controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://callback?oauth_verifier=v")));
		assertFalse(controller.get().isFinishing());
		controller.newIntent(callback);
		// The two queued tasks are the one from setup and the exchange queued by the callback.
		assertEquals("the exchange runs", 2, tasks.size());
		unreachable(controller.get());
		// Only the exchange runs, against the refused port. The activity must stay open and show
		// the network error.
		tasks.remove(1).run();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(controller.get().isFinishing());
		assertEquals(app.getString(R.string.msg_network_error), networkErrorShown());
	}

	/** Opens TwitterActivity against a local stand-in answering code; returns the posted form. */
	private String tweet(final int code, final AtomicReference<String> auth) throws Exception {
		final AtomicReference<String> posted = new AtomicReference<>();
		// The server on a free local port records the Authorization header and the URL-decoded
		// form body, then answers with the given code and a small JSON status. Each request
		// overwrites the references, so only the last one is kept.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			auth.set(exchange.getRequestHeaders().getFirst("Authorization"));
			posted.set(URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"), "UTF-8"));
			byte[] reply = "{\"id\":1,\"text\":\"ok\"}".getBytes("UTF-8");
			exchange.sendResponseHeaders(code, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		server.start();
		// The property is set before the activity is built, so the twitter4j client started by
		// setup targets the local server.
		System.setProperty("twitter4j.restBaseURL", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
		storeTokens();

		Robolectric.buildActivity(TwitterActivity.class).setup();
		// The post is answered on another thread, so the loop sleeps and idles the main looper
		// until a toast or an alert appears, failing after 10 seconds.
		long end = System.currentTimeMillis() + 10000;
		while (ShadowToast.getLatestToast() == null && ShadowAlertDialog.getLatestAlertDialog() == null) {
			if (System.currentTimeMillis() > end) {
				fail("no answer from TwitterActivity");
			}
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return posted.get();
	}

	@Test
	public void tweetReachesServiceAndShowsSuccessToast() throws Exception {
		AtomicReference<String> auth = new AtomicReference<>();
		String posted = tweet(200, auth);
		assertTrue(posted, posted.startsWith("status=FISHING LONELY! It's very cool... Join with me"));
		// The header must carry the app's consumer key and the stored token, so the request was
		// signed with the saved tokens.
		assertTrue(auth.get(), auth.get().contains("oauth_consumer_key=\"" + Constants.CONSUMER_KEY + "\""));
		assertTrue(auth.get(), auth.get().contains("oauth_token=\"token\""));
		assertEquals(app.getString(R.string.msg_success_share_twitter), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void refusedTweetShowsNetworkError() throws Exception {
		// A 403 answer must give no success toast, only the network-error alert.
		tweet(403, new AtomicReference<String>());
		assertNull(ShadowToast.getLatestToast());
		assertEquals(app.getString(R.string.msg_network_error), networkErrorShown());
	}
}
