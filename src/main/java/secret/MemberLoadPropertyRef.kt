/*
 * Unbound reference to MemberDeserializer.loadProperty; the receiver is passed as the first
 * argument.
 */
package secret

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

val MemberLoadPropertyRef = MemberDeserializer::loadProperty
