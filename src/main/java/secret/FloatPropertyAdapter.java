/*
 * Lets a platform FloatProperty drive dynamicanimation, which expects a FloatPropertyCompat, by
 * forwarding reads and writes to it.
 */
package secret;

import android.util.FloatProperty;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

public final class FloatPropertyAdapter extends FloatPropertyCompat {
    public final FloatProperty property;

    public FloatPropertyAdapter(final String s, final FloatProperty property) {
        super(s);
        this.property = property;
    }

    @Override
    public final float getValue(final Object o) {
        // get() returns a boxed Float that is unboxed here; a null value would throw
        // NullPointerException.
        return (Float)this.property.get(o);
    }

    @Override
    public final void setValue(final Object o, final float n) {
        this.property.setValue(o, n);
    }
}
