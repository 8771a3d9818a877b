/*
 * Semantics block labelling the toolbar search button, with the same string for its content
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val SearchButtonSemantics: SemanticsPropertyReceiver.() -> Unit =
    {
        contentDescription = "App Tool Bar Search Button"
        testTag = "App Tool Bar Search Button"
    }
