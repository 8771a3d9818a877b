/*
 * Lazy list item content for a loading state, made of a chatbot shimmer placeholder with
 * s_vertical_spacing above it and l_vertical_spacing below it.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.theme.l_vertical_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.home.view.home.shimmer.ChatBotShimmer

object ShimmerItemLambda {
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(Modifier.height(s_vertical_spacing))
        // ChatBotShimmer takes no arguments here, so its own defaults set its size and look.
        ChatBotShimmer()
        Spacer(Modifier.height(l_vertical_spacing))
    }
}
