package secret

import android.graphics.drawable.RippleDrawable
import androidx.annotation.DoNotInline

/**
 * Sets the radius of a [RippleDrawable].
 */
object RippleRadiusHelper {
    /**
     * DoNotInline keeps the API 23 radius setter isolated in this method.
     */
    @DoNotInline
    fun setRippleRadius(ripple: RippleDrawable, i: Int) {
        ripple.radius = i
    }
}
