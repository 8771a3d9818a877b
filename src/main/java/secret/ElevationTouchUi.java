/*
 * Draws RecyclerView items that are being dragged or swiped by moving them by the touch offset.
 * While the touch is active, it also lifts the item one unit above its highest sibling. On the
 * first lift, onDraw stores the original elevation in a view tag. clearView later reads that
 * shared tag to restore the elevation, then clears the tag and the translation.
 */
package secret;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.R;
import androidx.recyclerview.widget.ItemTouchUIUtil;
import androidx.recyclerview.widget.RecyclerView;

public final class ElevationTouchUi implements ItemTouchUIUtil {

    /**
     * The class keeps no state of its own, so one shared instance can serve every RecyclerView.
     */
    public static final ElevationTouchUi INSTANCE = new ElevationTouchUi();

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView,
                           @NonNull View itemView, float dX, float dY, int actionState,
                           boolean isCurrentlyActive) {
    }

    @Override
    public void clearView(@NonNull View view) {
        final Object listener = view.getTag(R.id.item_touch_helper_previous_elevation);
        // The tag is a Float only if onDraw stored one; otherwise the elevation is left unchanged.
        if (listener instanceof Float) {
            ViewCompat.setElevation(view, (Float) listener);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

    @Override
    public void onSelected(@NonNull View view) {
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull View view,
                       float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (isCurrentlyActive) {
            Object originalElevation = view.getTag(R.id.item_touch_helper_previous_elevation);
            // A non-null tag means this view was already lifted during the current gesture, so the
            // elevation is computed once. For example, siblings at 2 and 4 give the dragged view
            // 5, and the stored original stays fixed on later frames.
            if (originalElevation == null) {
                originalElevation = ViewCompat.getElevation(view);
                // Raise the dragged item above the highest of its siblings
                final int childCount = recyclerView.getChildCount();
                // Starting from 0 makes the new elevation at least 1, even when every sibling is
                // at 0 or below.
                float max = 0f;
                for (int i = 0; i < childCount; i++) {
                    final View child = recyclerView.getChildAt(i);
                    if (child == view) {
                        continue;
                    }
                    final float elevation = ViewCompat.getElevation(child);
                    if (elevation > max) {
                        max = elevation;
                    }
                }
                float newElevation = 1f + max;
                ViewCompat.setElevation(view, newElevation);
                view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
            }
        }
        // Translation is applied on every frame, whether or not the touch is active.
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }
}
