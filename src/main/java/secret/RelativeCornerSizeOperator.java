/*
 * Corner-size operator that converts any corner size into a RelativeCornerSize, as a fraction of
 * the stored bounds' height; sizes that are already relative pass through unchanged.
 */
package secret;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class RelativeCornerSizeOperator implements ShapeAppearanceModel.CornerSizeUnaryOperator {
    public final RectF bounds;

    public RelativeCornerSizeOperator(RectF bounds) {
        this.bounds = bounds;
    }

    @Override
    public final CornerSize apply(CornerSize cornerSize) {
        // Example: a 20px corner on bounds 100 high becomes RelativeCornerSize(0.2); a zero height
        // gives Infinity or NaN from the float division.
        return cornerSize instanceof RelativeCornerSize ? cornerSize : new RelativeCornerSize(cornerSize.getCornerSize(this.bounds) / this.bounds.height());
    }
}
