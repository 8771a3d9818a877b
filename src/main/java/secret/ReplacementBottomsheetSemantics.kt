/*
 * Each call returns a new semantics block that sets only a fixed content description. Unlike the
 * other semantics blocks here, it sets no test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal fun ReplacementBottomsheetSemantics(): Function1<SemanticsPropertyReceiver, Unit>{
    return object : Function1<SemanticsPropertyReceiver, Unit> {
        override operator fun invoke(semantics: SemanticsPropertyReceiver){
            semantics.contentDescription = "Alternative Replacement Bottomsheet Replacement Name"
        }
    }
}
