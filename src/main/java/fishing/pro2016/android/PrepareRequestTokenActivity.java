/*
 * Runs the first half of the Twitter OAuth flow. onCreate shows a progress dialog, builds a
 * Signpost consumer and provider for Twitter's request, access and authorize endpoints, and hands
 * them to OAuthRequestTokenTask. The authorisation callback arrives through onNewIntent as an
 * x-oauthflow-twitter URI. RetrieveAccessTokenTask then trades its verifier for an access token,
 * saves token and secret in the default SharedPreferences and opens TwitterActivity. The same
 * consumer and provider fields created in onCreate are reused for that exchange. Failures at
 * either step go through msgTwitterStatus to twitterHandler, which shows a network-error dialog.
 */
package fishing.pro2016.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;

import fishing.pro2016.common.CustomAlertDialog;
import fishing.pro2016.common.CustomProgressDialog;
import fishing.pro2016.twitter.Constants;
import fishing.pro2016.twitter.OAuthRequestTokenTask;

import oauth.signpost.OAuth;
import oauth.signpost.OAuthConsumer;
import oauth.signpost.OAuthProvider;
import oauth.signpost.commonshttp.CommonsHttpOAuthConsumer;
import oauth.signpost.commonshttp.CommonsHttpOAuthProvider;

public class PrepareRequestTokenActivity extends Activity
{
	final String TAG = getClass().getName(); 
    private OAuthConsumer consumer;
    private OAuthProvider provider;
    
    private Context mContext;
    private Resources resources;
	private CustomProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.twitter_request_token);

    	mContext = this.getApplicationContext();
    	resources = mContext.getResources();
    	
    	// The dialog is shared with OAuthRequestTokenTask, which receives it below.
    	progressDialog = new CustomProgressDialog(this);
    	progressDialog.showProgressDialog();
    	
        try {

        consumer = new CommonsHttpOAuthConsumer("YOUR_CONSUMER_KEY", "YOUR_CONSUMER_SECRET");

        provider = new CommonsHttpOAuthProvider("https://api.twitter.com/oauth/request_token",
                "https://api.twitter.com/oauth/access_token", "https://api.twitter.com/oauth/authorize");

        Log.i(TAG, "Starting task to retrieve request token.");

        // Only errors thrown while building the consumer, provider or task reach the catch below;
        // failures inside the task's own work happen asynchronously.
        new OAuthRequestTokenTask(this,consumer, provider, progressDialog).execute();

        } catch (Exception e) {
            Log.e(TAG, "Error creating consumer / provider",
                    e);
            
            msgTwitterStatus(false);
        }
    }
	
    
    /**
     * Wraps the result under the key twitterStatus, the same key TwitterActivity's handler reads.
     * Sending through twitterHandler lets the background task trigger a dialog on the main thread.
     */
    private void msgTwitterStatus(boolean status) {
    	Message myMessage = new Message();
    	Bundle resBundle = new Bundle();
    	resBundle.putBoolean("twitterStatus", status);
    	myMessage.setData(resBundle);
    	twitterHandler.sendMessage(myMessage);
    }
    
    private Handler twitterHandler = new Handler() {
    	@Override
    	public void handleMessage(Message msg) {
    		Bundle bundle = msg.getData();

    		// A message without the key counts as failure, so only an explicit true suppresses the
    		// dialog.
    		boolean twitterStatus = false;
    		if(bundle.containsKey("twitterStatus")) {
    			twitterStatus	= bundle.getBoolean("twitterStatus");
    		}
    		
    		if (!twitterStatus) {
 		    	CustomAlertDialog customDialog = new CustomAlertDialog(PrepareRequestTokenActivity.this);
    	    	customDialog.setDialogButtonOk(resources.getString(R.string.alert_dialog_button_ok));
    	    	customDialog.setDialogMessage(resources.getString(R.string.msg_network_error));
    	    	customDialog.showAlertDialog(false);
    		}
    		
    	}
    };


    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);

        Uri uri = intent.getData();

        
        // Intents without data, or with any other scheme, are ignored.
        if (uri != null && uri.getScheme().equals(
                "x-oauthflow-twitter"))           {

            SharedPreferences prefs = PreferenceManager
                    .getDefaultSharedPreferences(this);

            Log.i(TAG, "Callback received");
            Log.i(TAG, "Retrieving Access Token");

            new RetrieveAccessTokenTask(this,consumer,provider,prefs)
                    .execute(uri);

            // Marks that the OAuth callback was received.
            AndroidGame.countResume =1;
        }
    }
    
    @Override
    public void onBackPressed() {
    	// Back is swallowed so the flow cannot be abandoned while tokens are being fetched.
    	return;
    }
    
    public class RetrieveAccessTokenTask extends AsyncTask<Uri, Void, Void>
    {

        private Context           context;

        private OAuthProvider     provider;

        private OAuthConsumer     consumer;

        private SharedPreferences prefs;

        public RetrieveAccessTokenTask(Context context,
                OAuthConsumer consumer, OAuthProvider provider,
                SharedPreferences prefs)
        {
            this.context = context;
            this.consumer = consumer;
            this.provider = provider;
            this.prefs = prefs;
        }

        /**
         * Retrieve the oauth_verifier, and store the oauth and
         * oauth_token_secret for future API calls.
         */
        @Override
        protected Void doInBackground(Uri... params)
        {
            // Only the first URI is used; it is the callback URI passed from onNewIntent.
            final Uri uri = params[0];
            
            String oauth_verifier = uri
                    .getQueryParameter(OAuth.OAUTH_VERIFIER);

            try
            {
                // Network call made on the background thread; on success the consumer holds the
                // access token and secret.
                provider.retrieveAccessToken(consumer, oauth_verifier);

                final Editor edit = prefs.edit();
                edit.putString(OAuth.OAUTH_TOKEN, consumer.getToken());
                edit.putString(OAuth.OAUTH_TOKEN_SECRET,
                        consumer.getTokenSecret());
                edit.commit();

                // Reads back what was just committed and reloads the consumer from it, so the
                // consumer holds exactly the persisted pair.
                String token = prefs.getString(OAuth.OAUTH_TOKEN, "");
                String secret = prefs.getString(OAuth.OAUTH_TOKEN_SECRET,
                        "");
                
                consumer.setTokenWithSecret(token, secret);

                Constants.TWEET_TEST = false;
                // context is this activity, passed in by onNewIntent, so the tweet screen is
                // started from it.
                context.startActivity(new Intent(context,
                        TwitterActivity.class));
                // Finished only once the token is stored: a failure shows its dialog here.
                PrepareRequestTokenActivity.this.finish();

                Log.i(TAG, "OAuth - Access Token Retrieved");

            }
            catch (Exception e)
            {
                Log.e(TAG, "OAuth - Access Token Retrieval Error",
                        e);
                
                msgTwitterStatus(false);

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }
}
