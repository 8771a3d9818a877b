package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Sets one string as both content description and test tag of the catalog sheet's share button,
 * like the sheet's close button.
 */
object DigitalCatalogShareCtaSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Digital Catalog Bottom Sheet Share Cta"
        semantics.testTag = "Digital Catalog Bottom Sheet Share Cta"
    }
}
