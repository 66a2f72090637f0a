/*
 * Implements the game's ActionResolver on Android: score submission dialogs, opening the
 * leaderboard, a store page link and a rating prompt. showScoreDialog, showTwitter and showRating
 * post their work to a Handler created in the constructor, which runs on the thread that built
 * this object. Submission runs score dialog, then confirm dialog where the name is edited, then
 * submitUserName sending the login through a UserController, and on success submitUserScore
 * sending currentMoney through a ScoreController. A shared progress dialog covers each request,
 * followed by the success dialog or a freshly built error dialog.
 */
package fishing.pro2016.android;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.scoreloop.client.android.core.controller.RequestController;
import com.scoreloop.client.android.core.controller.RequestControllerException;
import com.scoreloop.client.android.core.controller.RequestControllerObserver;
import com.scoreloop.client.android.core.controller.ScoreController;
import com.scoreloop.client.android.core.controller.UserController;
import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.core.model.Session;
import com.scoreloop.client.android.core.model.User;

import fishing.pro2016.Settings;
import fishing.pro2016.common.ActionResolver;
import fishing.pro2016.common.AppRater;
import fishing.pro2016.common.NetworkStatus;

public class ActionResolverAndroid implements ActionResolver
{
	AndroidGame mContext;
	/**
	 * Static, so the rating prompt is launched at most once while the class stays loaded, whatever
	 * the number of resolver instances.
	 */
	public static boolean ratingflg = false;
	Handler uiThread;
	AlertDialog.Builder scoreBuilder, confirmBuilder,  errorBuilder, successBuilder;
	/**
	 * score, confirm and success are built once in the constructor; error is rebuilt for every
	 * failure message.
	 */
	AlertDialog score, confirm,  error, success;
	/**
	 * Shared by both requests; each observer dismisses the one shown for its own request.
	 */
	ProgressDialog progress;
	Dialog dialog;
	LayoutInflater inflater;
	View layout;
	EditText name;	
	String msgError = "";
	public boolean scoreDialogOpen = false;
	boolean submit=false;
	/**
	 * The name-entry layout is inflated before the dialogs are built because initConfirmDialog
	 * uses it as the confirm dialog's view.
	 */
	public ActionResolverAndroid(AndroidGame mcontext)
	{
		this.uiThread = new Handler();
		mContext = mcontext;
		inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
		layout = inflater.inflate(R.layout.submit_score_name, (ViewGroup) mContext.findViewById(R.id.layout_score_name));
		name = (EditText) layout.findViewById(R.id.txt_name);
		initScoreDialog();
		initConfirmDialog();
		initDialogSuccess();

	}

	/**
	 * Starts LeaderboardActivity directly, without going through uiThread.
	 */
	public void boot()
	{
		Intent main = new Intent(mContext, LeaderboardActivity.class);
		mContext.startActivity(main);
	}

	public void showScoreDialog()
	{
		uiThread.post(new Runnable()
		{
			public void run()
			{
				// scoreDialogOpen keeps the score dialog from showing twice. The yes, no
				// and cancel paths all clear it.
				if (scoreDialogOpen == false)
				{
					scoreDialogOpen = true;
					score.show();
				}
			}
		});
	}

