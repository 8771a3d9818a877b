/*
 * Returns TroubleshootNavEffect.OpenPreviousScreen on every call, typed as Any.
 */
package secret

import com.oblavan.home.troubleshoot.intent.TroubleshootNavEffect

object OpenPreviousScreenEffect : Function0<Any> {
    override fun invoke(): Any {
        return TroubleshootNavEffect.OpenPreviousScreen
    }
}
