/*
 * Maps a navigate-to-search-landing intent to the effect that opens the landing list with the same
 * search string, filter id and filter name.
 */
package secret

import com.oblavan.home.search.intent.SearchListIntent
import com.oblavan.home.search.intent.SearchListNavEffect

internal class SearchLandingNavMapper(private val intent: SearchListIntent) : () -> SearchListNavEffect {
  override fun invoke(): SearchListNavEffect {
    // Any other intent type makes this cast throw ClassCastException.
    val navigateIntent = intent as SearchListIntent.NavigateToSearchLandingScreenList
    return SearchListNavEffect.OpenSearchLandingPageList(navigateIntent.searchString,navigateIntent.filterId, navigateIntent.filterName)
  }
}
