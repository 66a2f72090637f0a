/*
 * Builds and shows the rate dialog every time app_launched is called. Nothing here counts launches
 * or remembers the player's answer.
 */
package fishing.pro2016.common;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import fishing.pro2016.R;

/**
 * Asks the player to rate the app. Rate opens the app's store page, and the other button only
 * closes the dialog.
 */
public class AppRater {

	public static void app_launched(final Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.rate_title);
		builder.setMessage(R.string.rate_message);
		builder.setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				// Falls back to the web page when no store app handles the market link.
				try {
					// The link is built from the running package name, so it always matches the
					// installed app's id.
					context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=" + context.getPackageName())));
				} catch (ActivityNotFoundException e) {
					context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("http://play.google.com/store/apps/details?id="
									+ context.getPackageName())));
				}
			}
		});
		// A null listener means this button only dismisses the dialog.
		builder.setNegativeButton(R.string.rate_later, null);
		builder.create().show();
	}
}
