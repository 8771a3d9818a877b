/*
 * Draws the Refer & Win body: a fixed-height row of three equal-width tabs, a spacer, then the
 * panel for the tab named by loadedData.tabActive. Which tab shows as selected comes only from
 * loadedData, with no local state. The Refer and Prizes tabs send ChangeTab intents through
 * onTabSelected. The Android context is used only to build the Refer intent.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.tab.AppTab
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.septuplee_internal_spacing_1
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.referrals.presentation.intent.ReferAndWinIntent
import com.oblavan.referrals.presentation.intent.ReferAndWinViewStates
import com.oblavan.referrals.presentation.models.ReferralsTabs
import com.oblavan.referrals.presentation.ui.PrizesTab
import com.oblavan.referrals.presentation.ui.ReferTab
import com.oblavan.referrals.presentation.ui.ReferralsTab

/**
 * Tabs content of the Refer & Win screen.
 */
internal class ReferAndWinTabsContent(
    private val loadedData: ReferAndWinViewStates.LoadedData,
    private val onTabSelected: (ReferAndWinIntent) -> Unit,
    private val context: android.content.Context,
) {

    @Composable
    operator fun invoke(
        padding: androidx.compose.foundation.layout.PaddingValues,
    ) {
        // Paddings stack: the given padding values apply first, then horizontalSpacingLarge is
        // added inside them on each side, so the horizontal insets add up.
        val tabsContentModifier = Modifier
            .padding(padding)
            .padding(horizontal = horizontalSpacingLarge)

        Column(
            modifier = tabsContentModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The height is fixed to septuplee_internal_spacing_1 and the tabs are centred
            // vertically in it. weight(1f) on each tab splits the width into thirds, so 330 dp
            // gives 110 dp per tab, and no free space is left for SpaceAround to spread.
            Row(
                modifier = Modifier
                    .height(septuplee_internal_spacing_1)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // remember, keyed on onTabSelected, keeps the same click lambda across
                // recompositions while the same callback instance is passed, and rebuilds it when
                // a new instance arrives.
                AppTab(
                    text = stringResource(id = R.string.refer),
                    onClick = remember(onTabSelected) { { onTabSelected(ReferAndWinIntent.ChangeTab(ReferralsTabs.REFER)) } },
                    selected = loadedData.tabActive == ReferralsTabs.REFER,
                    modifier = Modifier.weight(1.0f),
                )

                // Same pattern as the Refer tab, sending PRIZES.
                AppTab(
                    text = stringResource(id = R.string.yourPrizes),
                    onClick = remember(onTabSelected) { { onTabSelected(ReferAndWinIntent.ChangeTab(ReferralsTabs.PRIZES)) } },
                    selected = loadedData.tabActive == ReferralsTabs.PRIZES,
                    modifier = Modifier.weight(1.0f),
                )

                // The click handler is a ReferralsTabLambda built from onTabSelected and cached
                // under the same key.
                AppTab(
                    text = stringResource(id = R.string.yourReferrals),
                    onClick = remember(onTabSelected) { ReferralsTabLambda(onTabSelected) },
                    selected = loadedData.tabActive == ReferralsTabs.REFERRALS,
                    modifier = Modifier.weight(1.0f),
                )
            }

            // Separates the tab row from the panel below.
            Spacer(
                modifier = Modifier.height(verticalSpacingLarge),
            )

            // One panel at most is drawn per composition; any tabActive value outside the three
            // handled cases leaves the area below the spacer empty.
            when (loadedData.tabActive) {
                ReferralsTabs.REFER -> {
                    // This callback is not remembered, so a new lambda is created on each
                    // recomposition; it captures context for the Refer intent.
                    ReferTab(
                        { onTabSelected(ReferAndWinIntent.Refer(context)) },
                    )
                }

                // PrizesTab only receives data and gets no callback.
                ReferralsTabs.PRIZES -> {
                    PrizesTab(
                        info = loadedData.competitionInfo,
                    )
                }

                // The sub-tab value from ReferralsTab is forwarded unchanged inside a ChangeSubTab
                // intent.
                ReferralsTabs.REFERRALS -> {
                    ReferralsTab(
                        referrals = loadedData.referrals,
                        onTapSelected = remember(onTabSelected) { { onTabSelected(ReferAndWinIntent.ChangeSubTab(it)) } },
                    )
                }

                else -> {}
            }
        }
    }
}
