/*
 * Posts a single tweet as soon as the screen opens. TwitterUtils receives the default
 * SharedPreferences, where PrepareRequestTokenActivity stored the access token, plus
 * twitterHandler for the result. The result returns as a Message whose twitterStatus boolean
 * selects either an error dialog or a success toast. Leaving with Back sets
 * AndroidGame.countResume to 2.
 */
package fishing.pro2016.android;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.widget.Toast;

import fishing.pro2016.common.CustomAlertDialog;
import fishing.pro2016.common.NetworkStatus;
import fishing.pro2016.twitter.TwitterUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TwitterActivity extends Activity
{

    private Context mContext;
    private Resources resources;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.twitter_share);
    	
    	mContext = this.getApplicationContext();
    	resources = mContext.getResources();

        TwitterUtils twitter = new TwitterUtils(
                PreferenceManager.getDefaultSharedPreferences(this), twitterHandler);
        // The appended timestamp makes each tweet's text differ from the previous one.
        twitter.sendTweet("FISHING LONELY! It's very cool... Join with me to play together!!! http://www.facebook.com " + getDateTime());
        
    }
    
    /** Get current date and time set **/
	private String getDateTime()
	{
		// Four-digit year, then month and day, then a 24-hour clock time with seconds, in the
		// device's default time zone.
		DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		Date date = new Date();
		return dateFormat.format(date);
	}
    
	private boolean checkNetWorkValidation() {
    	new NetworkStatus();
    	
    	// The NetworkStatus instance above is discarded; the check is a static call.
    	return NetworkStatus.getNetworkStatus(this);
    }    
    
    private Handler twitterHandler = new Handler() {
    	@Override
    	public void handleMessage(Message msg) {
    		Bundle bundle = msg.getData();

    		// A missing key is treated as failure, matching PrepareRequestTokenActivity's handler.
    		boolean twitterStatus = false;
    		if(bundle.containsKey("twitterStatus")) {
    			twitterStatus	= bundle.getBoolean("twitterStatus");
    		}
    		
    		if (!twitterStatus) {
 		    	CustomAlertDialog customDialog = new CustomAlertDialog(TwitterActivity.this);
    	    	customDialog.setDialogButtonOk(resources.getString(R.string.alert_dialog_button_ok));
    	    	customDialog.setDialogMessage(resources.getString(R.string.msg_network_error));
    	    	customDialog.showAlertDialog(false);
    		} else {
    			Toast.makeText(mContext, resources.getString(R.string.msg_success_share_twitter), Toast.LENGTH_LONG).show();
    		}
    		
    	}
    };
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        
        // Set after the default back handling finishes this activity.
        AndroidGame.countResume = 2;
    } 
}
