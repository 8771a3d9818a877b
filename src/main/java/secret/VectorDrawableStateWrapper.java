/*
 * A Drawable.ConstantState that works in one of two ways, chosen by its constructor. With kind 0
 * it wraps another ConstantState, and theme and configuration queries go to that state. Each
 * newDrawable variant then builds a fresh AnimatedVectorDrawableCompat whose inner drawable comes
 * from the wrapped state and uses the compat drawable's field f as its callback. With kind 1 it
 * wraps a VectorDrawableState and returns that same object from newDrawable(). The other variants
 * use ConstantState's defaults, which fall back to newDrawable(), so every variant hands out that
 * one shared object.
 */
package secret;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class VectorDrawableStateWrapper extends Drawable.ConstantState
{
    public final Object wrappedState;
    /**
     * 0 means a wrapped ConstantState and 1 a wrapped VectorDrawableState; every override here
     * switches on it.
     */
    public int kind;
    
    public VectorDrawableStateWrapper(final VectorDrawableState vectorDrawableState) {
        this.kind = 1;
        this.wrappedState = vectorDrawableState;
    }
    
    /**
     * The int argument is ignored; this builds the same kind 1 wrapper as the one-argument
     * constructor.
     */
    public VectorDrawableStateWrapper(final VectorDrawableState vectorDrawableState, final int i) {
        this(vectorDrawableState);
    }
    
    public VectorDrawableStateWrapper(final Drawable.ConstantState constantState) {
        this.kind = 0;
        this.wrappedState = constantState;
    }
    
    @Override
    public final boolean canApplyTheme() {
        switch (this.kind) {
            default: {
                return super.canApplyTheme();
            }
            case 0: {
                return ((Drawable.ConstantState)this.wrappedState).canApplyTheme();
            }
        }
    }
    
    @Override
    public final int getChangingConfigurations() {
        switch (this.kind) {
            default: {
                // Kind 1 reports no changing configurations.
                return 0;
            }
            case 0: {
                return ((Drawable.ConstantState)this.wrappedState).getChangingConfigurations();
            }
        }
    }
    
    @Override
    public final Drawable newDrawable() {
        switch (this.kind) {
            default: {
                return (VectorDrawableState)this.wrappedState;
            }
            case 0: {
                // Setting field f as the inner drawable's callback sends the inner drawable's
                // invalidate and schedule calls to it. Each call makes a new pair, so drawables
                // from a kind 0 state never share instances.
                final AnimatedVectorDrawableCompat animatedVectorDrawableCompat = new AnimatedVectorDrawableCompat(null);
                (animatedVectorDrawableCompat.a = ((Drawable.ConstantState)this.wrappedState).newDrawable()).setCallback(animatedVectorDrawableCompat.f);
                return animatedVectorDrawableCompat;
            }
        }
    }
    
    @Override
    public final Drawable newDrawable(final Resources resources) {
        switch (this.kind) {
            default: {
                return super.newDrawable(resources);
            }
            case 0: {
                // Built like newDrawable(), except the inner drawable is created for the given
                // resources.
                final AnimatedVectorDrawableCompat animatedVectorDrawableCompat = new AnimatedVectorDrawableCompat(null);
                (animatedVectorDrawableCompat.a = ((Drawable.ConstantState)this.wrappedState).newDrawable(resources)).setCallback(animatedVectorDrawableCompat.f);
                return animatedVectorDrawableCompat;
            }
        }
    }
    
    @Override
    public final Drawable newDrawable(final Resources resources, final Resources.Theme theme) {
        switch (this.kind) {
            default: {
                return super.newDrawable(resources, theme);
            }
            case 0: {
                // Built like newDrawable(), except the inner drawable is created for the given
                // resources and theme.
                final AnimatedVectorDrawableCompat animatedVectorDrawableCompat = new AnimatedVectorDrawableCompat(null);
                (animatedVectorDrawableCompat.a = ((Drawable.ConstantState)this.wrappedState).newDrawable(resources, theme)).setCallback(animatedVectorDrawableCompat.f);
                return animatedVectorDrawableCompat;
            }
        }
    }
}
