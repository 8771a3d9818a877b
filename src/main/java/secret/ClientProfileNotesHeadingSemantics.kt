/*
 * A semantics block that gives a node one fixed label as both its accessibility content
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ClientProfileNotesHeadingSemantics : (SemanticsPropertyReceiver) -> Unit {
                                    override fun invoke(p1: SemanticsPropertyReceiver) {
                                        // Screen readers read the description, while UI tests look
                                        // the node up by the same string through its test tag.
                                        p1.contentDescription = "Client Profile Notes Heading"
                                        p1.testTag = "Client Profile Notes Heading"
                                    }
                                }
