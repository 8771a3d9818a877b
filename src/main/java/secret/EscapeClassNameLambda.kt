/*
 * Exposes SignatureBuildingComponents.escapeClassName as a String-to-String function object.
 */
package secret

import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents

object EscapeClassNameLambda : Function1<String, String> {
    override fun invoke(className: String): String =
        SignatureBuildingComponents.escapeClassName(className)
}
