/*
 * Keeps the arguments of one AccountBlockedErrorDialog call so that invoking it with a Composer
 * draws the dialog again with the same values.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblavan.onboarding.login.models.LoginScreenDataModel
import com.oblavan.onboarding.login.view.AccountBlockedErrorDialog

class AccountBlockedErrorDialogLambda(
    val visible: Boolean,
    val content: LoginScreenDataModel.AccountBlockedErrorContent,
    val onDismiss: () -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit>
{
    override fun invoke(p1: Composer, p2: Int) {
        // p2 is not read; bit 0 is set on the captured flags before they go through
        // updateChangedFlags.
        AccountBlockedErrorDialog(
            visible,
            content,
            onDismiss,
            p1,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
