/*
 * Builds text with the referenced list's size, read at each call; an empty ref prints "null".
 */
package secret

import kotlin.jvm.internal.Ref

internal class ListSizeText(private val listRef: Ref.ObjectRef<List<*>?>) :
    Function0<String> {

    override fun invoke(): String {
        return ("#### size ${listRef.element?.size}")
    }
}
