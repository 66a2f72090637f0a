/*
 * Picks which Twitter screen to open without blocking the UI thread: it checks stored
 * authentication through TwitterUtils, starts TwitterActivity or PrepareRequestTokenActivity, then
 * cancels the caller's progress dialog.
 */
package fishing.pro2016.twitter;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import fishing.pro2016.android.PrepareRequestTokenActivity;
import fishing.pro2016.android.TwitterActivity;
import fishing.pro2016.common.CustomProgressDialog;

public class TwitterCommonTask extends AsyncTask<Void, Void, Void> {

	private Context context;
	private CustomProgressDialog progressDialog;
	
	public TwitterCommonTask(Context context, CustomProgressDialog progressDialog){
		this.context = context;
		this.progressDialog = progressDialog;
	}	
		
	@Override
	protected Void doInBackground(Void ... params) {
		// The default shared preferences are read here in the background.
		TwitterUtils twitter = new TwitterUtils(PreferenceManager.getDefaultSharedPreferences(context));
		if(twitter.isAuthenticated()){
			Intent i = new Intent(context, TwitterActivity.class);
			context.startActivity(i);
		} else {
			Intent i = new Intent(context, PrepareRequestTokenActivity.class);
			context.startActivity(i);
		}			

		return null;
	}
	
	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		// This runs on the UI thread only after one of the activities has been started.
		progressDialog.callBack().cancel();
	}
	
}
