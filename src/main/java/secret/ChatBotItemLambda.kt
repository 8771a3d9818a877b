/*
 * Adds one lazy-list entry for the home chat bot section: a section separator, then either a
 * shimmer while data.data.isChatBotLoading is true or the chat bot card, then a vertical spacer.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.theme.l_vertical_spacing
import com.oblavan.features.home.R
import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.models.HomeContent
import com.oblavan.home.view.home.components.ChatBotComponent
import com.oblavan.home.view.home.shimmer.ChatBotShimmer
import unnamed.ComposeLayoutHelper

internal fun LazyListScope.chatBotItemLambda(
    data: HomeViewStates.LoadedData,
    onAction: (HomeIntent) -> Unit,
    content: HomeContent
) = item(
    content = {
        ComposeLayoutHelper.SectionSeparator(Modifier)
        if (data.data.isChatBotLoading) {
            ChatBotShimmer()
            // Keyed on Unit, this runs ChatBotLauncher(onAction) once each time the loading branch
            // enters composition, and not again on recomposition while it stays there.
            LaunchedEffect(key1 = Unit) { ChatBotLauncher(onAction) }
        } else {
            // The welcome text is content.chatBotWelcomeMsg after a fixed prefix, and
            // remember(onAction) keeps one OpenChatBotAction until onAction changes.
            ChatBotComponent(
                imageRes = R.drawable.img_chatbot,
                welcomeMsg = "\uD83D\uDC4B ${content.chatBotWelcomeMsg}",
                onClickAction = remember(onAction) { OpenChatBotAction(onAction) },
            )
        }
        Spacer(modifier = Modifier.height(l_vertical_spacing))
    }
)
