/*
 * Labels the WhatsApp share node for accessibility and tests by assigning one fixed string as both
 * its content description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/** 为 WhatsApp 分享设置语义描述与测试标签。 */
internal object WhatsappShareSemanticsLambda {
    operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Digital Catalog Social Whatsapp Share"
        // Tests that find this node by tag depend on this exact text.
        receiver.testTag = "Digital Catalog Social Whatsapp Share"
    }
}
