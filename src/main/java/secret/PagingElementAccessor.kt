/*
 * Function object returning whatever c() yields for its a_2 argument.
 */
package secret

import androidx.paging.a_2

object PagingElementAccessor : (a_2) -> Any? {
    override fun invoke(it: a_2): Any? {
        return it.c()
    }
}
