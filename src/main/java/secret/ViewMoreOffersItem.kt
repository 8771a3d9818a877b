/*
 * Lazy-list item that shows a ViewMoreOffersCard with a fixed two-line label, forwarding its click
 * to onViewMoreClick, then adds a horizontal gap sized by verticalSpacingLarge after the card.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.reusableComponents.product.ViewMoreOffersCard
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge

@Composable
fun LazyItemScope.ViewMoreOffersItem(onViewMoreClick: () -> Unit) {
  ViewMoreOffersCard(
    "Ver m\u00e1s Sets\n Insuperables",
    { onViewMoreClick() },
  )
  Spacer(modifier = Modifier.width(verticalSpacingLarge))
}
