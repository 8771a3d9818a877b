/*
 * Handles a tap on a more-content post. It pauses the player if one is set, reads the post at the
 * captured idx, and passes handleIntent a NavigateToDetailScreen intent built from that post and
 * the tapped value p1.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import com.oblavan.materials.presentation.intents.MaterialDetailIntent
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates
import com.oblavan.materials.presentation.models.getBrandById
import kotlin.jvm.internal.Lambda

// Pauses the player and requests the detail screen of the selected "more content" post.
class NavigateToDetailAction(
    val handleIntent: (MaterialDetailIntent.NavigateToDetailScreen) -> Unit,
    val vs: MaterialDetailViewStates.LoadedData,
    val idx: Int,
    val screenName: String,
    val playerState: MutableState<out Player?>
) : Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        playerState.value?.pause()
        // idx must be within moreContentPosts, or this throws IndexOutOfBoundsException.
        val item = vs.moreContentPosts[idx]
        // A missing title or type falls back to an empty string.
        val title = item.title ?: ""
        val brandName = getBrandById(item.brand).value
        val name = item.type?.name ?: ""
        val intent = MaterialDetailIntent.NavigateToDetailScreen(p1, brandName, name, title, screenName)
        handleIntent.invoke(intent)
        return
    }
}
