package secret

import com.oblavan.materials.data.repositories.models.PostResponseModel
import com.oblavan.materials.domain.converters.toDomainModel

object PostResponseListMapper : Function1<List<PostResponseModel>?, List<Any?>> {

    /**
     * A null input gives an empty list. Otherwise every model is converted in order, so the result
     * has the same size as the input.
     */
    override fun invoke(responseList: List<PostResponseModel>?): List<Any?> {
        return if (responseList != null) {
            val sourceList: Iterable<PostResponseModel> = responseList
            // Presize to the source size, or 10 when it is not a collection
            val collection = ArrayList<Any?>(if (sourceList is Collection<*>) sourceList.size else 10)
            for (model in sourceList) {
                val domain = model.toDomainModel()
                collection.add(domain)
            }
            collection
        } else {
            emptyList()
        }
    }
}
