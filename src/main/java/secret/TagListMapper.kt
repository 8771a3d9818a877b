package secret

import com.oblavan.materials.data.repositories.models.TagResponseModel
import com.oblavan.materials.domain.converters.toDomainModel

// Mapper lambda for tag list
object TagListMapper : (List<TagResponseModel>?) -> List<Any?> {
    override fun invoke(list: List<TagResponseModel>?): List<Any?> {
        // A null list yields an empty list, and element order is kept.
        return list?.map { it.toDomainModel() }.orEmpty()
    }
}
