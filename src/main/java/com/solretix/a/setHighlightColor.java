/*
 * A LinearLayout that leaves child attachment to cca_continue, which gives a ChildClickListener to
 * setBreakStrategy children and then attaches every view through the superclass. The static
 * counter and tokenSeed fields are shared by every instance and rewritten on each call, reduced
 * modulo 128.
 */
package com.solretix.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import secret.ChildClickListener;

public class setHighlightColor extends LinearLayout {
    public static int counter = 0;
    public static int tokenSeed = 1;
    public int cca_continue = -1;

    // Children are added through cca_continue; this only advances the counter.
    @Override
    public void addView(View view) {
        int i = tokenSeed + 111;
        counter = i % 128;
        int i2 = i % 2;
    }

    public final void cca_continue(View view) {
        int i = counter + 59;
        tokenSeed = i % 128;
        int i2 = i % 2;
        if (view instanceof setBreakStrategy) {
            // Only setBreakStrategy children get a listener, which is handed this layout and the
            // child; other views are attached without one.
            ChildClickListener listener = new ChildClickListener();
            listener.layout = this;
            listener.child = view;
            view.setOnClickListener(listener);
            int i3 = counter;
            int i4 = i3 + 1;
            tokenSeed = i4 % 128;
            int i5 = i4 % 2;
        }
        // Calling super skips the overridden addView(View) above, which would not attach the
        // child.
        super.addView(view);
        int i6 = tokenSeed;
        int i7 = i6 + 73;
        counter = i7 % 128;
        if (i7 % 2 != 0) {
            throw null;
        }
    }

    public setHighlightColor(Context context) {
        super(context);
    }

    public setHighlightColor(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public setHighlightColor(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
