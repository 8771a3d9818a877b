/*
 * Forwards view calls to StaticLayoutBuilderHelper, swapping argument order; @DoNotInline keeps
 * each its own method.
 */
package secret

import android.view.View
import androidx.annotation.DoNotInline

object ViewCompatHelper {
    @DoNotInline
    fun configureView(view: View, value: Int) {
        StaticLayoutBuilderHelper.configureView(value, view)
    }

    @DoNotInline
    fun updateView(view: View, value: Int) {
        StaticLayoutBuilderHelper.updateView(value, view)
    }
}
