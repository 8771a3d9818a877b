/*
 * Renders one autocomplete row of a lazy list. The item at the given index is cast to Contact and
 * drawn by ContactItem inside a padded, clickable column. A tap runs
 * AutoCompleteContactSelectAction for that contact.
 */
package biz.eltara.consultoras.yiro.ui.collect

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import biz.eltara.consultoras.yiro.model.Contact
import biz.eltara.consultoras.yiro.model.state.ContactsUIAction

class AutoCompleteItemContent(
    val items: List<Any?>, val view: View,
    val contactsUIAction: (ContactsUIAction) -> Unit
) {
    @Composable
    operator fun invoke(p1: LazyItemScope, p2: Int) {
        p1.apply {
            // Throws ClassCastException if that index holds null or a non-Contact; the index must
            // lie within items.
            val contact = items[p2] as Contact
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .clickable(
                        onClick = AutoCompleteContactSelectAction(
                            view,
                            contactsUIAction,
                            contact
                        )
                    )
            ) {
                ContactItem(contact)
            }
        }
    }
}
