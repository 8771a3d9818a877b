package secret

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStateAdapter

/**
 * Each call replaces the adapter's load state with one side of the combined states.
 */
internal class LoadStateBinder(
  private val adapter: LoadStateAdapter<*>,
  private val direction: Int,
) : Function1<CombinedLoadStates, Unit> {
  override fun invoke(loadStates: CombinedLoadStates) {
    // 0 follows the append state, any other value the prepend state
    when (direction) {
      0 -> adapter.loadState = loadStates.append
      else -> adapter.loadState = loadStates.prepend
    }
  }
}
