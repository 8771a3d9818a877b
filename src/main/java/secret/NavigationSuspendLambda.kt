/*
 * Runs as a coroutine body. On its first run it posts two intents to the view model, then collects
 * flow with a navigation collector built from the held values, suspending until collection ends.
 * Resuming after that suspension only checks the result and finishes with Unit.
 */
package secret

import android.content.Context

import androidx.navigation.NavHostController

import com.oblavan.baseline.ui.main.intents.MainIntent
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.common.util.PaymentYiroDestination

import kotlin.ResultKt
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Requests the navigation screen data and the unread notifications, then collects [flow]
 * with a collector that handles navigation.
 */
class NavigationSuspendLambda(
    @JvmField val viewModel: MainViewModel,
    @JvmField val flow: Flow<*>,
    @JvmField val navController: NavHostController,
    @JvmField val destination: PaymentYiroDestination,
    @JvmField val context: Context,
    @JvmField val utils: ConsultoraUtils,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
  /**
   * 0 means not started and 1 means suspended in collect; any other value on resume is an error.
   */
  @JvmField
  var label: Int = 0

  @Suppress("UNCHECKED_CAST")
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    // Copies every captured value into a new instance with label 0; the input value is ignored.
    return NavigationSuspendLambda(viewModel, flow, navController, destination, context, utils, completion as Continuation<Any?>)
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(p1 as CoroutineScope, p2 as Continuation<*>) as NavigationSuspendLambda).invokeSuspend(Unit)
  }

  public override fun invokeSuspend(result: Any?): Any? {
    val suspended = CoroutineIntrinsics.getCOROUTINE_SUSPENDED()
    val label = this.label
    if (label != 0) {
      if (label != 1) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      ResultKt.throwOnFailure(result)
    } else {
      ResultKt.throwOnFailure(result)
      val data = MainIntent.FetchNavigationScreenData.INSTANCE
      viewModel.performAction(data)
      // Both intents are posted before collection starts, since collect does not return until the
      // flow ends.
      viewModel.performAction(MainIntent.CheckUnreadNotifications.INSTANCE)
      val collector = NavigationEffectCollector(navController, destination, context, utils, viewModel, 1)
      // Set before collecting, so a resume re-enters the label 1 branch instead of posting the
      // intents again.
      this.label = 1
      if (flow.collect(collector, this) === suspended) {
        return suspended
      }
    }
    return Unit
  }
}
