/*
 * Returns the ViewModelStoreOwner tagged on this view, not on its parents; null when the tag is
 * missing or of another type.
 */
package secret

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.R

object FindViewModelStoreOwner : Function1<View, ViewModelStoreOwner?> {
    override fun invoke(view: View): ViewModelStoreOwner? {
        return view.getTag(R.id.view_tree_view_model_store_owner) as? ViewModelStoreOwner
    }
}
