/*
 * Describes searchRequest as text, and type decides whether a colon follows the label.
 */
package secret

import com.oblavan.common.model.search.SearchRequest

class SearchRequestDescription(private val searchRequest: SearchRequest, private val type: Int) : () -> String { override fun invoke(): String =
        when (type) {
            // Only type 0 leaves out the colon; for example, type 1 gives "searchRequest: "
            // followed by the request's string form.
            0 -> "searchRequest $searchRequest"
            else -> "searchRequest: $searchRequest"
        }
}
