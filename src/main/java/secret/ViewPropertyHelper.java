/*
 * Implements the view property operations by calling View methods directly, routing only the
 * transition alpha and visibility setters through ViewTransitionHelper.
 */
package secret;

import android.graphics.Matrix;
import android.view.View;

public final class ViewPropertyHelper extends BaseViewPropertyHelper {

    @Override
    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setTransitionAlpha(float f, View view) {
        // The value comes before the view here and in setTransitionVisibility, unlike the other
        // methods.
        ViewTransitionHelper.setTransitionAlpha(f, view);
    }

    @Override
    public final void setTransitionVisibility(int i, View view) {
        ViewTransitionHelper.setTransitionVisibility(i, view);
    }

    @Override
    public final void setAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    @Override
    public final void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // Sets all four bounds in one call rather than through separate setters.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
