/*
 * Supplies the navigation effect that closes the material detail screen on every call.
 */
package secret

import com.oblavan.materials.presentation.intents.MaterialDetailNavEffect

internal object CloseScreenLambda : Function0<MaterialDetailNavEffect> {
    override fun invoke(): MaterialDetailNavEffect = MaterialDetailNavEffect.CloseMaterialDetailScreen
}
