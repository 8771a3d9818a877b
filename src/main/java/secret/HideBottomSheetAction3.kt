/*
 * Action with no arguments that asks the catalog to hide its bottom sheet by sending a
 * visibility-change intent with false.
 */
package secret

import com.oblavan.category.intents.CatalogIntent

internal class HideBottomSheetAction3(
  private val onVisibilityChange: (`value`: CatalogIntent.ChangeBottomSheetVisibility) -> Unit,
) : Function0<Unit> {
  override fun invoke() {
    onVisibilityChange(CatalogIntent.ChangeBottomSheetVisibility(false))
  }
}
