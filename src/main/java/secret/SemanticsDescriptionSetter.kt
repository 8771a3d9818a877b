/*
 * Serves as a semantics callback chosen by variant: most variants write the label into content
 * description, pane title or test tag, while two compare a value with the label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isContainer
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.testTag

class SemanticsDescriptionSetter(
    val label: String,
    val variant: Int,
) : (Any?) -> Any {
    /**
     * A variant not listed, such as 23, takes the else branch, so label Save becomes Save Button
     * in both content description and test tag.
     */
    fun invoke(semantics: SemanticsPropertyReceiver) {
        when (variant) {
            0, 1, 2, 4, 7, 8, 9, 11, 12, 15 -> {
                semantics.contentDescription = label
            }
            3, 5, 6, 13 -> {
                semantics.paneTitle = label
            }
            10 -> {
                semantics.isContainer = true
                semantics.contentDescription = label
            }
            14 -> {
                semantics.testTag = label
            }
            18 -> {
                semantics.contentDescription = "$label CheckBox"
                semantics.testTag = "$label CheckBox"
            }
            19 -> {
                semantics.contentDescription = "$label Message"
                semantics.testTag = "$label Message"
            }
            20 -> {
                semantics.contentDescription = "$label Error Message"
                semantics.testTag = "$label Error Message"
            }
            21, 22 -> {
                semantics.contentDescription = label
                semantics.testTag = label
            }
            else -> {
                semantics.contentDescription = "$label Button"
                semantics.testTag = "$label Button"
            }
        }
    }

    override fun invoke(value: Any?): Any = when (variant) {
        // These two variants match the label instead of setting semantics
        16 -> (value as String?) == label
        // Variant 17 throws on a null or non-Pair value, while 16 accepts null and returns false.
        17 -> (value as Pair<*, *>).first == label
        else -> {
            // Any other variant needs a SemanticsPropertyReceiver, throws ClassCastException for
            // another type, and returns Unit.
            invoke(value as SemanticsPropertyReceiver)
            Unit
        }
    }
}
