/*
 * Composable body that lays out the Materials screen as a Scaffold. The top bar gets the
 * user-action and top-bar callbacks. The content gets the loaded state, coroutine scope, drawer
 * state and Android context. All of these are captured at construction.
 */
package secret

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.oblavan.materials.presentation.intents.MaterialsViewStates
import kotlinx.coroutines.CoroutineScope

class MaterialsScreenLambda2(
    val onUserAction: Function1<Any, Unit>,
    val topBarAction: Function0<Unit>,
    val loadedData: MaterialsViewStates.LoadedData,
    val scope: CoroutineScope,
    val drawerState: DrawerState,
    val context: Context
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the masked change flags equal 2 and the composer allows skipping, the body is not
        // run and the previous output is kept.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace events are written only while a trace is recording, and the start and end
            // calls wrap the same body.
            if (isTraceInProgress()) {
                traceEventStart(690821493, changed, -1, "com.oblavan.materials.presentation.ui.MaterialsScreen.<anonymous> (MaterialsScreen.kt:117)")
            }
            Scaffold(
                topBar = composableLambda(composer, 943281721, true, MaterialsScreenLambda(this.onUserAction, this.topBarAction, 1)) as @Composable () -> Unit,
                content = composableLambda(composer, 913134340, true, MaterialsScreenContent(this.loadedData, this.onUserAction, this.scope, this.drawerState, this.context)) as @Composable (PaddingValues) -> Unit
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
