/*
 * Looks up the constant stored for a property's member signature in the context's
 * propertyConstants table.
 */
package secret

import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature

internal object PropertySignatureLookup : (ConstantLoaderContext, MemberSignature) -> Any? {
  override fun invoke(context: ConstantLoaderContext, memberSignature: MemberSignature): Any? =
    context.propertyConstants.get(memberSignature)
}
