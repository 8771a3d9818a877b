/*
 * A no-argument function that always returns the same fixed demo log string.
 */
package secret

import kotlin.jvm.internal.Lambda

object FestivalDemoText : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = "FESTIVAL VIEW DETAILS CALLING AND SECTION IS DEMO "
}
