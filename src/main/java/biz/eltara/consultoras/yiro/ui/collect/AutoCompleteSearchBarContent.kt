/*
 * Draws the contacts search input as a lazy-list item. Its text and error flag come from the given
 * ContactsState, and its error message and trailing icon come from resource ids. Text edits and
 * icon clicks become contacts UI actions.
 */
package biz.eltara.consultoras.yiro.ui.collect

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.state.ContactsState
import biz.eltara.consultoras.yiro.model.state.ContactsUIAction
import biz.eltara.consultoras.yiro.ui.components.SearchInputText

class AutoCompleteSearchBarContent(
    val uiContactsState: ContactsState, val inputErrorMessage: Int,
    val inputTrailingIcon: Int,
    val contactsUIAction: (ContactsUIAction) -> Unit
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        with(p1) {
            SearchInputText(
                textToSearch = uiContactsState.query,
                textPlaceholder = stringResource(R.string.collect_money_search_input_placeholder),
                isError = !uiContactsState.contactValid,
                errorMessage = inputErrorMessage,
                trailingIcon = inputTrailingIcon,
                onTextChanged = remember(contactsUIAction) {
                    AutoCompleteQueryChangeAction(contactsUIAction)
                },
                onClickedIcon = remember(contactsUIAction) {
                    AutoCompleteClearAction(contactsUIAction)
                }
            )
        }
    }
}
