package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * The same string serves as testTag, so renaming it changes test lookups.
 */
private val UpsellingHeaderSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Upselling Header Title"
    testTag = "Upselling Header Title"
}
