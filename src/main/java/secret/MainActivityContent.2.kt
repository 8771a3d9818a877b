/*
 * Root composable content for MainActivity. It sets a white status bar and keeps a remembered
 * route state that starts at the splash destination. It then provides the activity's permission
 * manager through a composition local and renders TabContent inside that provider. Each time the
 * body runs, it also logs the current network type. The route state sits in its own replaceable
 * group, so it is created once and survives recomposition.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

import com.oblavan.baseline.ui.MainActivity
import com.oblavan.capabilities.network.rest.helpers.getNetworkType
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.SetStatusBarColor
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.CompositionLocals
import kotlin.jvm.internal.Lambda

class MainActivityContent(val activity: MainActivity) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, intValue: Int) {
        if (intValue and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    878977220,
                    intValue,
                    -1,
                    "com.oblavan.baseline.ui.MainActivity.onCreate.<anonymous> (MainActivity.kt:187)"
                )
            }
            SetStatusBarColor(Color.White, composer, 6)
            composer.startReplaceableGroup(-1342553446)
            var rememberedValue = composer.rememberedValue()
            // Composer.Empty means nothing has been stored at this slot yet. The state is created
            // and stored only then, and later passes get the same MutableState.
            if (rememberedValue == Composer.Empty) {
                rememberedValue = mutableStateOf(Destinations.SplashDestination.route)
                composer.updateRememberedValue(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val state = rememberedValue as MutableState<String>
            composer.endReplaceableGroup()
            // Anything composed inside the provider can read the activity's permission manager
            // through CompositionLocals.localPermissionManager.
            val values = arrayOf<ProvidedValue<*>>(
                CompositionLocals.localPermissionManager.provides(
                    activity.permissionManager
                )
            )
            // TabContent receives the activity, the shared route state and 1. Because of that,
            // every change to the route is seen by the same state object.
            CompositionLocalProvider(
                values,
                composableLambda(
                    composer,
                    1486067076,
                    true,
                    TabContent(activity, state, 1)
                ) as Function2<Composer, Int, Unit>,
                composer,
                56
            )
            // This log runs on every execution of the body, not only on the first composition, so
            // it repeats on recomposition.
            Logger.d(
                "***NetworkType", "Network type: " +
                        getNetworkType(activity)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
