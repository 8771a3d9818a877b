/*
 * Stateless setter writing a value to a vector group's translationY.
 */
package secret

import androidx.compose.ui.graphics.vector.GroupComponent

internal object TranslationYSetter2 : Function2<GroupComponent, Float, Unit> {

    override fun invoke(component: GroupComponent, value: Float) {
        component.translationY = value
    }
}
