/*
 * A function object that looks up the NavController attached to a view through Navigation, and
 * passes on null when there is none.
 */
package secret

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

internal object ViewNavControllerGetter : (View) -> NavController? {
    override operator fun invoke(view: View): NavController? {
        return Navigation.getViewNavController(view)
    }
}
