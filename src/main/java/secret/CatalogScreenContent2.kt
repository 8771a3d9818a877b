/*
 * Renders one of two catalog composables, chosen by an integer screen type, with the same model
 * and click callback.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.category.models.CatalogScreenDataModel
import com.oblavan.category.revistas.view.MagazineView
import com.oblavan.category.view.elements.CampaignNavigationComponent

@Composable
fun CatalogScreenContent2(
    screenType: Int,
    model: CatalogScreenDataModel,
    onClick: (CatalogProductClickEvent) -> Unit,
) {
    when (screenType) {
        // Only 0 picks this view; every other value falls through.
        0 -> MagazineView(model, onClick)
        else -> CampaignNavigationComponent(model, onClick)
    }
}
