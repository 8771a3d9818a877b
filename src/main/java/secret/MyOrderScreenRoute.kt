package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.hideFloatingActionButton
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.order.myorder.intents.MyOrderViewState
import com.oblavan.order.myorder.intents.MyOrderViewStates
import com.oblavan.order.myorder.navigation.MyOrderScreenDestination
import com.oblavan.order.myorder.viewmodels.MyOrderViewModel
import kotlinx.coroutines.CoroutineScope

class MyOrderScreenRoute(private val baseState: BaseComponentState, private val navController: NavHostController, private val drawerState: MutableState<*>, private val drawerState1: DrawerState, private val scope: CoroutineScope):
    Function4<@ParameterName(name = "\$this\$composable")  AnimatedContentScope, @ParameterName(name = "it")  NavBackStackEntry, @ParameterName(name = "_composer")  Composer, Int, Unit> {
    override fun invoke(
        animatedScope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        val i = ComposableArgs.intValueChecked(changed, animatedScope, "\$this\$composable", entry, "it")
        // Trace events are emitted only while a trace is recording; the key and label identify
        // this lambda.
        if (isTraceInProgress()) {
            traceEventStart(1567821639, i, -1, "com.oblavan.baseline.ui.navigation.myLastOrder.<anonymous> (AppNavigations.kt:642)")
        }
        // The button is hidden and the app bar removed on every recomposition of this destination.
        hideFloatingActionButton(baseState)
        displayToolbar(
            baseState, ToolbarType.NoAppBar, ""
        )
        // This group and the next one are both closed right after viewModel returns; keep the
        // start and end calls paired.
        composer.startReplaceableGroup(1890788296)
        val localViewModelStoreOwner =
            LocalViewModelStoreOwner.getCurrent(composer, LocalViewModelStoreOwner.stable)
        // With no owner, no ViewModel can be scoped, so this fails right away.
        if (localViewModelStoreOwner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
        }
        val createHiltViewModelFactory = createHiltViewModelFactory(
            localViewModelStoreOwner, composer, 8
        )
        composer.startReplaceableGroup(1729797275)
        // Owners without a default factory get empty extras.
        val extras: CreationExtras =
            if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                localViewModelStoreOwner.getDefaultViewModelCreationExtras()
            } else {
                CreationExtras.Empty
            }
        // The owner's ViewModelStore returns the same MyOrderViewModel on every recomposition.
        val viewModel = viewModel(
            MyOrderViewModel::class.java,
            localViewModelStoreOwner,
            null,
            createHiltViewModelFactory,
            extras,
            composer,
            36936,
            0
        )
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        val myOrderViewModel : MyOrderViewModel = viewModel as MyOrderViewModel
        val viewState = myOrderViewModel.viewState.collectAsState(null, composer, 8, 1)
        val effect = myOrderViewModel.effect

        // The last argument combines stability bits for the view model and, shifted left by 3, for
        // the view state.
        MyOrderScreenDestination(
            myOrderViewModel,
            (viewState.value as MyOrderViewState).myOrderViewState,
            effect,
            navController,
            drawerState,
            drawerState1,
            scope,
            true,
            composer,
            MyOrderViewModel.stable or 0xe01200 or (MyOrderViewStates.stable shl 3)
        )
        // Ends the trace section opened above, only while tracing is on.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
