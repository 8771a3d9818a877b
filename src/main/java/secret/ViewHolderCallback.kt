/*
 * Callback for a view-interop holder whose kind picks the action: 0 saves the view hierarchy
 * state, 1 releases the view and unregisters state saving, 2 resets, and any other value updates.
 */
package secret

import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import androidx.compose.ui.viewinterop.ViewFactoryHolder

class ViewHolderCallback(
    private val holder: ViewFactoryHolder<View>,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 returns a new SparseArray filled by saveHierarchyState. Every other kind
                // returns Unit.
                return SparseArray<Parcelable>().also { holder.typedView.saveHierarchyState(it) }
            }
            1 -> {
                val view = holder.typedView
                // The release block runs before the save-state provider is unregistered.
                holder.releaseBlock.invoke(view)
                holder.unregisterSaveStateProvider()
            }
            2 -> holder.resetBlock.invoke(holder.typedView)
            else -> holder.updateBlock.invoke(holder.typedView)
        }
        return Unit
    }
}
