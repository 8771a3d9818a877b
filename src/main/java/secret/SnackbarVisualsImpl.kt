/*
 * Snackbar visuals value whose equality and hash cover all four properties. Instances with
 * matching message, action label, dismiss flag and duration compare equal.
 */
package secret

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

class SnackbarVisualsImpl(
    override val message: String,
    override val actionLabel: String?,
    override val withDismissAction: Boolean,
    override val duration: SnackbarDuration,
) : SnackbarVisuals {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this.javaClass != other.javaClass) return false
        val o = other as SnackbarVisualsImpl
        if (this.message != o.message) return false
        if (this.actionLabel != o.actionLabel) return false
        if (this.withDismissAction != o.withDismissAction) return false
        return this.duration == o.duration
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with multiplier 31, and a null action label
        // contributes 0.
        val i = this.message.hashCode() * 31
        val i1 = (i + (this.actionLabel?.hashCode() ?: 0)) * 31
        val a = combineHash(this.withDismissAction, i1, 31)
        return this.duration.hashCode() + a
    }
}