	public void initScoreDialog()
	{
		scoreBuilder = new AlertDialog.Builder(mContext);
		scoreBuilder.setMessage(R.string.score_notice);
		scoreBuilder.setTitle(R.string.score_title);
		scoreBuilder.setIcon(mContext.getResources().getDrawable(R.drawable.sl_icon_user));
		scoreBuilder.setPositiveButton(R.string.score_yes, new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				scoreDialogOpen = false;
				// Pre-fills the name field from the saved player name unless it is null or equals
				// ":@:".
				if (Settings.playerName != null && !Settings.playerName.equals(":@:"))
				{
					name.setText(Settings.playerName);
				}
				// Dialog.cancel also fires the score dialog's cancel listener, which clears the
				// flag again.
				score.cancel();
				confirm.show();
			}
		});
		scoreBuilder.setNegativeButton(R.string.score_no, new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				scoreDialogOpen = false;
			}
		});
		scoreBuilder.setOnCancelListener(new DialogInterface.OnCancelListener()
		{

			@Override
			public void onCancel(DialogInterface dialog)
			{
				scoreDialogOpen = false;
			}
		});
		score = scoreBuilder.create();
	}

	public void initConfirmDialog()
	{
		confirmBuilder = new AlertDialog.Builder(mContext);
		confirmBuilder.setView(layout);
		confirmBuilder.setTitle(R.string.score_confirm_title);
		confirmBuilder.setIcon(mContext.getResources().getDrawable(R.drawable.sl_icon_user));
		confirmBuilder.setPositiveButton(R.string.score_submit_now, new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				confirm.cancel();
				// The name is stored in Settings before the request, so it changes even if the
				// server rejects the login.
				Settings.playerName = name.getText().toString();
				submitUserName(name.getText().toString());
			}
		});
		// The confirm dialog has no negative button; cancelling it clears scoreDialogOpen.
		confirmBuilder.setOnCancelListener(new DialogInterface.OnCancelListener()
		{

			@Override
			public void onCancel(DialogInterface dialog)
			{
				scoreDialogOpen = false;
			}
		});
		confirm = confirmBuilder.create();
	}

	public void submitUserName(String username)
	{
		// The current Session's user gets the new login before submitUser sends it.
		User user = Session.getCurrentSession().getUser();
		user.setLogin(username);
		RequestControllerObserver observerName = new RequestControllerObserver()
		{
			@Override
			public void requestControllerDidFail(RequestController aRequestController, Exception e)
			{
				submit =false;
				// Reset so the += below doesn't pile up text from earlier failures; when none of
				// the three details match, the dialog shows an empty message.
				msgError = "";
				progress.dismiss();
				if (e instanceof RequestControllerException)
				{
					final RequestControllerException exception = (RequestControllerException) e;
					// detail codes: 4 = login taken, 2 = login too short, 1 = login invalid
					if (exception.hasDetail(4))
					{
						msgError += mContext.getString(R.string.profile_error_username_taken);
					}
					else if (exception.hasDetail(2))
					{
						msgError += mContext.getString(R.string.profile_error_username_too_short);
					}
					else if (exception.hasDetail(1))
					{
						msgError += mContext.getString(R.string.profile_error_username_invalid);
					}
					initDialogError(msgError);
					error.show();
				}
				else
				{
					initDialogError(e.getLocalizedMessage());
					error.show();
				}
			}

			@Override
			public void requestControllerDidReceiveResponse(RequestController aRequestController)
			{
				submit = true;
				progress.dismiss();
				// The score is sent only after the login is accepted, as currentMoney turned into
				// text and parsed back in submitUserScore.
				submitUserScore(String.valueOf(Settings.currentMoney));
			}
		};
		UserController userController = new UserController(observerName);
		userController.setUser(user);
		// Shown before the request starts so the observer's dismiss has a dialog to close.
		progress = ProgressDialog.show(mContext, "", mContext.getString(R.string.loading));
		userController.submitUser();
	}

	public void submitUserScore(String score)
	{
		// Text that doesn't parse leaves the score at 0 instead of stopping the submission.
		double finalScore = 0;
		try
		{
			finalScore = Double.valueOf(score);
		}
		catch (NumberFormatException e)
		{
		}
		Score socre = new Score(Double.valueOf(finalScore), null);
		// Level 16 is reported as 15; every other level passes through, e.g. 7 stays 7.
		if(Settings.currentLevel==16)
			socre.setLevel(Settings.currentLevel-1);
		else
			socre.setLevel(Settings.currentLevel);
		RequestControllerObserver observerScore = new RequestControllerObserver()
		{
			@Override
			public void requestControllerDidFail(RequestController aRequestController, Exception exception)
			{
				msgError = exception.getLocalizedMessage();
				progress.dismiss();
				initDialogError(msgError);
				error.show();
			}

			@Override
			public void requestControllerDidReceiveResponse(RequestController aRequestController)
			{
				progress.dismiss();
				success.show();
			}
		};
		ScoreController scoreController = new ScoreController(observerScore);
		progress = ProgressDialog.show(mContext, "", mContext.getString(R.string.loading));
		scoreController.submitScore(socre);
	}

	public void initDialogError(String msg)
	{
		// A new builder per call, so the dialog carries this message and replaces the previous
		// error dialog.
		errorBuilder = new AlertDialog.Builder(mContext);
		errorBuilder.setMessage(msg);
		errorBuilder.setPositiveButton(R.string.too_bad, null);
		error = errorBuilder.create();
	}

	public void initDialogSuccess()
	{
		successBuilder = new AlertDialog.Builder(mContext);
		successBuilder.setTitle(R.string.scoreloop);
		successBuilder.setIcon(mContext.getResources().getDrawable(R.drawable.sl_icon_user));
		successBuilder.setMessage(R.string.score_submitted);
		successBuilder.setPositiveButton(R.string.awesome, null);
		success = successBuilder.create();
	}

	@Override
	public void showFacebook()
	{
	}

	@Override
	public void showTwitter()
	{
		uiThread.post(new Runnable()
		{
			public void run()
			{
				// The store page opens only when NetworkStatus reports a connection; otherwise
				// nothing happens.
				if (checkNetWorkValidation())
				{
					try
					{
						// The market URI is tried first; when no app handles it,
						// ActivityNotFoundException leads to the web store page instead.
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mContext.getPackageName()));
						mContext.startActivity(intent);
					}
					catch (android.content.ActivityNotFoundException anfe)
					{
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mContext.getPackageName()));
						mContext.startActivity(intent);
					}
				}
			}
		});
	}

	private boolean checkNetWorkValidation()
	{
		NetworkStatus net = new NetworkStatus();
		return net.getNetworkStatus(mContext);
	}

	@Override
	public void showRating()
	{
		uiThread.post(new Runnable()
		{
			public void run()
			{

				// Checked and set inside the posted Runnable on the handler's thread, so
				// AppRater.app_launched is called at most once.
				if (ratingflg == false)
				{
					ratingflg = true;
					AppRater.app_launched(mContext);
				}
			}
		});
	}
}
