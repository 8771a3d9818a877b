/*
 * Returns a view's parent when that parent is itself a View, otherwise null.
 */
package secret

import android.view.View

object ParentViewGetter2 : Function1<View, View?> {

    override fun invoke(view: View): View? {
        return view.parent as? View
    }

}
