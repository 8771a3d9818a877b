/*
 * Returns the view's parent if that parent is a View. Any other parent, or no parent, gives null.
 */
package secret

import android.view.View

object ViewParentGetter : Function1<View, View?> {
    override fun invoke(view: View): View? {
        val parent = view.getParent()
        return if (parent is View) parent else null
    }
}
