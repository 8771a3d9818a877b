/*
 * Casts the intent to ShowLinkCopiedSnackBar and wraps its message in a ShowSnackBar effect. Any
 * other intent type throws ClassCastException.
 */
package secret

import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.intents.CatalogNavEffect

internal class ShowLinkCopiedSnackBarEffect(
    private val intent: CatalogIntent
) : () -> CatalogNavEffect.ShowSnackBar {
    override fun invoke(): CatalogNavEffect.ShowSnackBar =
        (intent as CatalogIntent.ShowLinkCopiedSnackBar).let {
            CatalogNavEffect.ShowSnackBar(it.message)
        }
}
