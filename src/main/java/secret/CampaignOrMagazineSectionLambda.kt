package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.oblavan.category.view.elements.CampaignSectionComponent
import com.oblavan.category.view.elements.MagazineSelectionComponent

/**
 * Both renderings receive the same image, label, icon placement and click handler; only the
 * component differs.
 */
class CampaignOrMagazineSectionLambda(
    private val image: Painter,
    private val label: String,
    private val iconFirst: Boolean,
    private val onClick: () -> Unit,
    private val component: Int
) {
    // Component 0 renders the campaign section, anything else the magazine selection
    @Composable
    operator fun invoke() {
        // Any nonzero value, negatives included, falls through to the magazine selection.
        when (component) {
            0 -> {
                CampaignSectionComponent(
                    painter = image,
                    text = label,
                    iconFirst = iconFirst,
                    onClick = onClick
                )
            }
            else -> {
                MagazineSelectionComponent(
                    painter = image,
                    text = label,
                    iconLeading = iconFirst,
                    onClick = onClick
                )
            }
        }
    }
}
