package secret

import com.oblavan.materials.data.repositories.models.PostResponseModel
import com.oblavan.materials.domain.converters.toDomainModel
import com.oblavan.materials.domain.models.PostModel

object PostResponseListMapper : Function1<List<PostResponseModel>?, List<PostModel>> {

    /**
     * A null input gives an empty list. Otherwise every model is converted in order, so the result
     * has the same size as the input.
     */
    override fun invoke(responseList: List<PostResponseModel>?): List<PostModel> {
        return if (responseList != null) {
            val sourceList: Iterable<PostResponseModel> = responseList
            // Presize to the source size, or 10 when it is not a collection
            val collection = ArrayList<PostModel>(if (sourceList is Collection<*>) sourceList.size else 10)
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
