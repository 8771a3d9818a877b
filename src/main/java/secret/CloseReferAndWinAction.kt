/*
 * Zero-argument factory that always returns the Refer and Win close-screen navigation effect.
 */
package secret

import com.oblavan.referrals.presentation.intent.ReferAndWinNavEffect

object CloseReferAndWinAction :
    Function0<ReferAndWinNavEffect> {
    override operator fun invoke(): ReferAndWinNavEffect {
        return ReferAndWinNavEffect.CloseReferAndWinScreen
    }
}
