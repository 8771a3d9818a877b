/*
 * Draws one lazy-list cell of the discount table: a full-width, off-white column with
 * DiscountTableSemantics applied. It holds the fixed labels "Desde" and "Dcto." around the model's
 * third column discount amount, which has a percent sign appended.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_size_h4
import com.oblavan.capabilities.presentation.theme.montserratBoldFont
import com.oblavan.capabilities.presentation.theme.montserratBoldFontMedium
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.order.discountscale.models.DiscountScaleScreenDataModel

class DiscountTableItemContent(
    val model: DiscountScaleScreenDataModel
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The height comes from the model's thirdColumnHeight in dp, not from the text, and the
        // three lines are centred both ways inside it; the LazyItemScope parameter is not used.
        Column(
            modifier = Modifier
                .height(
                    CommonExtensions.getValueOrZero(model.thirdColumnHeight).dp
                )
                .fillMaxWidth()
                .background(color = off_white)
                .semantics(properties = DiscountTableSemantics),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Desde",
                style = montserratBoldFontMedium.copy(
                    color = text_black
                ),
                textAlign = TextAlign.Center
            )
            // Only this middle line depends on data, so an amount of 15 shows as "15%". It uses
            // the bold font at text_size_h4, while both labels use the medium bold style.
            Text(
                text = "${model.thirdColumnDiscountAmount}%",
                style = montserratBoldFont.copy(
                    color = text_black,
                    fontSize = text_size_h4
                ),
                textAlign = TextAlign.Center
            )
            Text(
                text = "Dcto.",
                style = montserratBoldFontMedium.copy(
                    color = text_black
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}
