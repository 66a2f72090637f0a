package fishing.pro2016.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import fishing.pro2016.R;

/**
 * This instance only holds settings. showProgressDialog builds and shows a separate styled dialog
 * containing a spinner.
 */
public class CustomProgressDialog extends Dialog {
    private Context mContext;
    private String title = null;
    private String message = null;
    private String buttonName;
    private CustomProgressDialog dialog;
    private boolean disableButton = false;

    public CustomProgressDialog(Context context) {
        super(context);
        mContext = context;
        disableButton = false;
    }

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        disableButton = false;
    }

    /**
     * Config title for CustomProgressDialog dialog
     *
     * @param title String, title of CustomProgressDialog dialog
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Config message for CustomProgressDialog dialog
     *
     * @param message String, message of CustomProgressDialog dialog
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Show the progress dialog
     */
    public void showProgressDialog() {
        // Each call creates a new dialog and replaces the reference, so dismissProgressDialog
        // closes only the latest one.
        dialog = new CustomProgressDialog(mContext, R.style.NewDialogProgress);
        dialog.addContentView(new ProgressBar(mContext), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Read only at show time, so setDisableButton must be called before showProgressDialog.
        if (disableButton) {
            dialog.setOnKeyListener(new OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    // Consumes key-down for back and search so they cannot close the dialog. All
                    // other keys and key-up events pass through.
                    if (event.getAction() == KeyEvent.ACTION_DOWN
                            && (KeyEvent.KEYCODE_BACK == event.getKeyCode() || KeyEvent.KEYCODE_SEARCH == event
                            .getKeyCode()))
                        return true;
                    else
                        return false;
                }
            });
        }

        dialog.show();
    }

    /**
     * Dismiss the progress dialog
     */
    public void dismissProgressDialog() {
        // Throws NullPointerException if showProgressDialog has not been called yet.
        dialog.dismiss();
    }

    public CustomProgressDialog callBack() {
        return dialog;

    }

    /**
     * Blocks the back and search keys while the progress dialog is shown
     *
     * @param disableButton boolean, true to block the back and search keys
     */
    public void setDisableButton(boolean disableButton) {
        this.disableButton = disableButton;
    }
}
