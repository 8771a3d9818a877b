package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteNavEffect

/**
 * Builds the effect that opens Club Brillante.
 */
object NavigateToClubBrillanteEffect : () -> CaminoBrillanteNavEffect {
    override fun invoke(): CaminoBrillanteNavEffect = CaminoBrillanteNavEffect.NavigateToClubBrillante
}
