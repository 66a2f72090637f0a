/*
 * Hosts the libGDX fishing game and layers Android widgets on top of it: a bottom banner ad, a
 * rate button and a more-games button, each in its own full-screen RelativeLayout added after the
 * game view. The game reaches back through IActivityRequestHandler. showAds and showRateMore post
 * SHOW_ADS or HIDE_ADS to two Handlers that toggle view visibility, and showAdsInterstitial loads
 * an interstitial that shows at most every 30 seconds, using a timestamp file written by write and
 * read by read. EasyTracker analytics start and stop with the activity, and EventCheck sends named
 * events. onCreate must build adView and both buttons before any handler message arrives, because
 * the handlers use them without null checks.
 */
package fishing.pro2016.android;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.imo.adssdk.ShareData;

import fishing.pro2016.IActivityRequestHandler;
import fishing.pro2016.screen.GameCauCa;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class AndroidGame extends AndroidApplication implements
		IActivityRequestHandler {
	/**
	 * Written by the Twitter activities: 1 when the OAuth callback arrives and 2 when the tweet
	 * screen is left with Back.
	 */
	public static int countResume;
	public static String TAG = "Class  AndroidGame=== ";
	RelativeLayout.LayoutParams adParams;
	/**
	 * Field initialisers run while the activity is constructed on the main thread, so this
	 * handler's messages are handled there. That lets showAds be called from any thread and still
	 * touch views safely.
	 */
	protected Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HIDE_ADS:
				unshowads();
				break;
			case SHOW_ADS:
				showads();
				break;
			default:
				break;
			}
		};
	};
	/**
	 * Same pattern as handler, but the SHOW_ADS and HIDE_ADS codes are reused here to toggle the
	 * rate and more-games buttons instead of the banner.
	 */
	protected Handler buttonhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HIDE_ADS:
				unshowbutton();
				break;
			case SHOW_ADS:
				showbutton();
				break;
			default:
				break;
			}
		};
	};
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// adView is always set by AdsBanner in onCreate, so it is non-null here; it is released
		// before the activity itself is torn down.
		adView.destroy();
		super.onDestroy();
	}

	RelativeLayout layout;

	public void AddOncreat() {
		easyTracker = EasyTracker.getInstance(AndroidGame.this);
		easyTracker.set("&cd", "HomeScreen");
		EventCheck("HomeScreen", "HomeScreen", "HomeScreen");
	}

	public void callmoregame() {
		// ct is the activity context stored in onCreate, so this only works once onCreate has run,
		// which is guaranteed for any button click.
		ShareData.InitImoAds(ct, ShareData.top_pos, AndroidGame.class, true,
				true);
		ShareData.CallMoreGame(ct, false, ShareData.top_pos);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layout = new RelativeLayout(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);

		// The game receives this activity as its IActivityRequestHandler, which is how it later
		// calls showAds, showRateMore and showAdsInterstitial.
		GameCauCa CauCaScr = new GameCauCa(new ActionResolverAndroid(
				AndroidGame.this), AndroidGame.this);
		// initializeForView returns the GL view instead of setting it as content, so it can be
		// wrapped in layout beneath the overlays.
		View gameView = initializeForView(CauCaScr);

		layout.addView(gameView);
		isAdsShow = true;

		setContentView(layout);
		ct = this;
		// Each addContentView stacks a new layer above the previous one, so the buttons, added
		// after the banner, are drawn over it. The tracker must be set by AddOncreat before any
		// EventCheck call.
		AdsBanner();
		AddButtonRate();
		AddButtonMoregame();
		AddOncreat();
	}

	private EasyTracker easyTracker = null;

	public void Getvent(String homeapp, String homemap, String map) {
		easyTracker = EasyTracker.getInstance(AndroidGame.this);
		EventCheck(homeapp, homeapp, homeapp);
	}

	/**
	 * Requires easyTracker to be non-null; AddOncreat and Getvent both assign it before sending.
	 */
	public void EventCheck(String your_action, String envet_name,
			String button_name) {
		easyTracker.send(MapBuilder.createEvent(your_action, // required
				envet_name, // required
				button_name, // required
				null) // Event value
				.build());
	}

	public void AdsBanner() {
		isOnline();
		RelativeLayout container = new RelativeLayout(this);
		// addBanner must run before showads, which loads an ad into adView.
		addBanner();
		showads();

		// This local LayoutParams, distinct from the adParams field, pins the banner to the bottom
		// centre of a full-screen container.
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		container.addView(adView, adParams);

		RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		addContentView(container, containerParams);
	}

	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	AdView adView;
	Context ct;

	@Override
	protected void onResume() {
		ShareData.InitImoAds(ct, ShareData.top_pos, AndroidGame.class, true,
				false);
		super.onResume();
	}

	@Override
	public void showAds(boolean show) {
		// Posting instead of calling showads directly moves the view change onto the handler's
		// main thread.
		handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
	}

	@Override
	public void showRateMore(boolean show) {
		buttonhandler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
	}

	@Override
	public void showAdsInterstitial() {
		runOnUiThread(new Runnable() {
			public void run() {
				// Each call replaces mInterstitialAd with a fresh instance and starts a new load;
				// showing is decided later in onAdLoaded.
				ADinterstitial2();
			}
		});

	}

	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	ImageButton rate, moregame;

	public void AddButtonMoregame() {
		RelativeLayout container = new RelativeLayout(this);
		// Sizes go through dpToPx. At density 2.0 both buttons are 100px squares with 20px top
		// margins. Rate sits at 20px from the left, and more-games at 150px, leaving a 15dp gap
		// after the 60dp edge of the rate button.
		int size = dpToPx(50);
		RelativeLayout.LayoutParams moregameparams = new RelativeLayout.LayoutParams(
				size, size);
		int margin = dpToPx(10);
		moregameparams.setMargins(dpToPx(75), margin, 0, 0);
		moregame = new ImageButton(this);
		moregame.setScaleType(ImageView.ScaleType.FIT_XY);

		moregame.setBackgroundResource(fishing.pro2016.R.drawable.btnmoregame);
		moregame.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				callmoregame();
			}
		});
		container.addView(moregame, moregameparams);

		RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		addContentView(container, containerParams);
	}

	public void AddButtonRate() {
		RelativeLayout container = new RelativeLayout(this);
		int size = dpToPx(50);
		RelativeLayout.LayoutParams rateparams = new RelativeLayout.LayoutParams(
				size, size);
		int margin = dpToPx(10);
		rateparams.setMargins(margin, margin, 0, 0);
		rate = new ImageButton(this);
		rate.setScaleType(ImageView.ScaleType.FIT_XY);

		rate.setBackgroundResource(fishing.pro2016.R.drawable.btnrate);
		rate.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				rate();
			}
		});
		container.addView(rate, rateparams);

		RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		addContentView(container, containerParams);
	}

	/**
	 * Depends on AddButtonRate and AddButtonMoregame having created both buttons; GONE also frees
	 * their layout space.
	 */
	void showbutton() {
		rate.setVisibility(View.VISIBLE);
		moregame.setVisibility(View.VISIBLE);
	}

	void unshowbutton() {
		rate.setVisibility(View.GONE);
		moregame.setVisibility(View.GONE);
	}

	public void addBanner() {

		adView = new AdView(AndroidGame.this);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		adView.setAdSize(AdSize.BANNER);
	}

	InterstitialAd mInterstitialAd;

	/**
	 * Unlike isOnline, this counts any active network, even one that is not connected or
	 * connecting.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null;
	}

	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	public String query() {
		return "query";
	}

	public String keywords() {
		return null;
	}

	public void ADinterstitial2() {
		mInterstitialAd = new InterstitialAd(AndroidGame.this);
		mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		requestNewInterstitial();
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Worked case: with a stored time of 100000 and now at 125000, the gap of 25000 is
				// under 30000, so nothing shows; at 130000 it shows and 130000 is written. When no
				// file exists, read returns null and startTime becomes now minus 30000, so the
				// first ad passes the >= test.
				String readtime;
				Long minInterval = new Long(30000);
				long now = System.currentTimeMillis();
				long startTime;

				readtime = read("time");

				// Show at most once every 30 seconds
				if (readtime == null || readtime.equals("")) {
					startTime = now - minInterval;
				} else {
					startTime = Long.parseLong(readtime, 10);
				}

				if (mInterstitialAd.isLoaded() && now - startTime >= minInterval) {

					write(Long.toString(now), "time");
					mInterstitialAd.show();

				}

			}

			@Override
			public void onAdFailedToLoad(int errorCode) {

			}

			@Override
			public void onAdOpened() {

			}

			@Override
			public void onAdLeftApplication() {

			}

			@Override
			public void onAdClosed() {

			}
		});
	}

	final private int SHOW_ADS = 1;
	final private int HIDE_ADS = 0;
	boolean isAdsShow;

	/**
	 * Every SHOW_ADS builds a new request, so each show fetches a fresh banner rather than just
	 * making the old one visible.
	 */
	void showads() {
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.setVisibility(View.VISIBLE);
	}

	/**
	 * Hides the banner view; it is destroyed with the activity, since a destroyed banner loads no
	 * ad again.
	 */
	void unshowads() {
		adView.setVisibility(View.GONE);
	}

	public void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}

	public int dpToPx(int dp) {
		DisplayMetrics displayMetrics = Resources.getSystem()
				.getDisplayMetrics();
		// The cast truncates: 10dp at density 1.33 gives 13px, and 50dp at 1.5 gives 75px. System
		// resources are used, not the activity's.
		int px = (int) (dp * (displayMetrics.density));
		return px;
	}

	/**
	 * FileWriter without append replaces the whole file, so it holds only the latest value.
	 * IOExceptions are printed and swallowed, leaving the previous content in place.
	 */
	public void write(String fcontent, String namefile) {
		try {
			String fpath = "/data/data/fishing.pro2016/files/" + namefile
					+ ".txt";
			File file = new File(fpath);

			File filedir = new File("/data/data/fishing.pro2016/files");
			if (!filedir.exists()) {
				filedir.mkdir();
			}
			// If file does not exists, then create it
			if (!file.exists()) {
				file.createNewFile();
			}

			FileWriter fw = new FileWriter(file.getAbsoluteFile());
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(fcontent);
			bw.close();
			Log.d("Suceess", fcontent);

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Lines are joined without separators, so a multi-line file comes back as one string. A
	 * missing file raises FileNotFoundException, an IOException, and yields null.
	 */
	public String read(String namefile) {
		try {
			StringBuffer output = new StringBuffer();
			String fpath = "/data/data/fishing.pro2016/files/" + namefile
					+ ".txt";
			BufferedReader br = new BufferedReader(new FileReader(fpath));
			String line = "";
			while ((line = br.readLine()) != null) {
				output.append(line);
			}
			br.close();
			return output.toString();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	public void rate() {
		Context context = this;
		try {
			// The market: scheme opens the store app; if no activity handles it, the web store
			// page is tried instead, and that second start is not caught.
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + context.getPackageName())));
		} catch (ActivityNotFoundException e) {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
											+ context.getPackageName())));
		}

	}
}
