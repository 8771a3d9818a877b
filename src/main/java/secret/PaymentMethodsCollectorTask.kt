/*
 * Suspending task for the payment methods screen. While the view state is still UnInitialized, it
 * pushes the pay-online analytics section, then asks the view model to track the screen view and
 * fetch data. It then collects navigation effects through NavEffectCollector2, suspending for as
 * long as that flow keeps emitting.
 */
package secret

import android.content.Context
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.payment.method.intent.PaymentMethodsIntent
import com.oblavan.payment.method.intent.PaymentMethodsNavEffect
import com.oblavan.payment.method.intent.PaymentMethodsViewStates
import com.oblavan.payment.method.intent.PaymentMethodsViewState
import com.oblavan.payment.method.viewmodel.PaymentMethodsViewModel
import kotlinx.coroutines.flow.Flow

internal class PaymentMethodsCollectorTask(
    private val navEffectFlow: Flow<PaymentMethodsNavEffect>,
    private val uiStateValue: State<Any?>,
    private val viewModel: PaymentMethodsViewModel,
    private val navController: NavController,
    private val context: Context,
) {
    suspend operator fun invoke() {
        // The UnInitialized check stops a rerun from repeating tracking and fetching once the
        // state has moved on. The cast requires the state to hold a PaymentMethodsViewState.
        if ((uiStateValue.value as PaymentMethodsViewState).state == PaymentMethodsViewStates.UnInitialized) {
            AnalyticsSectionStack.addIfNotLast(
                section = AnalyticsSections.Screen.PayOnline(),
            )
            viewModel.userAction(PaymentMethodsIntent.TrackScreenView)
            viewModel.userAction(PaymentMethodsIntent.FetchPaymentMethodsData)
        }
        navEffectFlow.collect(NavEffectCollector2(navController, context))
    }
}
