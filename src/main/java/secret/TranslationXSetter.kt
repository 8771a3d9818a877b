/*
 * Sets a vector group component's horizontal translation, written as a two-argument function
 * value.
 */
package secret

import androidx.compose.ui.graphics.vector.GroupComponent

internal object TranslationXSetter : (GroupComponent, Float) -> Unit {
    override fun invoke(
        component: GroupComponent,
        translationX: Float,
    ) {
        component.translationX = translationX
    }
}
