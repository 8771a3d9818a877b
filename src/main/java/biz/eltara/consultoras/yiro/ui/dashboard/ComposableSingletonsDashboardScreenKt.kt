/*
 * Holds composable lambdas used by the dashboard. Three are lazy-list item bodies: a movements
 * loading placeholder, an empty-movements message and a 20 dp spacer. A fourth renders
 * DashboardScreen with freshly constructed default states and empty callbacks. Because they are
 * fields of a singleton object, each lambda instance is built once and every caller reuses that
 * same instance.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import biz.eltara.consultoras.yiro.model.state.BlockModalState
import biz.eltara.consultoras.yiro.model.state.CardInformationState
import biz.eltara.consultoras.yiro.model.state.DashboardState
import biz.eltara.consultoras.yiro.model.state.MovementsState
import biz.eltara.consultoras.yiro.model.state.OtpState
import biz.eltara.consultoras.yiro.ui.movements.MovementsLoadingContent
import biz.eltara.consultoras.yiro.ui.movements.NotMovementsContent

object ComposableSingletonsDashboardScreenKt {

    /**
     * The LazyItemScope receiver means these three lambdas can only be invoked where a lazy list
     * supplies an item scope, such as an item block.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        MovementsLoadingContent()
    }

    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        NotMovementsContent()
    }

    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(20.dp))
    }

    // Dashboard rendered with default states and no-op callbacks
    internal val lambda_4: @Composable () -> Unit = {
        DashboardScreen(
            DashboardState(),
            OtpState(),
            CardInformationState(),
            MovementsState(),
            BlockModalState(),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            { _, _ -> },
            {}
        )
    }
}
