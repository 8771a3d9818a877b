/*
 * Flow collector that hands each navigation effect it receives to handleNavigation, together with
 * the navigation controller, context and activity result launcher it was built with.
 */
package secret

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.navigation.NavController
import com.oblavan.payment.qrresult.intent.QRResultNavEffect
import com.oblavan.payment.qrresult.navigation.handleNavigation
import kotlinx.coroutines.flow.FlowCollector

class QRResultNavEmitter(
    private val navController: NavController,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<String, Boolean>,
) : FlowCollector<QRResultNavEffect> {
    override suspend fun emit(value: QRResultNavEffect) {
        handleNavigation(navController, context, launcher, value)
    }
}
