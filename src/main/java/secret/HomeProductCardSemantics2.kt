/*
 * A semantics block that labels a home product card node with one string used as both content
 * description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object HomeProductCardSemantics2 : (SemanticsPropertyReceiver) -> Unit {
                                    override fun invoke(p1: SemanticsPropertyReceiver) {
                                        // Both properties get the same text, so a test that
                                        // matches by tag matches what accessibility announces.
                                        p1.contentDescription = "Home Product Card"
                                        p1.testTag = "Home Product Card"
                                    }
                                }
