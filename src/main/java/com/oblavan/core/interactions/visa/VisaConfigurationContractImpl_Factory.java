/*
 * Supplies VisaConfigurationContractImpl objects that take no injected dependencies. get delegates
 * straight to the no-argument newInstance.
 */
package com.oblavan.core.interactions.visa;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.VisaConfigurationHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VisaConfigurationContractImpl_Factory implements Factory<VisaConfigurationContractImpl> {
  @Override
  public VisaConfigurationContractImpl get() {
    return newInstance();
  }

  public static VisaConfigurationContractImpl_Factory create() {
    // Hands back the INSTANCE field of VisaConfigurationHolder instead of creating a factory here.
    return VisaConfigurationHolder.INSTANCE;
  }

  public static VisaConfigurationContractImpl newInstance() {
    // Constructs a new object on each call.
    return new VisaConfigurationContractImpl();
  }
}
