/*
 * Sets a Compose node's content description and test tag to the same text, so accessibility
 * services and UI tests find the element by one name. The kind picks the format, which adds a
 * fixed suffix or prefix around label. An instance is built with a label and kind and then applied
 * as a semantics block. Each call writes the two properties once and returns. Several kinds share
 * a format, and any kind not listed falls back to a Title Content suffix.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.setContentDescription
import androidx.compose.ui.semantics.setTestTag

/**
 * kind selects the text format, and label is inserted into it unchanged, so two elements with the
 * same label and kind get identical tags.
 */
class SemanticsLabelSetter2(private val label: String, private val kind: Int) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (this.kind) {
            // Example: label "Email" with kind 0 gives "Email Placeholder" for both properties,
            // and kind 4 yields the same text.
            0 -> {
                receiver.setContentDescription("${this.label} Placeholder")
                receiver.setTestTag("${this.label} Placeholder")
                return
            }

            // Kinds 1 and 5 both add an Error Message suffix.
            1 -> {
                receiver.setContentDescription("${this.label} Error Message")
                receiver.setTestTag("${this.label} Error Message")
                return
            }

            // Kind 2 with label "Email" gives "Email Label".
            2 -> {
                receiver.setContentDescription("${this.label} Label")
                receiver.setTestTag("${this.label} Label")
                return
            }

            3 -> {
                receiver.setContentDescription("${this.label} Text Field")
                receiver.setTestTag("${this.label} Text Field")
                return
            }

            4 -> {
                receiver.setContentDescription("${this.label} Placeholder")
                receiver.setTestTag("${this.label} Placeholder")
                return
            }

            5 -> {
                receiver.setContentDescription("${this.label} Error Message")
                receiver.setTestTag("${this.label} Error Message")
                return
            }

            // Kind 6 puts label after a fixed metric-title prefix, so "Revenue" becomes "Digital
            // Catalog Summary Metric Title : Revenue".
            6 -> {
                receiver.setContentDescription("Digital Catalog Summary Metric Title : ${this.label}")
                receiver.setTestTag("Digital Catalog Summary Metric Title : ${this.label}")
                return
            }

            // Kinds 7, 8, 10 and 11 use label as it is, with nothing added.
            7 -> {
                receiver.setContentDescription(this.label)
                receiver.setTestTag(this.label)
                return
            }

            8 -> {
                receiver.setContentDescription(this.label)
                receiver.setTestTag(this.label)
                return
            }

            // Kind 9 puts a fixed text before label instead of after it.
            9 -> {
                receiver.setContentDescription("Mini SLP Card Tag ${this.label}")
                receiver.setTestTag("Mini SLP Card Tag ${this.label}")
                return
            }

            10 -> {
                receiver.setContentDescription(this.label)
                receiver.setTestTag(this.label)
                return
            }

            11 -> {
                receiver.setContentDescription(this.label)
                receiver.setTestTag(this.label)
                return
            }

            // Kinds 12, 13, 14, 25 and 27 all give the label followed by Icon.
            12 -> {
                receiver.setContentDescription("${this.label} Icon")
                receiver.setTestTag("${this.label} Icon")
                return
            }

            13 -> {
                receiver.setContentDescription("${this.label} Icon")
                receiver.setTestTag("${this.label} Icon")
                return
            }

            14 -> {
                receiver.setContentDescription("${this.label} Icon")
                receiver.setTestTag("${this.label} Icon")
                return
            }

            // From here on, several formats end in a trailing space, which becomes part of the
            // tag, so a test looking the tag up must include it.
            15 -> {
                receiver.setContentDescription("${this.label} New Phone Number ")
                receiver.setTestTag("${this.label} New Phone Number ")
                return
            }

            // Kinds 16 to 19 set the test tag before the description, but the two are separate
            // properties holding the same text, so the order does not change the result.
            16 -> {
                receiver.setTestTag("${this.label} OTP")
                receiver.setContentDescription("${this.label} OTP")
                return
            }

            17 -> {
                receiver.setTestTag("${this.label} OTP TimeUp Text")
                receiver.setContentDescription("${this.label} OTP TimeUp Text")
                return
            }

            18 -> {
                receiver.setTestTag("${this.label} Forward Message ")
                receiver.setContentDescription("${this.label} Forward Message ")
                return
            }

            19 -> {
                receiver.setTestTag("${this.label} Time Left Message ")
                receiver.setContentDescription("${this.label} Time Left Message ")
                return
            }

            20 -> {
                receiver.setContentDescription("${this.label} Check New Email Otp Text ")
                receiver.setTestTag("${this.label} Check New Email Otp Text")
                return
            }

            21 -> {
                receiver.setContentDescription("${this.label} Not Received Text Message ")
                receiver.setTestTag("${this.label} Not Received Text Message ")
                return
            }

            22 -> {
                receiver.setContentDescription("${this.label} Resend Email Text ")
                receiver.setTestTag("${this.label} Resend Email Text ")
                return
            }

            23 -> {
                receiver.setContentDescription("${this.label} This Is Not Your Email Text ")
                receiver.setTestTag("${this.label} This Is Not Your Email Text ")
                return
            }

            24 -> {
                receiver.setContentDescription("${this.label} Change Email Text ")
                receiver.setTestTag("${this.label} Change Email Text ")
                return
            }

            25 -> {
                receiver.setContentDescription("${this.label} Icon")
                receiver.setTestTag("${this.label} Icon")
                return
            }

            26 -> {
                receiver.setContentDescription("${this.label} Text")
                receiver.setTestTag("${this.label} Text")
                return
            }

            27 -> {
                receiver.setContentDescription("${this.label} Icon")
                receiver.setTestTag("${this.label} Icon")
                return
            }

            28 -> {
                receiver.setContentDescription("${this.label} Title Text")
                receiver.setTestTag("${this.label} Title Text")
                return
            }

            else -> {
                // This branch runs for every kind above 28 and for any negative kind. It is the
                // one branch without an explicit return, since the when ends here anyway.
                receiver.setContentDescription("${this.label} Title Content")
                receiver.setTestTag("${this.label} Title Content")
            }
        }
    }
}
