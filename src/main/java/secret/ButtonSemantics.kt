/*
 * Builds a semantics block that exposes the label as text and marks the element as a button for
 * accessibility.
 */
package secret

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString

internal fun ButtonSemantics(label: String): SemanticsPropertyReceiver.() -> Unit = {
    text = AnnotatedString(label)
    role = Role.Button
}
