package secret

import com.oblavan.common.model.searchcategory.CategoryDataItem

internal class CategorySelectAction(
    private val item: CategoryDataItem,
    private val callback: (String, String) -> Unit,
    // When set, items without a code or name are ignored instead of failing
    private val skipIncomplete: Boolean
) : () -> Unit {
    override fun invoke() {
        if (skipIncomplete) {
            val codigo = item.codigo
            val nombre = item.nombre
            // Read once into locals so the checked values are the ones passed.
            if (codigo != null && nombre != null) {
                callback(codigo, nombre)
            }
        } else {
            // Null codigo or nombre throws here.
            callback(item.codigo!!, item.nombre!!)
        }
    }
}
