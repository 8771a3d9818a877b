/*
 * Supplier that returns the NavigateToUpsellingLanding object, the same instance on every call.
 */
package secret

import com.oblavan.order.intents.OrderNavEffect

internal object NavigateToUpsellingLambda : () -> OrderNavEffect.NavigateToUpsellingLanding {

    override fun invoke(): OrderNavEffect.NavigateToUpsellingLanding {
        return OrderNavEffect.NavigateToUpsellingLanding
    }

}
