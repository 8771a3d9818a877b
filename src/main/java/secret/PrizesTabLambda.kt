/*
 * A composable slot that renders competition prizes. Variant 0 shows the PrizesContent body and
 * any other variant shows the full PrizesTab, both with the same competition info.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.referrals.domain.models.CompetitionInfo
import com.oblavan.referrals.presentation.ui.PrizesContent
import com.oblavan.referrals.presentation.ui.PrizesTab

class PrizesTabLambda(
    val competitionInfo: CompetitionInfo,
    val variant: Int
) {

    @Composable
    operator fun invoke() {
        if (variant == 0) {
            PrizesContent(competitionInfo)
        } else {
            PrizesTab(competitionInfo)
        }
    }
}
