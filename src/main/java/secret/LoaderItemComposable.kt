/*
 * Defines a lazy-list item body that shows a loading indicator: a spacer of m_vertical_spacing
 * height, then AppCircularLoader given the xl horizontal and vertical spacing values and the
 * default circular stroke width.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.reusableComponents.loader.AppCircularLoader
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xl_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xl_vertical_spacing

/**
 * Typed as a LazyItemScope extension so it can be passed directly as an item's content in a lazy
 * list.
 */
public val LoaderItemComposable: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(m_vertical_spacing))
    AppCircularLoader(
        xl_horizontal_spacing,
        xl_vertical_spacing,
        strokeWidth = ProgressIndicatorDefaults.CircularStrokeWidth
    )
}
