/*
 * Fetches the focus properties of one FocusTargetNode and stores them in a shared Ref. A caller
 * holding that Ref reads the result after invoke returns.
 */
package secret

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusTargetNode
import kotlin.jvm.internal.Ref

internal class FocusPropertiesFetcher(
    val propertiesRef: Ref.ObjectRef<FocusProperties>,
    val node: FocusTargetNode
) : Function0<Unit> {
    override operator fun invoke() {
        propertiesRef.element = node.fetchFocusProperties()
    }
}
