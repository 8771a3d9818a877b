/*
 * Finds the first brand whose code matches the search code and hands it to the callback; nothing
 * happens when no brand matches.
 */
package secret

import com.oblavan.offers.models.OfferScreenDataModel
import com.oblavan.offers.models.data.BrandDataItem

class BrandLookupSuspendLambda(
  private val brandCode: String,
  private val screenData: OfferScreenDataModel,
  private val onBrandFound: (BrandDataItem) -> Unit
) {
  suspend fun lookup() {
    // The code nvo_marcas is searched as 100, and every other code as itself.
    val searchCode = if ("nvo_marcas" == brandCode) "100" else brandCode
    screenData.brandList
      .firstOrNull { it.code == searchCode }
      ?.let { onBrandFound(it) }
  }
}
