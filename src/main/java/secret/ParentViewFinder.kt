/*
 * Returns a view's parent when that parent is itself a View, otherwise null, as at the top of a
 * view hierarchy.
 */
package secret

import android.view.View

object ParentViewFinder : (View) -> View? {
    override fun invoke(currentView: View): View? {
        val parent = currentView.getParent()
        return if (parent is View) parent else null
    }
}
