/*
 * Returns the view's parent when that parent is a View, otherwise null.
 */
package secret

import android.view.View

internal object ParentViewLambda : Function1<View, View?> {
    override fun invoke(view: View) = view.parent as? View
}
