/*
 * Click listener whose action code picks the behaviour: 0 or 1 navigates up with a NavController
 * and an app bar configuration, and any other code passes the click, target and argument to the
 * country view holder.
 */
package secret

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.ixrerex.defaultui.view.CountrySelectionAdapter

class NavigateUpClickListener(private val action: Int, private val target: Any?, private val argument: Any?) : View.OnClickListener{
    /**
     * The casts depend on action, so pairing a code with objects of other types throws
     * ClassCastException at click time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(it: View) {
        when (action) {
            0, 1 -> NavigationUI.navigateUp(target as NavController, argument as AppBarConfiguration)
            // Any other action forwards the click to the country list item handler
            else -> CountrySelectionAdapter.CountryViewHolder.a(
                target as (Any?) -> Unit,
                argument as CountrySelectionAdapter.CountryViewHolder,
                it
            )
        }
    }
}
