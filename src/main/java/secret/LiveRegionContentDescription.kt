/*
 * Semantics block that marks a node as a polite live region and sets its description to both parts
 * joined by a comma and space, so "a" and "b" give "a, b".
 */
package secret

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion

class LiveRegionContentDescription(
    private val firstPart: String,
    private val secondPart: String,
) : Function1<SemanticsPropertyReceiver, Unit> {

    override operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        val liveRegion: SemanticsPropertyReceiver = semanticsPropertyReceiver
        liveRegion.liveRegion = LiveRegionMode.Polite
        val contentDescription: SemanticsPropertyReceiver = semanticsPropertyReceiver
        contentDescription.contentDescription = "$firstPart, $secondPart"
    }
}
