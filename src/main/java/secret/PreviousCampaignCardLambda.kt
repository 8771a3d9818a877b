/*
 * Wraps PreviousCampaignCard in a parameterless composable lambda that captures every card
 * argument, including the selection flag and click handler, so the card can be passed as content.
 */
package secret

import androidx.compose.runtime.Composable

import com.oblavan.order.myorder.view.elements.PreviousCampaignCard

fun PreviousCampaignCardLambda(isFirst: Boolean, isLast: Boolean, title: String, description: Int, duration: String, code: String, backgroundColor: Int, imageUrl: String, colorStart: String, colorEnd: String, tabsTypographyBase: Boolean, isSelected: Boolean, onClick: () -> Unit): @Composable () -> Unit = {
  PreviousCampaignCard(isFirst, isLast, title, description, duration, code, backgroundColor, imageUrl, colorStart, colorEnd, tabsTypographyBase, isSelected, onClick)
}
