/*
 * A no-argument action that sets both the overlay visibility and the no-service flag of the given
 * OTP view model to false.
 */
package secret

import com.oblavan.onboarding.forgotpassword.viewModels.OtpViewModel
import kotlin.jvm.internal.Lambda

class OtpResetAction(val model: OtpViewModel) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        model.overlayVisibility.value = false
        model.showNoService.value = false
        return Unit
    }
}
