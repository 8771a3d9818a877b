/*
 * Zero-argument factory that returns a new GroupComponent on every call.
 */
package secret

import androidx.compose.ui.graphics.vector.GroupComponent

internal object GroupComponentFactory : () -> GroupComponent {

    override fun invoke(): GroupComponent = GroupComponent()
}
