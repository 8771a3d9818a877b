/*
 * Draws a two-line header for search results: first a label taken from the loaded state, then a
 * line that joins the result count, a total-results label and a bold term. The bold term is the
 * search query, or, when the query is empty, the name of the first option of the first filter. All
 * text comes from the parameters, and the composable keeps no state of its own.
 */
package com.oblavan.home.search.view.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.m_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.home.search.intent.SearchLandingViewStates

/**
 * The state supplies both labels, and filterBy is only read when searchQuery is empty.
 */
@Composable
fun SearchLandingHeader(
        state: SearchLandingViewStates.LoadedData,
        filterBy: List<SearchFilter>,
        searchQuery: String,
        searchResult: Int?
) {
    Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.padding(
                    horizontal = m_horizontal_spacing
            )
    ) {
        Text(
                text = state.data.resultsLabel,
                style = montserratH6,
                modifier = Modifier
                        .padding(vertical = m_surrounding_spacing, horizontal = 0.dp)
                        .semantics { }
        )
        // The count, the label and the bold term are appended in that order with no separators
        // added between them.
        Text(
                text = buildAnnotatedString {
                    // A null searchResult renders no text, so no count is shown.
                    append(searchResult?.toString().orEmpty())
                    append(
                            when {
                                searchQuery.isEmpty() -> {
                                    // With no query, the last two characters of the label are
                                    // dropped and one space is added, so a 10-character label
                                    // becomes 9 characters; a label shorter than two characters
                                    // becomes just the space.
                                    state.data.totalResultsLabel.dropLast(2) + " "
                                }
                                else -> state.data.totalResultsLabel
                            }
                    )
                    withStyle(
                            SpanStyle(fontWeight = FontWeight.Bold)
                    ) {
                        // Without a query, the first option of the first filter is shown instead
                        append(
                                when {
                                    searchQuery.isEmpty() && filterBy.isNotEmpty() -> {
                                        // Options that are null or empty skip the filter name.
                                        if (!filterBy[0].options.isNullOrEmpty()) {
                                            filterBy[0].options?.get(0)?.filterName
                                        } else {
                                            // The query is empty here, so the bold span adds no
                                            // text.
                                            searchQuery
                                        }
                                    }
                                    else -> searchQuery
                                }
                        )
                    }
                },
                style = body1,
                modifier = Modifier
                        .padding(vertical = s_vertical_spacing, horizontal = 0.dp)
                        .semantics { }
        )
    }
}
