/*
 * Reads the current LocalPinnableContainer value as seen from the consumer node into the shared
 * ref, so the caller reads resultRef.element after invoking.
 */
package secret

import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.node.currentValueOf
import kotlin.jvm.internal.Ref

class ReadPinnableContainerLambda(private val resultRef : Ref.ObjectRef<PinnableContainer?>,private val consumer : PinnableContainerConsumerNode) : () -> Unit {
    override operator fun invoke() {
        resultRef.element =
            consumer.currentValueOf(LocalPinnableContainer)
    }


}
