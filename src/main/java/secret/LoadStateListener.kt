package secret

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.LoadType

// A mode of 0 forwards append load states to the adapter, any other mode forwards prepend load states.
class LoadStateListener(
  private val adapter: LoadStateAdapter<*>,
  private val mode: Int,
) : Function2<LoadType, LoadState, Unit> {
  /**
   * REFRESH states never reach the adapter; only the one load type chosen by mode does.
   */
  override fun invoke(loadType: LoadType, loadState: LoadState) {
    when (mode) {
      0 -> {
        if (loadType == LoadType.APPEND) adapter.loadState = loadState
      }
      else -> {
        if (loadType == LoadType.PREPEND) adapter.loadState = loadState
      }
    }
  }
}
