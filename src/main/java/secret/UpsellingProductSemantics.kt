package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

import com.oblavan.capabilities.presentation.model.product.UpsellingProduct

class UpsellingProductSemantics(val first: UpsellingProduct, val type: Int) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(p0: SemanticsPropertyReceiver) {
              val p = p0
             // Type 0 labels the card, and any other type labels its image. contentDescription and
             // testTag always get the same text.
             when (type) {
        0 -> run {
                    p.contentDescription = "Upselling Product Card With Name " + first.name
                    p.testTag = "Upselling Product Card With Name " + first.name
                   }
        else -> run {
             // For example, a name of "Soap" gives "Soap Image".
             p.contentDescription = "" + first.name + " Image"
                    p.testTag = "" + first.name + " Image"
                    }
        }
    }
}
