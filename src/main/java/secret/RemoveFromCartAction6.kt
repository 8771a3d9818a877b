/*
 * Runs onSuccess of a RemoveFromCart intent; any other intent type makes invoke throw
 * ClassCastException.
 */
package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent

class RemoveFromCartAction6(
    private val intent: CaminoBrillanteIntent
) : () -> Unit {
    override fun invoke() {
        (intent as CaminoBrillanteIntent.RemoveFromCart).onSuccess()
    }
}
