/*
 * Picks one of two Camino Brillante destination composables and passes it the same view model,
 * view state, navigation effect flow, nav controller, drawer state and coroutine scope. The choice
 * comes only from destinationType, a private val set in the constructor, so the same instance
 * always shows the same destination. Showing the other one needs a new instance.
 */
package secret

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.oblavan.caminobrillante.intents.CaminoBrillanteNavEffect
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.caminobrillante.navigation.CaminoBrillanteAllProductsDestination
import com.oblavan.caminobrillante.navigation.CaminoBrillanteScreenDestination
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// A destinationType of 0 shows the all products destination, any other value the main screen.
class CaminoBrillanteDestinationLambda(
    private val caminoBrillanteViewModel: CaminoBrillanteViewModel,
    private val caminoBrillanteViewStates: CaminoBrillanteViewStates,
    private val caminoBrillanteActivityResultFlow: Flow<CaminoBrillanteNavEffect>,
    private val navController: NavController,
    private val drawerState: DrawerState,
    private val coroutineScope: CoroutineScope,
    private val destinationType: Int
) {
    /**
     * Both branches emit composables, so this can only be called from composable code. The
     * operator lets callers invoke the instance like a function.
     */
    @Composable
    operator fun invoke() {
        if (destinationType == 0) {
            CaminoBrillanteAllProductsDestination(
                caminoBrillanteViewModel = caminoBrillanteViewModel,
                caminoBrillanteViewState = caminoBrillanteViewStates,
                navEffect = caminoBrillanteActivityResultFlow,
                navController = navController,
                drawerState = drawerState,
                coroutineScope = coroutineScope
            )
        } else {
            CaminoBrillanteScreenDestination(
                caminoBrillanteViewModel = caminoBrillanteViewModel,
                caminoBrillanteViewState = caminoBrillanteViewStates,
                navEffect = caminoBrillanteActivityResultFlow,
                navController = navController,
                drawerState = drawerState,
                coroutineScope = coroutineScope
            )
        }
    }
}
