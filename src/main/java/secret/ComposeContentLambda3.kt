/*
 * Draws one of two composables from one stored set of arguments: the constructor used fixes which
 * arguments are kept and the variant, and invoke casts the three Any? fields back to the types
 * that variant needs.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Shape

import com.oblavan.capabilities.presentation.reusableComponents.checkbox.AcceptPolicyCheckBox

/**
 * Shared body of several composable lambdas, selected by [variant]:
 * 0 and 1 draw an outlined text field border box, any other value draws the accept-policy checkbox.
 */
class ComposeContentLambda3 : (Composer, Int) -> Unit {
    val variant: Int
    val wasPrivacyPolicyAccepted: Boolean
    /**
     * acceptPolicy, previousCallback and updatedValue hold two functions and a String for the
     * checkbox, or an interaction source, colors and a shape for the border box, and the casts in
     * invoke rely on that pairing.
     */
    val acceptPolicy: Any?
    val previousCallback: Any?
    val updatedValue: Any?
    val privacyPolicyError: Boolean
    val changed: Int
    val changed1: Int

    constructor(
        wasPrivacyPolicyAccepted: Boolean,
        acceptPolicy: Function1<*, *>,
        previousCallback: Function0<*>,
        updatedValue: String,
        privacyPolicyError: Boolean,
        changed: Int,
        changed1: Int
    ) {
        // Fixed at 2 so invoke takes the checkbox branch.
        this.variant = 2
        this.wasPrivacyPolicyAccepted = wasPrivacyPolicyAccepted
        this.acceptPolicy = acceptPolicy
        this.previousCallback = previousCallback
        this.updatedValue = updatedValue
        this.privacyPolicyError = privacyPolicyError
        this.changed = changed
        this.changed1 = changed1
    }

    constructor(
        wasPrivacyPolicyAccepted: Boolean,
        privacyPolicyError: Boolean,
        acceptPolicy: MutableInteractionSource,
        previousCallback: TextFieldColors,
        updatedValue: Shape,
        changed: Int,
        changed1: Int,
        variant: Int
    ) {
        // Must be 0 or 1 for the arguments this constructor stores, since every other value makes
        // invoke cast them as checkbox arguments.
        this.variant = variant
        this.wasPrivacyPolicyAccepted = wasPrivacyPolicyAccepted
        this.privacyPolicyError = privacyPolicyError
        this.acceptPolicy = acceptPolicy
        this.previousCallback = previousCallback
        this.updatedValue = updatedValue
        this.changed = changed
        this.changed1 = changed1
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        when (this.variant) {
            0 -> {
                // Skips the group when the change bits of i report nothing changed and the
                // composer allows skipping, e.g. i = 2 gives 2 and 0xb = 2 and may skip, while i =
                // 3 gives 3 and draws.
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Repacks bit groups of changed and changed1 into one flags word, e.g.
                    // changed1 = 0x2 gives (0x2 shl 3) and 0x70 = 0x10, and always ORs in
                    // 0xc00000.
                    TextFieldDefaults.BorderBox_nbWgWpA(this.wasPrivacyPolicyAccepted, this.privacyPolicyError, this.acceptPolicy as MutableInteractionSource, this.previousCallback as TextFieldColors, this.updatedValue as Shape, 0.0f, 0.0f, composer, ((this.changed shr 9) and 0xe) or 0xc00000 or ((this.changed1 shl 3) and 0x70) or ((this.changed1 shr 15) and 0x380) or ((this.changed1 shr 18) and 0x1c00) or ((this.changed1 shr 12) and 0xe000), 96)
                }
                return
            }
            // Same body as variant 0.
            1 -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextFieldDefaults.BorderBox_nbWgWpA(this.wasPrivacyPolicyAccepted, this.privacyPolicyError, this.acceptPolicy as MutableInteractionSource, this.previousCallback as TextFieldColors, this.updatedValue as Shape, 0.0f, 0.0f, composer, ((this.changed shr 9) and 0xe) or 0xc00000 or ((this.changed1 shl 3) and 0x70) or ((this.changed1 shr 15) and 0x380) or ((this.changed1 shr 18) and 0x1c00) or ((this.changed1 shr 12) and 0xe000), 96)
                }
                return
            }
            else -> {
                // No skip check here; the lowest bit of changed is set first, e.g. 6 becomes 7,
                // and changed1 is passed as is.
                AcceptPolicyCheckBox(this.wasPrivacyPolicyAccepted, this.acceptPolicy as (Boolean) -> Unit, this.previousCallback as () -> Unit, this.updatedValue as String, this.privacyPolicyError, composer, updateChangedFlags(this.changed or 1), this.changed1)
                return
            }
        }
    }
}
