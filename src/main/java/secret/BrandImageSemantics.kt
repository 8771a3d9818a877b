/*
 * A semantics block that casts its argument to a SemanticsPropertyReceiver and gives that node one
 * fixed string as both content description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

object BrandImageSemantics : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        (item as SemanticsPropertyReceiver).apply {
            contentDescription = "Digital Catalog Brand Left Image"
            testTag = "Digital Catalog Brand Left Image"
        }
        // Unit fills the Any? result that Function1 requires.
        return Unit
    }
}
