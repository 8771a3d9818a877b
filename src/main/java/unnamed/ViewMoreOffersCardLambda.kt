/*
 * Composable content for a fixed-size card inviting the user to view more offers. A column centred
 * on both axes stacks a 40 dp arrow icon tinted primary, a small gap and a primary-coloured label
 * in body3 style.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.xl17_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xs_vertical_spacing

object ViewMoreOffersCardLambda : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Padding comes before width and height, so those sizes apply inside it: the card's footprint
     * is xl17_horizontal_spacing plus twice half_internal_spacing wide, and 388 dp plus twice it
     * tall.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, intValue: Int) = Column(
        modifier = Modifier
            .padding(half_internal_spacing)
            .width(xl17_horizontal_spacing)
            .height(388.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the icon decorative, so accessibility services skip it
        // and rely on the label.
        Icon(
            painter = painterResource(R.drawable.arrow_circle),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = primary,
        )
        Spacer(modifier = Modifier.height(xs_vertical_spacing))
        // Start and end padding keep the label from touching the card's sides.
        Text(
            text = "Ver más ofertas",
            modifier = Modifier
                .padding(
                    start = half_internal_spacing,
                    end = half_internal_spacing,
                ),
            color = primary,
            style = body3,
        )
    }
}
