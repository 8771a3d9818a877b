/*
 * Coroutine effect for the QR result screen. Only while the view state is still UnInitialized, it
 * asks the view model to track the screen view and fetch the QR result data. It then collects
 * navigation effects and hands each one to QRResultNavEmitter with the nav controller, context and
 * activity launcher.
 */
package secret

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.oblavan.payment.qrresult.intent.QRResultIntent
import com.oblavan.payment.qrresult.intent.QRResultNavEffect
import com.oblavan.payment.qrresult.intent.QRResultViewState
import com.oblavan.payment.qrresult.intent.QRResultViewStates
import com.oblavan.payment.qrresult.viewmodel.QRResultViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class QrResultScreenEffect(
    private val navigationEffects: Flow<QRResultNavEffect>,
    private val screenState: State<QRResultViewState>,
    private val vm: QRResultViewModel,
    private val navController: NavController,
    private val context: Context,
    private val activityLauncher: ManagedActivityResultLauncher<String, Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Because of this guard, a second run of the effect skips tracking and fetching once the
        // state has moved past UnInitialized.
        if (screenState.value.state == QRResultViewStates.UnInitialized) {
            vm.performAction(QRResultIntent.TrackScreenView)
            // This is sent after the tracking intent, so the view model receives TrackScreenView
            // first and FetchQRResultData second.
            vm.performAction(QRResultIntent.FetchQRResultData)
        }

        // collect suspends until the flow completes or the coroutine is cancelled, so invoke does
        // not return while effects keep arriving.
        navigationEffects.collect(QRResultNavEmitter(navController, context, activityLauncher))
    }
}
