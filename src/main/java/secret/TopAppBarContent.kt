/*
 * Re-invokes one top app bar composable with the arguments saved from its first call, for use when
 * Compose restarts that call. The composer comes from the restart. The changed flags come from the
 * stored parent value with bit 0 set, and the defaults mask is reused as is.
 */
package secret

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.SmallTopAppBar
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Recompose-scope body that redraws one of the Material 3 top app bars, chosen by kind.
class TopAppBarContent(
    private val title: Function2<Composer, Int, Unit>,
    private val modifier: Modifier,
    private val navigationIcon: Function2<Composer, Int, Unit>,
    private val actions: Function3<RowScope, Composer, Int, Unit>,
    private val windowInsets: WindowInsets,
    private val colors: TopAppBarColors,
    private val scrollBehavior: TopAppBarScrollBehavior?,
    private val parentChanged: Int,
    private val defaults: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The changed argument passed here is not read; every branch builds its flags from
     * parentChanged instead.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // kind picks the bar: 0 centered, 1 large, 2 medium, 3 small, and any other value, such as
        // 4 or -1, the plain TopAppBar.
        when (this.kind) {
            // With parentChanged 6, 6 or 1 gives 7; setting bit 0 forces the restarted call to
            // recompose rather than skip.
            0 -> CenterAlignedTopAppBar(
                this.title,
                this.modifier,
                this.navigationIcon,
                this.actions,
                this.windowInsets,
                this.colors,
                this.scrollBehavior,
                composer,
                updateChangedFlags(this.parentChanged or 1),
                this.defaults
            )

            // Arguments go by position, so each bar's parameter order must stay title, modifier,
            // navigationIcon, actions, windowInsets, colors, scrollBehavior.
            1 -> LargeTopAppBar(
                this.title,
                this.modifier,
                this.navigationIcon,
                this.actions,
                this.windowInsets,
                this.colors,
                this.scrollBehavior,
                composer,
                updateChangedFlags(this.parentChanged or 1),
                this.defaults
            )

            // defaults is the mask of parameters that took default values in the first call,
            // passed on unchanged so they default again.
            2 -> MediumTopAppBar(
                this.title,
                this.modifier,
                this.navigationIcon,
                this.actions,
                this.windowInsets,
                this.colors,
                this.scrollBehavior,
                composer,
                updateChangedFlags(this.parentChanged or 1),
                this.defaults
            )

            // scrollBehavior may be null and is forwarded as is to whichever bar is chosen.
            3 -> SmallTopAppBar(
                this.title,
                this.modifier,
                this.navigationIcon,
                this.actions,
                this.windowInsets,
                this.colors,
                this.scrollBehavior,
                composer,
                updateChangedFlags(this.parentChanged or 1),
                this.defaults
            )

            else -> TopAppBar(
                this.title,
                this.modifier,
                this.navigationIcon,
                this.actions,
                this.windowInsets,
                this.colors,
                this.scrollBehavior,
                composer,
                updateChangedFlags(this.parentChanged or 1),
                this.defaults
            )
        }
    }
}
