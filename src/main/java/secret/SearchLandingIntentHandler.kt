/*
 * Handles one callback argument in one of two ways, chosen by kind at construction.
 */
package secret

import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.viewModels.SearchLandingViewModel

class SearchLandingIntentHandler(
  private val model: SearchLandingViewModel,
  private val kind: Int
): (Any?) -> Unit {

  override fun invoke(arg: Any?) {
    // With kind 0 the argument must be a SearchLandingIntent, and any other value throws on the
    // cast. Every other kind ignores the argument and turns off showLoaderState.
    when (kind) {
      0 -> model.performAction(arg as SearchLandingIntent)
      else -> Unit.also { model.showLoaderState.value = false }
    }
  }
}
