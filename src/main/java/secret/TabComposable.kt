/*
 * Picks one of four tab composables by the variant index and passes the same stored parameters to
 * each. Variants 0 and 1 use the Material leading-icon tab and plain tab. Variant 2 uses the
 * Material 3 leading-icon tab, and any other value falls through to the Material 3 plain tab. The
 * leading-icon variants require both content and icon to be non-null.
 */
package secret

import androidx.compose.material.LeadingIconTab
import androidx.compose.material.Tab
import androidx.compose.material3.LeadingIconTab as Material3LeadingIconTab
import androidx.compose.material3.Tab as Material3Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Composable wrapper that delegates to one of several tab implementations
 * based on a variant index.
 */
class TabComposable(
    private val variant: Int,
    private val parentModifier: androidx.compose.ui.Modifier,
    private val parentEnabled: Boolean,
    private val parentSelected: Boolean,
    private val parentOnClick: () -> Unit,
    private val parentContent: (@Composable () -> Unit)?,
    private val parentIcon: (@Composable () -> Unit)?,
    private val parentSelectedColor: Color,
    private val parentUnselectedColor: Color,
    private val parentInteractionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
) {

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                // The !! operators throw NullPointerException if content or icon is null, because
                // this tab takes both as required slots.
                LeadingIconTab(
                    parentSelected, parentOnClick, parentContent!!, parentIcon!!, parentModifier,
                    parentEnabled, parentInteractionSource, parentSelectedColor, parentUnselectedColor
                )
            }

            1 -> {
                // The plain tab accepts nullable content and icon, so nulls are passed through
                // unchanged.
                Tab(
                    parentSelected, parentOnClick, parentModifier, parentEnabled,
                    parentContent, parentIcon, parentInteractionSource, parentSelectedColor, parentUnselectedColor
                )
            }

            2 -> {
                // The arguments are positional, and here the two colors come before the
                // interaction source, unlike the Material call in variant 0.
                Material3LeadingIconTab(
                    parentSelected, parentOnClick, parentContent!!, parentIcon!!, parentModifier,
                    parentEnabled, parentSelectedColor, parentUnselectedColor, parentInteractionSource
                )
            }

            else -> {
                // Any variant other than 0, 1 or 2, including negative values, ends up here.
                Material3Tab(
                    parentSelected, parentOnClick, parentModifier, parentEnabled,
                    parentContent, parentIcon, parentSelectedColor, parentUnselectedColor, parentInteractionSource
                )
            }
        }
    }
}
