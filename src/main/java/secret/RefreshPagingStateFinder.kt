package secret

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.a_2

/** Returns the paging state of the first pending refresh request, or null if there is none. */
internal object RefreshPagingStateFinder : Function1<a_2, PagingState<*, *>?> {
    override fun invoke(accessorState: a_2): PagingState<*, *>? {
        // Only the first refresh request counts. With no requests or no refresh among them, the
        // result is null.
        val request = accessorState.c.firstOrNull { it.loadType == LoadType.REFRESH }
        return request?.pagingState
    }
}
