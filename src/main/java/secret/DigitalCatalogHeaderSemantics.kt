package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.setContentDescription
import androidx.compose.ui.semantics.setTestTag

object DigitalCatalogHeaderSemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Description and test tag share one fixed string, so tests and screen readers see the same
     * label.
     */
    override fun invoke(sem: SemanticsPropertyReceiver) {
        sem.setContentDescription("Digital Catalog Bottom Sheet Header")
        sem.setTestTag("Digital Catalog Bottom Sheet Header")
    }
}
