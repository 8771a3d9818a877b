package secret

import androidx.compose.runtime.Composable

import com.oblavan.order.myorder.view.elements.PreviousCampaignCard

/**
 * Composable wrapper that passes every captured card value to PreviousCampaignCard in positional
 * order.
 */
class PreviousCampaignCardLambda(val isFirst: Boolean, val isLast: Boolean, val title: String, val description: Int, val duration: String, val code: String, val backgroundColor: Int, val imageUrl: String, val colorStart: String, val colorEnd: String, val tabsTypographyBase: Boolean, val isSelected: Boolean, val onClick: () -> Unit) : @Composable () -> Unit {
   @Composable
   override fun invoke() {
      PreviousCampaignCard(isFirst, isLast, title, description, duration, code, backgroundColor, imageUrl, colorStart, colorEnd, tabsTypographyBase, isSelected, onClick)
   }
}
