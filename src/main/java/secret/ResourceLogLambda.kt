/*
 * Builds a log message from a network resource, chosen by variant. Variant 7 lists the order-by
 * data and 0 prints the resource. Variants 1..6 print the search data, and any other value reports
 * the error message.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.orderby.OrderByResponse
import com.oblavan.common.model.search.SearchResponse
import unnamed.ComposeLayoutHelper

class ResourceLogLambda(
    val resource: Resource<*>,
    val variant: Int
) : () -> String {

    override fun invoke(): String = when (variant) {
        // Null data or a null orderData prints an empty list.
        7 -> "OrderByData: " + (((resource.data as OrderByResponse?)?.orderData) ?: emptyList<Any>())
        0 -> "##### response $resource "
        !in 1..6 -> ComposeLayoutHelper.concat("Kit addition failed ", resource.error?.message)
        else -> {
            val searchhere = ((resource.data as SearchResponse?)?.searchData).toString()
            "calling analytics data $variant $searchhere"
        }
    }
}
