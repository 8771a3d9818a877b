/*
 * Sets the accessibility description and test tag of one of two My Order tab buttons, each built
 * from a fixed prefix plus that tab's text from the model.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.oblavan.order.myorder.models.MyOrderScreenDataModel

class MyOrderTabSemanticsLambda(
    private val model: MyOrderScreenDataModel,
    private val tabIndex: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Index 0 labels the first tab; any other index uses the second tab's text, so values
        // beyond 1 are not rejected.
        when (tabIndex) {
            0 -> {
                receiver.contentDescription = "My Order Tab Button " + model.tabText1
                ComposeUtils2.setConcatTestTag(
                    toString = "My Order Tab Button ",
                    character = model.tabText1,
                    receiver = receiver,
                )
            }

            else -> {
                receiver.contentDescription = "My Order Tab Button " + model.tabText2
                ComposeUtils2.setConcatTestTag(
                    toString = "My Order Tab Button ",
                    character = model.tabText2,
                    receiver = receiver,
                )
            }
        }
    }
}
