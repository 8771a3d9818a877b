/*
 * Zero-argument function that builds a new UpdateScreenNavEffect.NavigateToConfirmEmailScreen
 * around the captured ProfileArgumentDataModel on every call and returns it as Any.
 */
package secret

import com.oblavan.home.view.profile.intents.UpdateScreenNavEffect
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ConfirmEmailNavFactory(
    val model: ProfileArgumentDataModel,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any =
        UpdateScreenNavEffect.NavigateToConfirmEmailScreen(
            model,
        )
}
