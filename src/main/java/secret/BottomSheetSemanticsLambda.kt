/*
 * Applies one fixed label to a semantics receiver, used both as the accessibility description and
 * as the test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/** 为底部弹窗 CTA 设置语义描述与测试标签。 */
internal object BottomSheetSemanticsLambda {
    operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Bottomsheet CTA LABEL"
        // Tests that find this node by tag must use this exact string.
        receiver.testTag = "Bottomsheet CTA LABEL"
    }
}
