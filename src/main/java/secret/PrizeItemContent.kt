/*
 * Lays out a competition block inside a lazy list item: a fixed heading string, then the
 * competition's subtitle and its centred message. Theme spacers separate the parts, and the block
 * is padded only horizontally. The subtitle and message carry referral semantics tags, so they can
 * be found apart from the heading.
 */
package secret

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
import com.oblavan.referrals.domain.models.CompetitionInfo

@Composable
fun LazyItemScope.PrizeItemContent(info: CompetitionInfo?) {
    // Vertical padding is zero, so the large spacers at the top and bottom give the only vertical
    // gap around the block.
    Column(
        modifier = Modifier
            .padding(horizontal = horizontalSpacingLarge, vertical = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(verticalSpacingLarge))
        Text(
            text = stringResource(com.oblavan.capabilities.R.string.checkCurrentCompetition),
            color = primary,
            style = subtitle1
        )
        Spacer(modifier = Modifier.height(verticalSpacingLarge))
        // A null info or a null subtitle yields an empty string, so the Text and the spacers
        // around it stay in place instead of the layout collapsing.
        Text(
            text = info?.subtitle ?: "",
            modifier = Modifier
                .semantics(properties = ReferralsSubtitleSemantics),
            style = subtitle1,
        )
        Spacer(modifier = Modifier.height(verticalSpacingMedium))
        // Only the message fills the width, which lets TextAlign.Center centre wrapped lines
        // across the whole row rather than within the text's own width.
        Text(
            text = info?.message ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .semantics(properties = ReferralsMessageSemantics),
            textAlign = TextAlign.Center,
            style = body3,
        )
        Spacer(modifier = Modifier.height(verticalSpacingLarge))
    }
}
