package secret

import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.models.CatalogScreenDataModel

/**
 * Opens the catalogue results report of [data] in the in-app web view.
 */
class ViewReportClick(
    private val data: CatalogScreenDataModel,
    private val userIntent: (CatalogIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        userIntent(CatalogIntent.OpenWebViewScreen(data.seeReportLink, "Reporte", "ver reporte"))
    }
}
