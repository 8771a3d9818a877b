/*
 * Provides an edit text field with the same background switching as the autocomplete field, plus
 * notice of clipboard actions. initBackgrounds prepares the normal, error and disabled drawables
 * at construction, and showError and enable choose among them. When cut, copy or paste is picked
 * from the text context menu, onTextContextMenuItem lets the platform perform the action first. It
 * then calls the matching OnTextListener method, if a listener is set.
 */
package lib.visanet.com.pe.visanetlib.presentation.ui.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;

import lib.visanet.com.pe.visanetlib.R;
import lib.visanet.com.pe.visanetlib.util.Logger;

public class VisaNetInputField extends AppCompatEditText {

    /**
     * Callbacks for clipboard actions taken from the context menu. Each one fires after the
     * platform has already cut, copied or pasted.
     */
    public interface OnTextListener {

        void onCut();

        void onPaste();

        void onCopy();
    }

    public Drawable normalBackground;
    public Drawable errorBackground;
    public Drawable disabledBackground;
    /**
     * Starts false and is independent of View.isEnabled. Only setEnable and enable change it, and
     * only enable swaps the background.
     */
    public boolean enabled = false;
    /**
     * Holds at most one listener: setOnTextListener replaces it, and passing null turns the
     * callbacks off.
     */
    public OnTextListener textListener;


    public VisaNetInputField(Context context) {
        super(context);
        initBackgrounds();
    }

    public VisaNetInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBackgrounds();
    }

    public VisaNetInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBackgrounds();
    }

    public final void initBackgrounds() {
        // The copy comes from the view's current background through its constant state, so the
        // view must have a background when it is constructed.
        normalBackground = getBackground().getConstantState().newDrawable();
        errorBackground = AppCompatResources.getDrawable(getContext(), R.drawable.visanet_rounded_error_corners_bg_white);
        disabledBackground = AppCompatResources.getDrawable(getContext(), R.drawable.visanet_rounded_corners_input_disable_gray);

    }

    public void showError(boolean v) {
        if (v) {
            setBackground(errorBackground);
        } else {
            setBackground(normalBackground);
        }
    }

    /**
     * Uses a one-shot effect at default amplitude lasting time milliseconds. A null vibrator still
     * shows the error background.
     */
    public void showError(boolean v, Vibrator vibrator, long time) {
        if (v) {
            if (vibrator != null)
                vibrator.vibrate(VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE));
            setBackground(errorBackground);
        } else {
            setBackground(normalBackground);
        }
    }

    public void setOnTextListener(OnTextListener listener) {
        this.textListener = listener;
    }

    /**
     * These public hooks forward to the listener, so calling one directly notifies the listener
     * without any clipboard action.
     */
    public void onCut() {
        if (this.textListener != null) {
            this.textListener.onCut();
        }
    }

    public void onPaste() {
        if (this.textListener != null) {
            this.textListener.onPaste();
        }
    }

    public void onCopy() {
        if (this.textListener != null) {
            this.textListener.onCopy();
        }
    }

    public boolean isEnable() {
        return this.enabled;
    }

    public void setEnable(boolean enable) {
        this.enabled = enable;
    }

    public void enable(boolean enable) {
        this.enabled = enable;
        if (enable) {
            setBackground(normalBackground);
        } else {
            setBackground(disabledBackground);
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // super runs first so the action is complete before the listener hears of it. Its return
        // value is passed back unchanged, whether or not a listener is set.
        boolean consumed = super.onTextContextMenuItem(id);

        switch (id) {
            case android.R.id.cut:
                onCut();
                break;
            case android.R.id.copy:
                onCopy();
                break;
            case android.R.id.paste:
                onPaste();
                break;
            // Other menu ids, such as select all, are only logged.
            default:
                Logger.debug("default");
                break;
        }

        return consumed;
    }
}
