/*
 * Forwards every emitted value, cast to a payment type navigation effect, to the screen's
 * navigation handler together with the held NavController. It compares and hashes itself by the
 * adapted function reference it reports.
 */
package secret

import androidx.navigation.NavController

import com.oblavan.payment.type.intent.PaymentTypeNavEffect
import com.oblavan.payment.type.navigation.PaymentTypeScreenDestinationKt

import kotlin.Function
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Intrinsics

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects payment type navigation effects and hands each one to the screen's navigation handler.
 * Equality follows the adapted function reference.
 */
class NavEffectCollector4(@JvmField val navController: NavController) : FlowCollector<Any?>, FunctionAdapter {

  override suspend fun emit(value: Any?) {
    val effect = value as PaymentTypeNavEffect
    PaymentTypeScreenDestinationKt.`access$PaymentTypeScreenDestination$handleNavigation`(navController, effect)
  }

  override fun equals(other: Any?): Boolean {
    // Two collectors are equal when both are FunctionAdapter collectors with equal delegates,
    // regardless of which NavController each one holds.
    return if (other is FlowCollector<*> && other is FunctionAdapter)
      getFunctionDelegate() == other.getFunctionDelegate() else false
  }

  override fun getFunctionDelegate(): Function<*> {
    // A fresh reference is built on each call, so equality relies on the equals of
    // AdaptedFunctionReference rather than on identity.
    return AdaptedFunctionReference(2, Intrinsics.Kotlin::class.java, "handleNavigation",
        "PaymentTypeScreenDestination\$handleNavigation(Landroidx/navigation/NavController;Lcom/oblavan/payment/type/intent/PaymentTypeNavEffect;)V",
        4)
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }
}
