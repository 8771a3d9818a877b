/*
 * Zero-argument action that passes VerificationIntent.CloseVerificationScreen to the captured
 * onClose callback each time it runs and ignores the callback's result.
 */
package secret

import com.oblavan.onboarding.forgotpassword.intents.VerificationIntent

import kotlin.jvm.internal.Lambda

class CloseVerificationAction(
    val onClose: Function1<VerificationIntent, Any?>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onClose.invoke(VerificationIntent.CloseVerificationScreen)
    }
}
