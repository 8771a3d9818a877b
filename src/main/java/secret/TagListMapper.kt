/*
 * Converts a nullable list of tag responses into domain tag models, one element at a time.
 */
package secret

import com.oblavan.materials.data.repositories.models.TagResponseModel
import com.oblavan.materials.domain.converters.toDomainModel
import com.oblavan.materials.domain.models.TagModel

// Mapper lambda for tag list
object TagListMapper : (List<TagResponseModel>?) -> List<TagModel> {
    override fun invoke(list: List<TagResponseModel>?): List<TagModel> {
        // A null list yields an empty list rather than null; otherwise the order and size are
        // kept.
        return list?.map { it.toDomainModel() }.orEmpty()
    }
}
