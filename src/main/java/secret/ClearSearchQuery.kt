/*
 * A no-argument action that sends its callback a search-query update intent carrying an empty
 * query.
 */
package secret

import com.oblavan.home.stockoutproduct.intents.StockOutProductIntent

class ClearSearchQuery(
    private val onIntent: (StockOutProductIntent.OnSearchQueryUpdate) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onIntent(StockOutProductIntent.OnSearchQueryUpdate(""))
    }
}
