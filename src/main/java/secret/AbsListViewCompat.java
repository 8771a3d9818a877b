/*
 * Static wrappers that read and set whether the selected child view of an AbsListView counts as
 * enabled, each forwarding directly to the view's own method.
 */
package secret;

import android.widget.AbsListView;

import androidx.annotation.DoNotInline;

public abstract class AbsListViewCompat {
    @DoNotInline
    public static boolean isSelectedChildEnabled(AbsListView view) {
        boolean isSelectedChildEnabled;
        isSelectedChildEnabled = view.isSelectedChildViewEnabled();
        return isSelectedChildEnabled;
    }

    @DoNotInline
    public static void setSelectedChildEnabled(AbsListView view, boolean z) {
        view.setSelectedChildViewEnabled(z);
    }
}
