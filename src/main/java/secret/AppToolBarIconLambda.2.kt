/*
 * Draws the toolbar's trailing search icon as a composable function object that switches on shared
 * mutable state. When search is inactive it shows a circular search button that calls onSearch.
 * When search is active it shows a close button only while the query has text, and that button
 * calls onClear and then resets the text field value. Because the MutableState values are read
 * during composition, changing them recomposes the icon.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacing

class AppToolBarIconLambda(
    private val searchQuery: MutableState<String>,
    private val onClear: () -> Unit,
    private val onSearch: () -> Unit,
    private val isSearchActive: MutableState<Boolean>,
    private val searchFocus: MutableState<TextFieldValue>
) {
    @Composable
    operator fun invoke() {
        // Active search with an empty query renders nothing, so the close button appears only once
        // text is present.
        if (isSearchActive.value) {
            if (searchQuery.value.isNotEmpty()) {
                Icon(
                    painter = painterResource(id = R.drawable.close),
                    contentDescription = "Close",
                    modifier = Modifier
                        .size(
                            quadruple_internal_spacing
                        )
                        .padding(monuple_internal_spacing)
                        .clickable {
                            onClear()
                            // Replacing searchFocus with an empty TextFieldValue resets the
                            // field's text along with its selection; searchQuery itself is not
                            // written here.
                            searchFocus.value =
                                TextFieldValue("")
                        }
                        .fillMaxWidth()
                        .semantics {
                            // A second contentDescription is set through the modifier, separate
                            // from the description passed to Icon.
                            this.contentDescription =
                                "CancelButton"
                        },
                    tint = Color.Unspecified
                )
            }
        } else {
            // The background comes before the padding in the chain, so the circle fills the whole
            // icon size while the drawable is inset by the padding.
            Icon(
                painter = painterResource(id = R.drawable.ic_search),
                contentDescription = "Search",
                modifier = Modifier
                    .size(
                        quadruple_internal_spacing
                    )
                    .background(
                        color = primary,
                        shape = CircleShape
                    )
                    .padding(monuple_internal_spacing)
                    .clickable { onSearch() }
                    .fillMaxWidth()
                    .semantics {
                        this.contentDescription =
                            "AppToolBarSearch"
                    },
                tint = Color.Unspecified
            )
        }
    }
}
