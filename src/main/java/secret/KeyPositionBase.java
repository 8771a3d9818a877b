/*
 * Abstract motion-layout key for positions; it starts positionType at Key.UNSET, reports no
 * attribute names, and leaves hit testing and position attributes to subclasses.
 */
package secret;

import android.graphics.RectF;
import android.view.View;

import androidx.constraintlayout.motion.widget.Key;

import java.util.HashSet;

public abstract class KeyPositionBase extends Key {
  protected static final float SELECTION_SLOPE = 20.0f;
  public int positionType;

  @Override
  public final void getAttributeNames(HashSet hashSet) {
  }

  public abstract boolean intersects(int i, int i2, RectF rectF, RectF rectF2, float f, float f2);

  public abstract void positionAttributes(View view, RectF rectF, RectF rectF2, float f, float f2, String[] strArr, float[] fArr);

  public KeyPositionBase() {
    this.positionType = Key.UNSET;
  }
}
