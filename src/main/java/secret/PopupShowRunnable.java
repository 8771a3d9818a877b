/*
 * Runnable posted against a ListPopupWindow. Mode 0 shows the popup only when its anchor view
 * exists and is in a window, mode 1 clears the list selection, and any other mode may show the
 * popup again for a list that is not fully laid out.
 */
package secret;

import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.view.ViewCompat;

public final class PopupShowRunnable implements Runnable {
    public final int mode;
    public final ListPopupWindow popupWindow;

    public PopupShowRunnable(ListPopupWindow listPopupWindow, int i) {
        this.mode = i;
        this.popupWindow = listPopupWindow;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ListPopupWindow listPopupWindow = this.popupWindow;
        switch (i) {
            case 0:
                View anchorView = listPopupWindow.getAnchorView();
                // A null window token means the anchor is not in a window, so show() is skipped.
                if (anchorView != null && anchorView.getWindowToken() != null) {
                    listPopupWindow.show();
                    return;
                }
                return;
            case 1:
                listPopupWindow.clearListSelection();
                return;
            default:
                // Re-show the popup when the attached list has more items than it currently lays out.
                PopupListView popupListView = listPopupWindow.c;
                // The list must exist and be attached, and its child count must not exceed field
                // o; for example 10 items, 4 children and o of 5 re-shows, while 6 children does
                // not.
                if (popupListView != null && ViewCompat.isAttachedToWindow(popupListView) && listPopupWindow.c.getCount() > listPopupWindow.c.getChildCount() && listPopupWindow.c.getChildCount() <= listPopupWindow.o) {
                    // The input method mode is set to 2 before show(), so it applies to this
                    // showing.
                    listPopupWindow.F.setInputMethodMode(2);
                    listPopupWindow.show();
                    return;
                }
                return;
        }
    }
}
