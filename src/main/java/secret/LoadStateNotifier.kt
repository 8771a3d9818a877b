package secret

import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.PagedList

/**
 * Drops cleared listener references, then notifies the remaining listeners of changes to load state.
 */
private fun LoadStateNotifier(list: PagedList<*>, loadType: LoadType, loadState: LoadState) {
    list.loadStateListeners
        .removeAll(WeakRefClearedPredicate)
    for (mLoadStateListenerRef in list.loadStateListeners) {
        // A reference can still clear after the prune, so null is checked again.
        val listener = mLoadStateListenerRef.get()
        listener?.invoke(loadType, loadState)
    }
}
