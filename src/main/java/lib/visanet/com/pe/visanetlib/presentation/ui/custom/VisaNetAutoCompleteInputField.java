/*
 * Provides an autocomplete text field that can switch between its original background, an error
 * background and a disabled background. initBackgrounds prepares the three drawables once per
 * construction, and showError and enable choose among them. A separate enabled flag records the
 * last state passed to enable or setEnable.
 */
package lib.visanet.com.pe.visanetlib.presentation.ui.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import lib.visanet.com.pe.visanetlib.R;

public class VisaNetAutoCompleteInputField extends AppCompatAutoCompleteTextView {

    public Drawable normalBackground;
    public Drawable errorBackground;
    public Drawable disabledBackground;
    /**
     * This flag is separate from View.isEnabled and starts false. setEnable changes it without
     * touching the background, while enable also switches between the normal and disabled
     * drawables.
     */
    public boolean enabled = false;


    public VisaNetAutoCompleteInputField(Context context) {
        super(context);
        initBackgrounds();
    }

    public VisaNetAutoCompleteInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBackgrounds();
    }

    public VisaNetAutoCompleteInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBackgrounds();
    }

    public final void initBackgrounds() {
        // Copies the view's own background through its constant state, so the normal look can be
        // restored after the error or disabled drawable has replaced it. The view must have a
        // background at construction.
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
     * Vibrates for time milliseconds before showing the error; VibrationEffect needs API level 26.
     * A null vibrator skips only the vibration.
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
}
