/*
 * Lays out a padded column with a heading followed by four icon-and-text steps that explain how
 * referrals work.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.referrals.presentation.ui.HowItWorksItem

@Composable
private fun HowItWorksContent() {
    // The 16 dp padding applies on all four sides; Arrangement.Top only matters when the column is
    // taller than its content.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The heading semantics let accessibility services treat this title as a section heading
        // they can jump to.
        Text(
            text = stringResource(R.string.howItWorks),
            modifier = Modifier
                .semantics { heading() },
            style = subtitle1
        )
        // Puts 8 dp between the heading and the first step; the column adds no spacers between the
        // steps themselves.
        Spacer(Modifier.height(8.dp))
        // Steps render in call order, so reordering these calls reorders the list on screen.
        HowItWorksItem(
            painterResource(R.drawable.ic_share_rounded),
            stringResource(R.string.shareYourCustomLinkWithFriends)
        )
        HowItWorksItem(
            painterResource(R.drawable.ic_paper_rounded),
            stringResource(R.string.tellToYourFiendsFillTheirData)
        )
        HowItWorksItem(
            painterResource(R.drawable.ic_shopping_bag_rounded),
            stringResource(R.string.assureYourFriendsOrderTwoTimesInARowToWin)
        )
        HowItWorksItem(
            painterResource(R.drawable.ic_money_rounded),
            stringResource(R.string.ready)
        )
    }
}
