package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteNavEffect

/**
 * Takes no arguments and always yields OpenPreviousScreen, so it can be passed as a factory.
 */
object OpenPreviousScreenProvider : () -> CaminoBrillanteNavEffect {
    override fun invoke(): CaminoBrillanteNavEffect = CaminoBrillanteNavEffect.OpenPreviousScreen
}
