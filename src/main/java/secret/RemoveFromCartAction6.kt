package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent

private class RemoveFromCart(
    private val intent: CaminoBrillanteIntent
) : () -> Unit {
    /**
     * The intent must be a RemoveFromCart, or the cast throws ClassCastException.
     */
    override fun invoke() {
        (intent as CaminoBrillanteIntent.RemoveFromCart).onSuccess()
    }
}
