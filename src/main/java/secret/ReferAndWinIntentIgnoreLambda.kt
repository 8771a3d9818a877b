/*
 * An intent handler that accepts any ReferAndWinIntent and does nothing with it.
 */
package secret

import com.oblavan.referrals.presentation.intent.ReferAndWinIntent

internal object ReferAndWinIntentIgnoreLambda : (ReferAndWinIntent) -> Unit {
    override fun invoke(p1: ReferAndWinIntent) = Unit
}
