package secret

import com.oblavan.materials.presentation.intents.MaterialsNavEffect

/**
 * Every call yields the effect that closes the materials screen.
 */
internal object NavigateToPreviousScreenEffect : () -> MaterialsNavEffect {
    override fun invoke(): MaterialsNavEffect = MaterialsNavEffect.CloseMaterialsScreen
}
