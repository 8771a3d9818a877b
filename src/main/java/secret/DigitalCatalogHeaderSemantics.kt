/*
 * Semantics block that gives the digital catalog bottom sheet header one fixed string as both
 * content description and test tag, for accessibility and UI tests.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object DigitalCatalogHeaderSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(sem: SemanticsPropertyReceiver) {
        sem.contentDescription = "Digital Catalog Bottom Sheet Header"
        sem.testTag = "Digital Catalog Bottom Sheet Header"
    }
}
