/*
 * Combines two unrelated deferred lookups into one zero-argument function object, with kind
 * choosing which one runs. Kind 0 stores a MutableIntState and an index for
 * bottomNavigationComponentLambda1. Kind 1 stores a CallableMemberDescriptor and a parameter
 * index.
 */
package secret

import androidx.compose.runtime.MutableIntState

import com.oblavan.capabilities.presentation.reusableComponents.bottomnavigation.bottomNavigationComponentLambda1

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ParameterDescriptor

private class IndexedLambda private constructor(
    private val kind: Int,
    private val index: Int,
    private val target: Any?,
) : () -> Any? {

    constructor(mutableIntState: MutableIntState, i: Int): this(
        0,
        i,
        mutableIntState
    )

    constructor(callableMemberDescriptor: CallableMemberDescriptor, index: Int) : this(
        1,
        index,
        callableMemberDescriptor
    )

    /**
     * The casts only hold because each secondary constructor pairs its kind with the matching
     * target type. Any kind other than 0 returns the value parameter at index, and an index past
     * the end of valueParameters throws IndexOutOfBoundsException.
     */
    @Suppress("OVERRIDE_BY_INLINE")
    override fun invoke(): Any =
        when (kind) {
            0 -> bottomNavigationComponentLambda1(target as MutableIntState, index)

            else -> (target as CallableMemberDescriptor).valueParameters[index] as ParameterDescriptor
        }
}
