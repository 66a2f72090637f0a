/*
 * First step of the Twitter sign-in. On a background thread, the provider fetches a request token,
 * which it keeps in the consumer, and returns the page that authorizes it; that page is opened in
 * the browser. Afterwards, on the main thread, the progress dialog closes, and a failure shows an
 * error dialog. The consumer and provider passed in therefore hold the token for the step that
 * follows the callback.
 */
package fishing.pro2016.twitter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import fishing.pro2016.R;
import fishing.pro2016.common.CustomAlertDialog;
import fishing.pro2016.common.CustomProgressDialog;

import oauth.signpost.OAuthConsumer;
import oauth.signpost.OAuthProvider;

/**
 * Fetches a request token, then opens the authorization page in the browser, which later calls
 * back Constants.OAUTH_CALLBACK_URL. Closes the progress dialog, and shows the network error
 * dialog when the token could not be had.
 */
public class OAuthRequestTokenTask extends AsyncTask<Void, Void, Boolean> {

	private Context context;
	private OAuthConsumer consumer;
	private OAuthProvider provider;
	private CustomProgressDialog progressDialog;

	public OAuthRequestTokenTask(Context context, OAuthConsumer consumer,
			OAuthProvider provider, CustomProgressDialog progressDialog) {
		this.context = context;
		this.consumer = consumer;
		this.provider = provider;
		this.progressDialog = progressDialog;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		try {
			// A network call, so it runs here off the main thread. Any exception, including a bad
			// response, returns false.
			String url = provider.retrieveRequestToken(consumer, Constants.OAUTH_CALLBACK_URL);
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			return true;
		} catch (Exception e) {
			Log.e("OAuthRequestTokenTask", "Error during OAuth retrieve request token", e);
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
		// Dismissed on both success and failure, before any error dialog appears.
		progressDialog.dismissProgressDialog();
		if (!result) {
			CustomAlertDialog customDialog = new CustomAlertDialog(context);
			customDialog.setDialogButtonOk(context.getString(R.string.alert_dialog_button_ok));
			customDialog.setDialogMessage(context.getString(R.string.msg_network_error));
			customDialog.showAlertDialog(false);
		}
	}
}
