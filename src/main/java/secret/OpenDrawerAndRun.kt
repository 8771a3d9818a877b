/*
 * Sends the OpenDrawer intent to the handler and then runs onDismiss, keeping that order on every
 * call.
 */
package secret

import com.oblavan.materials.presentation.intents.MaterialsIntent

/**
 * Sends [MaterialsIntent.OpenDrawer], then runs [onDismiss].
 */
internal class OpenDrawerAndRun(private val onDrawerIntent: (MaterialsIntent) -> Unit, private val onDismiss: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onDrawerIntent(MaterialsIntent.OpenDrawer)
        onDismiss()
    }
}
