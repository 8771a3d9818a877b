/*
 * Wraps two Compose calls as stored composable lambdas, so their arguments are captured once and
 * the content is emitted later. The chip wrapper uses a single flag to choose between an elevated
 * and a plain assist chip, and passes every styling and interaction argument through unchanged.
 * The drawer wrapper forwards its captured drawer, analytics, string and country data straight to
 * the sub-menu grid composable. Neither class holds any state beyond its constructor values.
 */
package secret

import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.AssistChip
import androidx.compose.material3.ChipBorder
import androidx.compose.material3.ChipColors
import androidx.compose.material3.ChipElevation
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ElevatedAssistChip
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.oblavan.baseline.ui.navigation.view.NavigationDrawerSubMenuGrid
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import kotlinx.coroutines.CoroutineScope

/**
 * leadingIcon and trailingIcon may be null, and are then passed on as null rather than replaced.
 */
class ComposeChipLambda(
    private val onClick: () -> Unit,
    private val label: @Composable () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val leadingIcon: (@Composable () -> Unit)?,
    private val trailingIcon: (@Composable () -> Unit)?,
    private val shape: Shape,
    private val colors: ChipColors,
    private val elevation: ChipElevation,
    private val border: ChipBorder,
    private val interactionSource: MutableInteractionSource,
    private val useElevated: Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The flag alone picks the composable, and both branches receive the same eleven
        // arguments.
        if (useElevated) {
            ElevatedAssistChip(
                onClick = onClick,
                label = label,
                modifier = modifier,
                enabled = enabled,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                shape = shape,
                colors = colors,
                elevation = elevation,
                border = border,
                interactionSource = interactionSource
            )
        } else {
            AssistChip(
                onClick = onClick,
                label = label,
                modifier = modifier,
                enabled = enabled,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                shape = shape,
                colors = colors,
                elevation = elevation,
                border = border,
                interactionSource = interactionSource
            )
        }
    }


}
/**
 * The list is taken as List<*> and passed on untouched, so no element type is checked at this
 * point.
 */
class NavigationDrawerSubMenuGridLambda(
    private val list: List<*>,
    private val repository: StringRepository,
    private val countryDataPreference: CountryDataPreferenceV2,
    private val scope: CoroutineScope,
    private val state: DrawerState,
    private val wrapper: AnalyticsWrapper,
    private val title: String,
    private val function: (String) -> Unit,
    private val enabled: Boolean,
    private val utils: ConsultoraUtils,
    private val context: Context
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments are passed by position, so only the order in this call decides what the grid
        // receives; reordering the constructor fields changes nothing.
        NavigationDrawerSubMenuGrid(
            list,
            repository,
            countryDataPreference,
            scope,
            state,
            wrapper,
            title,
            function,
            enabled,
            utils,
            context
        )
    }


}
