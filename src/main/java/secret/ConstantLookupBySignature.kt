/*
 * Returns whatever the context's constants hold under the given member signature.
 */
package secret

import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature

internal object ConstantLookupBySignature : Function2<ConstantLoaderContext, MemberSignature, Any?> {
    override fun invoke(context: ConstantLoaderContext, signature: MemberSignature): Any? {
        return context.constants[signature]
    }
}
