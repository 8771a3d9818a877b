/*
 * Checkbox callback that turns the new checked value into a ToggleCheckTerm intent. The intent
 * identifies the bound legal term only by its group, not by the term itself.
 */
package secret

import com.oblavan.home.termsandconditions.intent.TermsAndConditionsIntent
import com.oblavan.home.termsandconditions.model.response.LegalTerm

internal class TermToggleLambda(
    private val onToggle: (TermsAndConditionsIntent.ToggleCheckTerm) -> Unit,
    private val term: LegalTerm,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        onToggle(
            TermsAndConditionsIntent.ToggleCheckTerm(
                checked = isChecked,
                groupId = term.group,
            ),
        )
    }
}
