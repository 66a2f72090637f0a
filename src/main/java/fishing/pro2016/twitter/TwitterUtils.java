/*
 * Posts status updates with stored OAuth credentials. isAuthenticated checks that both the token
 * and its secret are saved. sendTweet builds a client from the app keys and those saved values on
 * a worker thread, then sends the outcome to the handler.
 */
package fishing.pro2016.twitter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import oauth.signpost.OAuth;

import twitter4j.TwitterFactory;
import twitter4j.conf.ConfigurationBuilder;

/**
 * Reads the access token and secret that PrepareRequestTokenActivity stored and posts statuses
 * with them. sendTweet reports to the handler with the boolean "twitterStatus".
 */
public class TwitterUtils {

	private SharedPreferences prefs;
	private Handler handler;

	public TwitterUtils(SharedPreferences prefs) {
		// No handler is set. Objects built this way can check authentication, but sendTweet needs
		// the two-argument constructor because it always uses the handler.
		this(prefs, null);
	}

	public TwitterUtils(SharedPreferences prefs, Handler handler) {
		this.prefs = prefs;
		this.handler = handler;
	}

	public boolean isAuthenticated() {
		return prefs.getString(OAuth.OAUTH_TOKEN, null) != null
				&& prefs.getString(OAuth.OAUTH_TOKEN_SECRET, null) != null;
	}

	/**
	 * Posts msg on a new thread; twitter4j's own settings (twitter4j.properties, twitter4j.*
	 * system properties) still apply to everything but the keys and tokens.
	 */
	public void sendTweet(final String msg) {
		new Thread() {
			@Override
			public void run() {
				// Stays false if building the client or posting throws, so the handler hears of
				// every failure.
				boolean status = false;
				try {
					ConfigurationBuilder cb = new ConfigurationBuilder();
					cb.setOAuthConsumerKey(Constants.CONSUMER_KEY);
					cb.setOAuthConsumerSecret(Constants.CONSUMER_SECRET);
					cb.setOAuthAccessToken(prefs.getString(OAuth.OAUTH_TOKEN, null));
					cb.setOAuthAccessTokenSecret(prefs.getString(OAuth.OAUTH_TOKEN_SECRET, null));
					new TwitterFactory(cb.build()).getInstance().updateStatus(msg);
					status = true;
				} catch (Exception e) {
					Log.e("TwitterUtils", "Tweet not sent", e);
				}

				// The handler gets the message on its own looper's thread, where the UI can react
				// to twitterStatus.
				Message message = handler.obtainMessage();
				Bundle bundle = new Bundle();
				bundle.putBoolean("twitterStatus", status);
				message.setData(bundle);
				handler.sendMessage(message);
			}
		}.start();
	}
}
