/*
 * Declares lookups over a descriptor scope: by-name queries for a type alias, functions or
 * variables, each taking a lookup location; a bulk collection into a caller's list, filtered by
 * kind and name; and the sets of known names.
 */
package secret;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

public interface DescriptorScope {
  TypeAliasDescriptor getTypeAliasDescriptor(Name name);

  Collection getContributedFunctions(Name name, LookupLocation location);

  Collection getContributedVariables(Name name, LookupLocation location);

  void collectDescriptors(ArrayList descriptors, DescriptorKindFilter kindFilter, Function1 nameFilter, LookupLocation location);

  Set getFunctionNames();

  Set getVariableNames();

  Set getClassifierNames();
}
