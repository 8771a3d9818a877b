/*
 * Composable body for a referrals tab. It shows two labelled descriptions, each with a bold lead
 * and normal text, separated by medium spacers, and ends with a footer line in the body3 style.
 * Every string comes from resources, so the text follows the app's locale.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
import com.oblavan.referrals.presentation.ui.StyledText

internal val ReferralsTabBodyLambda: @[Composable] () -> Unit = @[Composable] {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
        StyledText(
            boldText = stringResource(R.string.referredNotEfectiveColon),
            normalText = stringResource(R.string.referredNotEfectiveDescription)
        )
        Spacer(modifier = Modifier.height(verticalSpacingMedium))
        StyledText(
            boldText = stringResource(R.string.referredEfectiveColon),
            normalText = stringResource(R.string.referredEfectiveDescription)
        )
        Spacer(modifier = Modifier.height(verticalSpacingMedium))
        Text(text = stringResource(R.string.referralsFooter), style = body3)
    }
}
