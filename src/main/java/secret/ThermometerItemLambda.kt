/*
 * Builds a lazy-list item that shows the order's thermometer value as a horizontal progress bar
 * with an indicator. The item fills the list width, carries CheckoutProgressBarSemantics, and uses
 * half_internal_spacing at the top with couple_internal_spacing on the other sides.
 */
package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.oblavan.capabilities.presentation.reusableComponents.progressbar.HorizontalProgressBarComponent
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.order.models.OrderScreenDataModel

/**
 * Returns a composable item body, so it can be passed straight to a lazy list's item call.
 */
fun ThermometerItemLambda(data: OrderScreenDataModel): @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(properties = CheckoutProgressBarSemantics)
            .padding(
                start = couple_internal_spacing,
                end = couple_internal_spacing,
                top = half_internal_spacing,
                bottom = couple_internal_spacing,
            ),
    ) {
        // The progress is read from data when this item composes, and data is fixed when the
        // lambda is built, so new data needs a new lambda.
        HorizontalProgressBarComponent(
            showIndicator = true,
            progress = data.thermometerValue,
        )
    }
}
