/*
 * Hosts the refer-and-win screen for a loaded state. A system back press is forwarded as a
 * NavigateToPreviousScreen intent. A Scaffold holds the tabbed content, built from the state, the
 * intent callback and the current Android context. A preview composes the screen with a default
 * LoadedData and a callback that ignores every intent.
 */
package com.oblavan.referrals.presentation.ui

import androidx.activity.compose.BackHandler
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.oblavan.referrals.presentation.intent.ReferAndWinIntent
import com.oblavan.referrals.presentation.intent.ReferAndWinViewStates
import com.oblavan.referrals.presentation.models.ReferralsTabs
import secret.ReferAndWinTabsContent
import kotlinx.coroutines.CoroutineScope

@Composable
fun ReferAndWinScreen(
    state: ReferAndWinViewStates.LoadedData,
    userIntent: (ReferAndWinIntent) -> Unit,
    coroutineScope: CoroutineScope
) {
    val context = LocalContext.current
    // Back presses are intercepted while this screen is composed, so the screen only closes when
    // the userIntent handler acts on the intent.
    BackHandler { userIntent(ReferAndWinIntent.NavigateToPreviousScreen) }
    // The tab bar, then the content of the currently selected tab
    Scaffold { padding ->
        ReferAndWinTabsContent(state, userIntent, context)(padding)
    }
}


@Preview(showBackground = true)
@Composable
fun ReferralScreenPreview() {
    MaterialTheme {
        ReferAndWinScreen(
            state = ReferAndWinViewStates.LoadedData(),
            userIntent = {},
            coroutineScope = rememberCoroutineScope()
        )
    }
}
