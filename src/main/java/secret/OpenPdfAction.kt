/*
 * When invoked, sends an OpenPDF intent for the magazine at the stored index to the callback. An
 * out-of-range index sends null instead of throwing.
 */
package secret

import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.models.CatalogMagazine

class OpenPdfAction(
    private val magazines: List<CatalogMagazine>,
    private val index: Int,
    private val callback: (CatalogIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        callback(CatalogIntent.OpenPDF(magazines.getOrNull(index)))
    }
}
