/*
 * Builds placeholder descriptors for unresolved classes and packages, and variant chooses the
 * kind. Variant 0 takes a ClassRequestKey and returns a MockClassDescriptor inside its outer class
 * or package fragment. Every other variant takes an FqName and returns an
 * EmptyPackageFragmentDescriptor. An input of the wrong type for the variant makes the cast throw
 * ClassCastException.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EmptyPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName

class NotFoundClassDescriptorFactory(
    val notFoundClasses: NotFoundClasses,
    val variant: Int
) : (Any) -> Any {

    override operator fun invoke(input: Any): Any {
      return   when(variant) {
            0 -> {
                val request = input as ClassRequestKey
                val classId = request.classId
                if (classId.isLocal) {
                    // Local classes never get a placeholder; the request fails instead.
                    throw UnsupportedOperationException("Unresolved local class: $classId")
                }
                val outerClassId = classId.outerClassId
                val typeParameterCount = request.typeParametersCount
                // The first count belongs to this class and the rest go to the outer class. For
                // example, [2, 1] gives this class 2 and asks for the outer class with [1]. An
                // empty list gives 0 here.
                val outerClass =
                    if (outerClassId == null) null else notFoundClasses.getClass(
                        outerClassId,
                        typeParameterCount.drop(1)
                    )
                var descriptor: Any? = outerClass
                if (descriptor == null) {
                    // A class with no outer class gets its container from its package name
                    // instead.
                    descriptor = notFoundClasses.c.invoke(
                        classId.packageFqName
                    )
                }
                val nestedClass = classId.isNestedClass
                return NotFoundClasses.MockClassDescriptor(notFoundClasses.a, descriptor as ClassOrPackageFragmentDescriptor, classId.shortClassName, nestedClass, typeParameterCount.firstOrNull() ?: 0)
            }
            else -> return EmptyPackageFragmentDescriptor(notFoundClasses.b, input as FqName)
        }
    }
}
