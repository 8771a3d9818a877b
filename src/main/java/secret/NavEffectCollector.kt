/*
 * Acts as a flow collector for agile-form navigation effects. It passes each emitted effect,
 * together with the stored NavController and activity result launcher, to handleNavigation.
 */
package secret

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.navigation.NavController
import com.oblavan.payment.agileform.intent.AgileFormNavEffect
import com.oblavan.payment.agileform.navigation.handleNavigation
import kotlinx.coroutines.flow.FlowCollector

/** 将每个 AgileFormNavEffect 交给 handleNavigation 处理。 */
internal class NavEffectCollector(
    private val navController: NavController,
    private val launcher: ManagedActivityResultLauncher<Intent, *>,
) : FlowCollector<AgileFormNavEffect> {
    override suspend fun emit(value: AgileFormNavEffect) {
        // Effects are handled one at a time in emission order, and emit returns only when
        // handleNavigation does.
        handleNavigation(navController, launcher, value)
    }
}
