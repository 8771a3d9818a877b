/*
 * Returns a view's parent when that parent is a View, otherwise null.
 */
package secret

import android.view.View

object ParentViewGetter : (View) -> View? {
    override fun invoke(view: View) = view.parent as? View

}
