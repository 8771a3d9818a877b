/*
 * Reacts to layout changes on behalf of one of three targets, chosen by the kind given at
 * construction. Kind 0 sizes and offsets a SearchView's dropdown. Kind 1 repositions a badge on a
 * NavigationBarItemView. Every other value records the laid-out view's screen position and visible
 * frame on a TooltipDrawable. Each case casts the target without checking, so the target must
 * match its kind or a ClassCastException follows.
 */
package secret;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.appcompat.R;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.ViewUtils;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.tooltip.TooltipDrawable;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Aligns the suggestion dropdown with the search field.
                SearchView searchView = (SearchView) target;
                View dropDownAnchor = searchView.x;
                // Nothing changes until view x is wider than 1 pixel, so layout passes that happen
                // before it has a real width are ignored.
                if (dropDownAnchor.getWidth() > 1) {
                    Resources resources = searchView.getContext().getResources();
                    int paddingLeft = searchView.r.getPaddingLeft();
                    Rect rect = new Rect();
                    boolean isLayoutRtl = ViewUtils.isLayoutRtl(searchView);
                    // iconOffset is the sum of two dimension resources when P is true and 0
                    // otherwise. It widens the dropdown and, in left-to-right layouts, shifts it
                    // left.
                    int iconOffset = searchView.P ? resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width) + resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left) : 0;
                    AutoCompleteTextView autoCompleteTextView = searchView.p;
                    autoCompleteTextView.getDropDownBackground().getPadding(rect);
                    // In RTL the offset only cancels the background's left padding. Example for
                    // LTR: paddingLeft 16, rect.left 8 and iconOffset 0 give an offset of 16 - 8 =
                    // 8; with iconOffset 40 the offset is 16 - 48 = -32.
                    autoCompleteTextView.setDropDownHorizontalOffset(isLayoutRtl ? -rect.left : paddingLeft - (rect.left + iconOffset));
                    // Example: anchor width 300, rect left and right 8 each, paddingLeft 16 and
                    // iconOffset 0 give 300 + 8 + 8 + 0 - 16 = 300; with iconOffset 40 the width
                    // is 340.
                    autoCompleteTextView.setDropDownWidth(dropDownAnchor.getWidth() + rect.left + rect.right + iconOffset - paddingLeft);
                    return;
                }
                return;
            case 1:
                NavigationBarItemView navigationBarItemView = (NavigationBarItemView) target;
                View icon = navigationBarItemView.k;
                // 0 is View.VISIBLE. A hidden or gone view k, or a missing badge B, leaves the
                // badge untouched.
                if (icon.getVisibility() != 0) {
                    return;
                }
                BadgeDrawable badge = navigationBarItemView.B;
                if (badge == null) {
                    return;
                }
                View iconView = navigationBarItemView.k;
                // Bounds are set relative to view k. The parent FrameLayout is passed only when
                // BadgeUtils.USE_COMPAT_PARENT is set, otherwise null.
                BadgeUtils.setBadgeDrawableBounds(badge, iconView, BadgeUtils.USE_COMPAT_PARENT ? (FrameLayout) iconView.getParent() : null);
                return;
            default:
                // Every kind other than 0 and 1 lands here, so an unexpected kind is treated as a
                // tooltip target.
                TooltipDrawable tooltipDrawable = (TooltipDrawable) target;
                int ignored = TooltipDrawable.O;
                int[] location = new int[2];
                // Only the x coordinate of the view's screen location is kept, in J. The window's
                // visible display frame is written into the Rect held in D.
                view.getLocationOnScreen(location);
                tooltipDrawable.J = location[0];
                view.getWindowVisibleDisplayFrame(tooltipDrawable.D);
                return;
        }
    }
}
