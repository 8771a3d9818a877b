/*
 * Builds the main activity's composable content in two layers from one class. An instance with a
 * non-zero mode wraps its content in AppTheme. The content it passes is a new instance of this
 * same class with mode 0, which draws MainDestination from the activity's dependencies and the
 * shared state. Both layers carry the same activity and state, and the inner instance is
 * constructed inside the outer invoke.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.oblavan.baseline.ui.MainActivity
import com.oblavan.baseline.ui.main.MainDestination
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.theme.AppTheme
import com.oblavan.capabilities.util.ConsultoraUtils

class MainActivityContent : Function2<Composer, Int, Unit> {

    val activity: MainActivity

    /**
     * Only passed on to MainDestination; this class never reads or writes its value.
     */
    val state: MutableState<Boolean>

    // 0: main destination content, otherwise: themed wrapper around it
    val mode: Int

    constructor(activity: MainActivity, state: MutableState<Boolean>, mode: Int) : super() {
        this.activity = activity
        this.state = state
        this.mode = mode
    }

    override operator fun invoke(composer: Composer, n: Int) {
        // A non-zero mode takes the theme-wrapper path and returns early, so it never reaches the
        // MainDestination code below.
        if (mode != 0) {
            if ((n and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1486067076,
                        n,
                        -1,
                        "com.oblavan.baseline.ui.MainActivity.onCreate.<anonymous>.<anonymous> (MainActivity.kt:194)",
                    )
                }
                // AppTheme receives false, the mode-0 content wrapped by composableLambda under a
                // fixed key, and the fixed values 48 and 1.
                AppTheme(
                    false,
                    composableLambda(composer, 1785215098, true, MainActivityContent(activity, state, 0)),
                    composer,
                    48,
                    1,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            return
        }
        // Repeats the outer layer's skip test, because the inner content is invoked with its own
        // flags.
        if ((n and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1785215098,
                n,
                -1,
                "com.oblavan.baseline.ui.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:197)",
            )
        }
        // Each dependency is read from activity when the call runs. The last flag word combines
        // the shifted `$stable` values of ConsultoraUtils and AnalyticsWrapper with a fixed
        // constant.
        MainDestination(
            activity.remoteConfig,
            state,
            activity.accessTokenStorageContract,
            activity.appPreferencesStorageContract,
            activity.analyticsWrapper,
            activity.mainViewModel,
            activity.stringRepository,
            activity.consultoraUtils,
            activity.paymentYiroDestination,
            composer,
            ConsultoraUtils.`$stable` shl 21 or (AnalyticsWrapper.`$stable` shl 12 or 0x8241238),
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
