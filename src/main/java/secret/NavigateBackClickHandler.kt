/*
 * Click handler that sends CatalogIntent.NavigateToPreviousScreen to the supplied action callback
 * each time it is invoked.
 */
package secret

import com.oblavan.category.intents.CatalogIntent

internal class NavigateBackClickHandler(private val onAction: (CatalogIntent) -> Unit) : () -> kotlin.Unit {
  override fun invoke(): kotlin.Unit {
    return onAction(CatalogIntent.NavigateToPreviousScreen)
  }
}
