/*
 * Holds a view only through a weak reference, so currentView returns null once that view is
 * collected.
 */
package secret

import android.view.View
import java.lang.ref.WeakReference

public data class ScrollViewInfo(
  public val view: WeakReference<View>,
) {

  public fun currentView(): View? = view.get()
}
