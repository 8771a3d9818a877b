/*
 * Ignores its Context and always returns a new empty list.
 */
package secret

import android.content.Context

val ContextEmptyListLambda = { _: Context -> emptyList<Any>() }
