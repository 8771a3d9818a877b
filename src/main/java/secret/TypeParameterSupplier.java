/*
 * Kotlin no-argument function that builds a simple Kotlin type for a type parameter descriptor,
 * with its member scope supplied separately.
 */
package secret;

import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.LazyScopeAdapter;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;

public final class TypeParameterSupplier implements Function0 {
    public final AbstractTypeParameterDescriptor typeParameter;
    public final Name name;

    public TypeParameterSupplier(AbstractTypeParameterDescriptor typeParameter, Name name) {
        this.typeParameter = typeParameter;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        // Uses empty annotations, the parameter's type constructor, no type arguments and false
        // for nullability. The member scope is a LazyScopeAdapter over a MemberScopeSupplier built
        // from this object, through which the supplier can reach typeParameter and name.
        return KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(Annotations.Companion_2.getEMPTY(),
                typeParameter.getTypeConstructor(), Collections.emptyList(), false,
                new LazyScopeAdapter(new MemberScopeSupplier(this, 0)));
    }
}
