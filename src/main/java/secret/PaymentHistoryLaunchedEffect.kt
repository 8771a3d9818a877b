package secret

import android.content.Context
import androidx.compose.material3.DrawerState
import androidx.navigation.NavController
import com.oblavan.common.util.PaymentYiroDestination
import com.oblavan.payment.history.intent.PaymentHistoryIntent
import com.oblavan.payment.history.intent.PaymentHistoryNavEffect
import com.oblavan.payment.history.viewmodel.PaymentHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Tracks the screen view, requests the payment history data and then collects the given events.
 *
 * @param events The flow of UI events to collect and handle.
 * @param viewModel The {@code PaymentHistoryViewModel} instance managing the payment history logic.
 * @param navController The navigation controller handed to the event collector.
 * @param coroutineScope The coroutine scope handed to the event collector.
 * @param destinationSource The payment destination handed to the event collector.
 * @param context The Android context handed to the event collector.
 * @param drawerState The state of the navigation drawer.
 */
suspend fun PaymentHistoryLaunchedEffect(
    events: Flow<PaymentHistoryNavEffect>,
    viewModel: PaymentHistoryViewModel,
    navController: NavController,
    coroutineScope: CoroutineScope,
    destinationSource: PaymentYiroDestination,
    context: Context,
    drawerState: DrawerState
) {
    // The screen view is tracked first, then the data is requested; both happen once per call,
    // before any event is handled.
    viewModel.performAction(PaymentHistoryIntent.TrackScreenView)
    viewModel.performAction(PaymentHistoryIntent.FetchPaymentHistoryData)
    // Suspends until the events flow completes or the caller is cancelled, so nothing placed after
    // this call runs while events keep arriving.
    events.collect(
        PaymentHistoryNavEffectCollector(
            navController,
            coroutineScope,
            destinationSource,
            context,
            drawerState
        )
    )
}
