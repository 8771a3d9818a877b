package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Adds accessibility semantics to the festival landing page header.
 */
val festivalHeaderSemantics: (SemanticsPropertyReceiver) -> Unit = { s ->
    s.contentDescription = "Festival Landing Page Header"
    s.testTag = "Festival Landing Page Header"
}
