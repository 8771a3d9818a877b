/*
 * Focus-properties block that marks the element as unable to take focus.
 */
package secret

import androidx.compose.ui.focus.FocusProperties

object NonFocusableLambda : Function1<FocusProperties, Unit> {
    override operator fun invoke(p1:FocusProperties){
        p1.canFocus = false
    }

}
