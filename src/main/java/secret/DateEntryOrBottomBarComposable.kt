/*
 * Wraps one of two composables behind a single @Composable () -> Unit, so either can be passed
 * where a plain composable lambda is expected. Each public constructor packs its arguments into
 * shared Any? slots and fixes kind, and invoke casts the slots back according to kind. Because a
 * slot holds a different type per kind, the constructor used and the kind read in invoke must
 * agree. Keeping the primary constructor private means only these two pairings can be built.
 */
package secret

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DateEntryContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController

import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.navigation.ui.BottomNavigationBar
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository

// Draws either the date entry container (kind 0) or the bottom navigation bar (any other kind).
class DateEntryOrBottomBarComposable private constructor(
    private val kind: Int,
    private val height: Float,
    private val modifierOrController: Any?,
    private val titleOrItems: Any?,
    private val headlineOrSelection: Any?,
    private val toggleOrUtils: Any?,
    private val colorsOrRepository: Any?,
    private val styleOrAnalytics: Any?,
    private val contentOrFabState: Any?
) : @Composable () -> Unit {

    /**
     * Stores kind 0, and each argument takes the slot named for its role, with content in the last
     * slot.
     */
    constructor(
        modifier: Modifier,
        title: @Composable () -> Unit,
        headline: @Composable () -> Unit,
        modeToggle: @Composable () -> Unit,
        colors: DatePickerColors,
        textStyle: TextStyle,
        height: Float,
        content: @Composable () -> Unit
    ) : this(0, height, modifier, title, headline, modeToggle, colors, textStyle, content)

    /**
     * Stores kind 1, with stringRepo in the colors slot, analyticsWrapper in the style slot and
     * showFab in the content slot.
     */
    constructor(
        navController: NavController,
        navItems: List<*>,
        height: Float,
        selectedMenuState: MutableState<String>,
        consultoraUtils: ConsultoraUtils,
        showFab: MutableState<Boolean>,
        stringRepo: StringRepository,
        analyticsWrapper: AnalyticsWrapper
    ) : this(1, height, navController, navItems, selectedMenuState, consultoraUtils, stringRepo, analyticsWrapper, showFab)

    /**
     * The casts rely on the pairing fixed by the constructors, and the type arguments of the
     * function and state types are not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override operator fun invoke() {
        // Only 0 selects the date entry, so any other kind takes the bottom bar branch.
        when (kind) {
            0 -> {
                DateEntryContainer(
                    modifierOrController as Modifier,
                    titleOrItems as (@Composable () -> Unit),
                    headlineOrSelection as (@Composable () -> Unit),
                    toggleOrUtils as (@Composable () -> Unit),
                    colorsOrRepository as DatePickerColors,
                    styleOrAnalytics as TextStyle,
                    Dp(height),
                    contentOrFabState as (@Composable () -> Unit)
                )
            }

            else -> {
                BottomNavigationBar(
                    modifierOrController as NavController,
                    // List is covariant, so a List<Nothing> fits whatever item type the bar expects
                    titleOrItems as List<Nothing>,
                    Dp(height),
                    headlineOrSelection as MutableState<String>,
                    toggleOrUtils as ConsultoraUtils,
                    contentOrFabState as MutableState<Boolean>,
                    colorsOrRepository as StringRepository,
                    styleOrAnalytics as AnalyticsWrapper
                )
            }
        }
    }
}
