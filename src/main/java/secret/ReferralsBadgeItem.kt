/*
 * Renders one lazy list entry for a referrals period: a contest badge showing the period's short
 * campaign label, drawn dark when it is the selected period, followed by a medium horizontal
 * spacer.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.referrals.domain.models.Referrals
import com.oblavan.referrals.domain.models.ReferralsPeriod
import com.oblavan.referrals.presentation.ui.ContestBadge

class ReferralsBadgeItem (
    private val referrals: Referrals?,
    private val onSelected: (ReferralsPeriod?) -> Unit,
    private val selectedState: MutableState<ReferralsPeriod?>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // A null referrals object or period list gives a null item, shown with an empty label; the
        // index must lie within referralsPeriod.
        val item = referrals?.referralsPeriod?.get(index)
        // On click, onSelected runs before the shared selected state is updated, so the callback
        // still finds the previous selection in selectedState.
        ContestBadge(
            text = item?.campaignShort ?: "",
            isDark = item == selectedState.value,
            onClick = {
                onSelected(item)
                selectedState.value = item
            }
        )
        Spacer(modifier = Modifier.width(horizontalSpacingMedium))
    }
}
