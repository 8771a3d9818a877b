/*
 * Abstract ViewGroup base with a children list and dirty flag, built with a null Context.
 */
package secret;

import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class ChildTrackingViewGroup extends ViewGroup {
    public ArrayList children;
    public boolean dirty;

    protected ChildTrackingViewGroup() {
        super(null);
    }
}
