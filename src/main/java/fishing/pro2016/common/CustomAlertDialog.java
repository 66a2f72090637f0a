package fishing.pro2016.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

/**
 * Wraps AlertDialog.Builder. Set the title, message and buttons first, then call showAlertDialog,
 * then read isClickOK once a button has closed the dialog.
 */
public class CustomAlertDialog {
    private String title;
    private String message;
    private String buttonOk;
    private String buttonCancel;
    private Context context;
    private ShowLog showLog;

    private int icon;
    public AlertDialog alertDialog;

    private boolean isClickOK;

    /**
     * Initialize the values to display in AlertDialog
     *
     * @param context context, you should be entering a reference to <code>Activity</code>
     */
    public CustomAlertDialog(Context context) {
        this.context = context;
        context.getResources();

        title = "";
        buttonOk = "";
        buttonCancel = "";
    }

    /**
     * Initialize the values to display in AlertDialog
     *
     * @param context context, you should be entering a reference to <code>Activity</code>
     * @param errorCode int, error code (not used)
     */
    public CustomAlertDialog(Context context, int errorCode) {
        // errorCode is ignored. Unlike the other constructor, buttonCancel stays null, and message
        // is null in both.
        this.context = context;
        context.getResources();

        title = "Title";

        buttonOk = "";
    }

    /**
     * Config icon for <code>AlertDialog</code>
     *
     * @param icon int, icon type of <code>AlertDialog</code>
     */
    public void setDialogIcon(int icon) {
        this.icon = icon;
    }

    /**
     * Config title for <code>AlertDialog</code>
     *
     * @param title String, title of <code>AlertDialog</code>
     */
    public void setDialogTitle(String title) {
        this.title = title;
    }

    /**
     * Config message for <code>AlertDialog</code>
     *
     * @param message String, message of <code>AlertDialog</code>
     */
    public void setDialogMessage(String message) {
        this.message = message;
    }

    /**
     * Config button OK for <code>AlertDialog</code>
     *
     * @param buttonOk String, button OK for <code>AlertDialog</code>
     */
    public void setDialogButtonOk(String buttonOk) {
        this.buttonOk = buttonOk;
    }

    /**
     * Config button Cancel for <code>AlertDialog</code>
     *
     * @param buttonCancel String, button Cancel for <code>AlertDialog</code>
     */
    public void setDialogButtonCancel(String buttonCancel) {
        this.buttonCancel = buttonCancel;
    }

    /**
     * check user click OK button or not
     *
     * @return true if the OK button was clicked
     */
    public boolean isClickOK() {
        // show() does not block, so this is still false right after showAlertDialog returns. It
        // becomes true only when OK is pressed.
        return isClickOK;
    }

    /**
     * Get the current reference to the AlertDialog
     *
     * @return AlertDialog object
     */
    public AlertDialog callBack() {
        // Logging is optional; every use is guarded against a null showLog.
        if (showLog != null) {
            showLog.showLogDebug("callBack :: function callback here");
        }
        // Null until showAlertDialog has run once. Afterwards it holds the most recently shown
        // dialog.
        return alertDialog;
    }

    /**
     * Show AlertDialog with 1 button (really is button OK) or with 2 buttons
     * (really is OK Cancel)
     *
     * @param isHasTwoButton boolean, show <code>AlertDialog</code>
     *                       with one or two buttons
     */
    public void showAlertDialog(boolean isHasTwoButton) {
        // Reset on each showing so that an earlier OK does not carry over.
        isClickOK = false;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);

        if (showLog != null) {
            showLog.showLogDebug("showAlertDialog :: call here");
        }

        // check title
        if (title != null && !title.equals("")) {
            dialogBuilder.setTitle(title);
        }

        dialogBuilder.setMessage(message);

        // check num of buttons
        if (isHasTwoButton) {
            // The two-button form can only be closed by a button, so the result always reflects a
            // choice. The one-button form stays cancelable, and closing it with back leaves
            // isClickOK false.
            dialogBuilder.setCancelable(false); // not allows click back button
            //OK button
            dialogBuilder.setPositiveButton(buttonOk,
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog,
                                            int id) {
                            isClickOK = true;
                            Log.i("DevUser - Dialog", String.valueOf(isClickOK()));

                            if (showLog != null) {
                                showLog.showLogDebug("showAlertDialog OK :: flag isClickOK is " + isClickOK());
                            }
                            // close dialog
                            alertDialog.cancel();
                        }
                    });

            // Cancel button
            dialogBuilder.setNegativeButton(buttonCancel,
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog,
                                            int id) {
                            if (showLog != null) {
                                showLog.showLogDebug("showAlertDialog CANCEL :: flag isClickOK is " + isClickOK());
                            }
                            // close dialog
                            alertDialog.cancel();
                        }
                    });
        } else { // only OK button

            dialogBuilder.setPositiveButton(buttonOk,
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog,
                                            int id) {
                            isClickOK = true;
                            // close dialog
                            alertDialog.cancel();
                        }
                    });
        }

        // Assigned before show(), and so before any click, so the listeners' alertDialog.cancel()
        // refers to this dialog.
        alertDialog = dialogBuilder.create();
        alertDialog.show();
    }
}
