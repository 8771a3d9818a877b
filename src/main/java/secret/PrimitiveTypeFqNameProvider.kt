package secret

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName

/** Maps built-in primitive types (and their array forms) to their standard library FqNames. */
class PrimitiveTypeFqNameProvider(val primitiveType: PrimitiveType, val kind: Int) : () -> FqName {
    // Kind 0 yields the array type name, any other kind the primitive type name.
    override fun invoke(): FqName = when (kind) {
        // Both names are children of the built-ins package, for example kotlin.IntArray for kind 0
        // and kotlin.Int otherwise.
        0 -> StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(primitiveType.arrayTypeName)
        else -> StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(primitiveType.typeName)
    }
}
