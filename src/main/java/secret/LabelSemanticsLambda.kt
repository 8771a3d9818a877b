/*
 * Builds one semantics string from a fixed label and a variant number, then writes it to a node as
 * both content description and test tag. Accessibility services and UI tests therefore find the
 * node by the same text. Each instance works as a one-argument function on
 * SemanticsPropertyReceiver, which suits a semantics modifier block. Both fields are set at
 * construction, so repeated calls on one instance always write the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

// Applies the same text as content description and test tag; variant picks the label text.
class LabelSemanticsLambda(val label: String, val variant: Int) : Function1<SemanticsPropertyReceiver, Unit> {

    /**
     * Every branch sets contentDescription and testTag to the same string. If a branch is edited,
     * change both assignments, or the two lookups will stop matching.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Templates by variant: 0–14, 20, 27 and 28 put the label first and add a suffix. For
        // example, label "Home" with variant 3 gives "Home User Name". Variants 15–18 and 21–26
        // put a prefix before the label, and variant 19 uses the label alone.
        when (variant) {
            0 -> {
                receiver.contentDescription = "$label Profile Image"
                receiver.testTag = "$label Profile Image"
            }

            1 -> {
                receiver.contentDescription = "$label Profile Image Name"
                receiver.testTag = "$label Profile Image Name"
            }

            2 -> {
                receiver.contentDescription = "$label Camera Icon"
                receiver.testTag = "$label Camera Icon"
            }

            3 -> {
                receiver.contentDescription = "$label User Name"
                receiver.testTag = "$label User Name"
            }

            4 -> {
                receiver.contentDescription = "$label Codigo"
                receiver.testTag = "$label Codigo"
            }

            5 -> {
                receiver.contentDescription = "$label Zone Text"
                receiver.testTag = "$label Zone Text"
            }

            6 -> {
                receiver.contentDescription = "$label Zone Code"
                receiver.testTag = "$label Zone Code"
            }

            7 -> {
                receiver.contentDescription = "$label Zone Manager Text"
                receiver.testTag = "$label Zone Manager Text"
            }

            8 -> {
                receiver.contentDescription = "$label Zone Manager Name"
                receiver.testTag = "$label Zone Manager Name"
            }

            // Variants 9 and 10 give the same text as 7 and 8. In the same way, 13 and 14 repeat 5
            // and 6. Nodes tagged with these pairs share one tag, so a test has to tell them apart
            // some other way.
            9 -> {
                receiver.contentDescription = "$label Zone Manager Text"
                receiver.testTag = "$label Zone Manager Text"
            }

            10 -> {
                receiver.contentDescription = "$label Zone Manager Name"
                receiver.testTag = "$label Zone Manager Name"
            }

            11 -> {
                receiver.contentDescription = "$label Zone Manager Telephone Text"
                receiver.testTag = "$label Zone Manager Telephone Text"
            }

            12 -> {
                receiver.contentDescription = "$label Zone Manager Telephone"
                receiver.testTag = "$label Zone Manager Telephone"
            }

            13 -> {
                receiver.contentDescription = "$label Zone Text"
                receiver.testTag = "$label Zone Text"
            }

            14 -> {
                receiver.contentDescription = "$label Zone Code"
                receiver.testTag = "$label Zone Code"
            }

            // From here through 18, the label comes last. For example, label "42" with variant 17
            // gives "My order detail number 42".
            15 -> {
                receiver.contentDescription = "Gana+ Brand logo button Title $label"
                receiver.testTag = "Gana+ Brand logo button Title $label"
            }

            16 -> {
                receiver.contentDescription = "My order and campaign banner campaign text $label"
                receiver.testTag = "My order and campaign banner campaign text $label"
            }

            17 -> {
                receiver.contentDescription = "My order detail number $label"
                receiver.testTag = "My order detail number $label"
            }

            18 -> {
                receiver.contentDescription = "Checkout BottomSheet Item Price Label $label"
                receiver.testTag = "Checkout BottomSheet Item Price Label $label"
            }

            19 -> {
                receiver.contentDescription = label
                receiver.testTag = label
            }

            20 -> {
                receiver.contentDescription = "$label Cancel Button"
                receiver.testTag = "$label Cancel Button"
            }

            // Variants 21 through 26 all give the same text. There is no space before the label,
            // so label "A1" gives "Checkout ProductA1".
            21 -> {
                receiver.contentDescription = "Checkout Product$label"
                receiver.testTag = "Checkout Product$label"
            }

            22 -> {
                receiver.contentDescription = "Checkout Product$label"
                receiver.testTag = "Checkout Product$label"
            }

            23 -> {
                receiver.contentDescription = "Checkout Product$label"
                receiver.testTag = "Checkout Product$label"
            }

            24 -> {
                receiver.contentDescription = "Checkout Product$label"
                receiver.testTag = "Checkout Product$label"
            }

            25 -> {
                receiver.contentDescription = "Checkout Product$label"
                receiver.testTag = "Checkout Product$label"
            }

            26 -> {
                receiver.contentDescription = "Checkout Product$label"
                receiver.testTag = "Checkout Product$label"
            }

            27 -> {
                receiver.contentDescription = "$label Label"
                receiver.testTag = "$label Label"
            }

            28 -> {
                receiver.contentDescription = "$label Text Field"
                receiver.testTag = "$label Text Field"
            }

            else -> {
                receiver.contentDescription = "$label Placeholder"
                receiver.testTag = "$label Placeholder"
            }
        }
    }
}
