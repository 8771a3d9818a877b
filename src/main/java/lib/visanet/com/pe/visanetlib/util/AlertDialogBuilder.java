/*
 * Collects dialog settings through chained setters and turns them into a platform AlertDialog that
 * cannot be cancelled, once show is called. create(context) is the entry point: it stores the
 * context that both setCustomTitleText and show need, so it must be called first. The setters only
 * record values in the public fields. Nothing is built until show, which reads the fields once and
 * adds the title, custom title, image view and buttons that are present.
 */
package lib.visanet.com.pe.visanetlib.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lib.visanet.com.pe.visanetlib.R;

public class AlertDialogBuilder {

    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;
    /**
     * Zero, the default, means no image, because show inflates the image layout only for values
     * above zero.
     */
    public int imageResId;
    public Context context;
    public TextView customTitleView;

    public AlertDialogBuilder setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public AlertDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public AlertDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener){
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener){
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public static AlertDialogBuilder create(Context context){
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder();
        dialogBuilder.context = context;
        return dialogBuilder;
    }

    public void show() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        // With cancelable false, back presses and taps outside do not close the dialog, so only a
        // button does.
        dialog.setCancelable(false);
        dialog.setMessage(message);
        if(title !=null){
            dialog.setTitle(title);
        }

        // When both a title and a custom title are set, the custom view takes the title area.
        if(customTitleView!=null){
            dialog.setCustomTitle(customTitleView);
        }

        if (imageResId > 0) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // The inflated layout is expected to hold an ImageView with id imageCard, which
            // receives the resource.
            View dialogView = inflater.inflate(R.layout.dialog_image, null);
            ImageView imageView = dialogView.findViewById(R.id.imageCard);
            imageView.setImageResource(imageResId);
            dialog.setView(dialogView);
        }

        if(negativeText!=null){
            dialog.setNegativeButton(negativeText, negativeListener);
        }
        // The positive button is set even when setPositiveButton was never called, in which case
        // its text and listener are null.
        dialog.setPositiveButton(positiveText,positiveListener);

        dialog.create().show();
    }

    public AlertDialogBuilder setCustomTitleText(String title) {
        // Needs the context stored by create, and the view is built now, so the text passed here
        // is fixed at call time. Padding is in pixels, and size 20 is in scaled pixels, which is
        // the default unit of setTextSize.
        TextView titleTextView = new TextView(context);
        titleTextView.setText(title); // Texto del título personalizado
        titleTextView.setPadding(10, 10, 10, 10);
        titleTextView.setGravity(Gravity.CENTER);
        titleTextView.setTextColor(Color.BLACK); // Puedes cambiar el color del texto
        titleTextView.setTypeface(null, Typeface.BOLD);
        titleTextView.setTextSize(20); // Puedes cambiar el tamaño del texto
        this.customTitleView = titleTextView;
        return this;
    }
}
