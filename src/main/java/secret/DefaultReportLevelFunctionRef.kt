/*
 * Function object that passes an annotation's fully qualified name to
 * getDefaultReportLevelForAnnotation and returns the result unchanged.
 */
package secret

import kotlin.reflect.jvm.internal.impl.load.java.getDefaultReportLevelForAnnotation
import kotlin.reflect.jvm.internal.impl.name.FqName

object DefaultReportLevelFunctionRef : (FqName) -> Any? {
    override fun invoke(fqName: FqName): Any? {
        return getDefaultReportLevelForAnnotation(fqName)
    }
}
