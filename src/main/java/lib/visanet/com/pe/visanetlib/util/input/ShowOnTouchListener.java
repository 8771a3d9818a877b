package lib.visanet.com.pe.visanetlib.util.input;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import lib.visanet.com.pe.visanetlib.util.ToolbarHelper;

/**
 * Touch listener of a field with icons: lifting the finger over the field's left or right
 * compound drawable tells the listener which icon was touched. Other touches go on to the field.
 */
public class ShowOnTouchListener implements View.OnTouchListener {

    public final TextView field;
    public final ToolbarHelper.Listeners.ItemClickListener listener;

    public ShowOnTouchListener(TextView field, ToolbarHelper.Listeners.ItemClickListener listener) {
        this.field = field;
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) return false;
        Drawable[] drawables = field.getCompoundDrawables();
        Drawable left = drawables[0];
        Drawable right = drawables[2];
        if (right != null && event.getX() >= field.getWidth() - field.getPaddingRight() - right.getBounds().width()) {
            listener.onRightItemClickListener();
            return true;
        }
        if (left != null && event.getX() <= field.getPaddingLeft() + left.getBounds().width()) {
            listener.onLeftItemClickListener();
            return true;
        }
        return false;
    }
}
