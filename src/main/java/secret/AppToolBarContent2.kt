/*
 * Draws the trailing icon of a search toolbar, switching between a search button and a close
 * button based on the shared searchExpanded state. The caller owns every MutableState passed in.
 * This composable reads searchExpanded and query to choose what to draw, and it writes query and
 * searchActive only from the close button. Tapping search calls onSearch and then moves focus.
 * Tapping close empties the query, calls onClose and then deactivates search.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXLarge
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing

@Composable
fun AppToolBarContent2(
    query: MutableState<CharSequence>,
    onClose: () -> Unit,
    onSearch: () -> Unit,
    searchExpanded: MutableState<Boolean>,
    searchActive: MutableState<Boolean>,
    focusRequester: FocusRequester
) {
    // While expanded with an empty query nothing is drawn, so the close icon appears only once the
    // query has text.
    if (searchExpanded.value) {
        // Show close icon only if query has text
        if (query.value.isNotEmpty()) {
            Icon(
                painter = painterResource(id = R.drawable.close),
                contentDescription = "Close",
                modifier = Modifier
                    .size(verticalSpacingXXLarge)
                    .padding(monuple_internal_spacing)
                    .clickable {
                        // The query is cleared before onClose runs, so the callback already sees
                        // an empty query.
                        query.value = ""
                        onClose.invoke()
                        searchActive.value = false
                    }
                    .semantics {
                        // Tests locate this button by the "Close Search" test tag.
                        contentDescription = "Close Search"
                        testTag = "Close Search"
                    },
                tint = text_light_grey
            )
        }
    } else {
    // Search icon
        Icon(
            painter = painterResource(id = R.drawable.ic_search),
            contentDescription = "Search",
            modifier = Modifier
                .size(verticalSpacingXXLarge)
                .background(
                    color = primary,
                    shape = CircleShape
                )
                .padding(monuple_internal_spacing)
                .clickable {
                    // onSearch runs first, and focus then moves to whatever the caller attached
                    // focusRequester to.
                    onSearch.invoke()
                    focusRequester.requestFocus()
                }
                .semantics {
            contentDescription = "Search"
            testTag = "Search"
        },
            tint = Color.Unspecified,
        )
    }
}
