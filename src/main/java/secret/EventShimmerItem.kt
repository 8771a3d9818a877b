package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.oblavan.home.view.home.shimmer.EventShimmer

// Listeneintrag, der den Event-Shimmer anzeigt.
val `EventShimmerItem`: @Composable LazyItemScope.() -> Unit = {
    EventShimmer()
}
