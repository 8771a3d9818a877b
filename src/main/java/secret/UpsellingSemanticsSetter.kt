package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * سمانتیک‌ها: contentDescription = "Upselling Pop Up Go To Upselling Cta" و همان مقدار به‌عنوان testTag.
 */
internal object UpsellingSemanticsSetter : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Accessibility text and test lookups share one string, so changing one changes both.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Upselling Pop Up Go To Upselling Cta"
        receiver.testTag = "Upselling Pop Up Go To Upselling Cta"
    }
}
