/*
 * Two-argument function that packs two CallableDescriptor values into a kotlin Pair in argument
 * order; any other argument type fails the cast.
 */
package secret;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

public final class DescriptorPairFactory implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        return new Pair((CallableDescriptor) first, (CallableDescriptor) second);
    }
}
