/*
 * Composable content that draws the ic_add drawable as an Icon described for accessibility as
 * increasing the product count.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.R

object IncreaseCountIconLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) = Icon(
        painter = painterResource(R.drawable.ic_add),
        contentDescription = "Increase product count",
    )
}
