/*
 * Builds a brand button's content as a composable lambda for a row. It shows a localized
 * multi-brand label when the brand name is exactly MULTIBRAND, and the brand's image otherwise.
 * Both branches use white when useWhiteTint is set and tintColor when it is not.
 */
package secret

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.buttonLargeStyle
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.utils.getBrandImage
import com.oblavan.materials.domain.models.BrandModel

fun BrandButtonContent(
    brand: BrandModel,
    useWhiteTint: Boolean,
    tintColor: Color
): @Composable (RowScope) -> Unit = { rowScope ->
    if (brand.name == "MULTIBRAND") {
        Text(
            text = stringResource(R.string.multiBrand),
            color = if (useWhiteTint) white else tintColor,
            style = buttonLargeStyle
        )
    } else {
        // A null brand name becomes an empty string before the lookup, so getBrandImage always
        // receives a non-null name.
        Image(
            painter = getBrandImage(brand.name.orEmpty()),
            contentDescription = null,
            modifier = Modifier,
            colorFilter = ColorFilter.tint(if (useWhiteTint) white else tintColor)
        )
    }
}
