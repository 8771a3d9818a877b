/*
 * Supplies BelPayConfigurationContractImpl objects that need no injected dependencies. get simply
 * delegates to the no-argument newInstance.
 */
package com.oblavan.core.interactions.belpay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.BelPayConfigurationHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BelPayConfigurationContractImpl_Factory implements Factory<BelPayConfigurationContractImpl> {
  @Override
  public BelPayConfigurationContractImpl get() {
    return newInstance();
  }

  public static BelPayConfigurationContractImpl_Factory create() {
    // Returns the INSTANCE field of BelPayConfigurationHolder rather than constructing a factory
    // here.
    return BelPayConfigurationHolder.INSTANCE;
  }

  public static BelPayConfigurationContractImpl newInstance() {
    // Builds a new object on every call.
    return new BelPayConfigurationContractImpl();
  }
}
