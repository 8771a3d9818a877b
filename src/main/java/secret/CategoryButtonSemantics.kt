/*
 * Builds the accessibility description and test tag for a category button from the category's
 * nombre and a prefix chosen by index. invoke writes the prefix plus the name into
 * contentDescription. It then passes the same prefix and name separately, with the same receiver,
 * to ComposeCallbackFactory.setConcatTestTag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.common.model.searchcategory.CategoryDataItem
import com.oblavan.core.utils.getValueOrEmpty

/**
 * index only selects the prefix, and category supplies the name that follows it.
 */
class CategoryButtonSemantics(
    private val category: CategoryDataItem,
    private val index: Int
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Indexes 0 and 1 give identical results. Any index other than 0 to 3, including negative
        // ones, falls through to the "Title" prefix.
        when (index) {
            0 -> {
                // This prefix has no trailing space, so the name is joined directly after
                // "Button".
                semantics.contentDescription = "SLP Categories Button"+
                        CommonExtensions.getValueOrEmpty(category.nombre)
                ComposeCallbackFactory.setConcatTestTag(
                        "SLP Categories Button",
                        CommonExtensions.getValueOrEmpty(category.nombre),
                        semantics
                )
            }

            1 -> {
                semantics.contentDescription = "SLP Categories Button"+
                        CommonExtensions.getValueOrEmpty(category.nombre)
                ComposeCallbackFactory.setConcatTestTag(
                        "SLP Categories Button",
                        CommonExtensions.getValueOrEmpty(category.nombre),
                        semantics
                )
            }

            2 -> {
                // From here on the name is read through the getValueOrEmpty extension rather than
                // the CommonExtensions call. In each branch the same form feeds both the
                // description and the tag.
                semantics.contentDescription = "Gana Catagories Button "+
                        category.nombre.getValueOrEmpty()
                ComposeCallbackFactory.setConcatTestTag(
                        "Gana Catagories Button ",
                        category.nombre.getValueOrEmpty(),
                        semantics
                )
            }
            3 -> {
                semantics.contentDescription = "Gana Catagories Button Logo "+
                        category.nombre.getValueOrEmpty()
                ComposeCallbackFactory.setConcatTestTag(
                        "Gana Catagories Button Logo ",
                        category.nombre.getValueOrEmpty(),
                        semantics
                )
            }
            else -> {
                semantics.contentDescription = "Gana Catagories Button Title "+
                        category.nombre.getValueOrEmpty()
                ComposeCallbackFactory.setConcatTestTag(
                        "Gana Catagories Button Title ",
                        category.nombre.getValueOrEmpty(),
                        semantics
                )
            }
        }
    }
}
