/*
 * Shows a titled message dialog with an icon resource and one neutral OK button, which only
 * dismisses the dialog because its listener is null.
 */
package lib.visanet.com.pe.visanetlib.util;

import android.app.Activity;
import android.app.AlertDialog;

public class AlertDialogHelper {

    public  static void showAlertDialog(Activity activity, String title, String message, int icon) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setNeutralButton("OK",null);
        dialog.setIcon(icon);
        dialog.show();
    }
}
