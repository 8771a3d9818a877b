/*
 * Adapts a function taking a String into a function object by passing each string to a.
 */
package secret

import contacts.core.util.a

private object LookupKeyMapper : (String) -> Any? {

    override fun invoke(it: String): Any? = a(it)
}
