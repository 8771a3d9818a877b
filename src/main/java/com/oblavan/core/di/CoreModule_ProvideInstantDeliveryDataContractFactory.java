/*
 * Supplies InstantDeliveryDataContract by delegating to CoreModule. The provide method needs only
 * the module instance. Each get() runs the static helper, which calls the module and null-checks
 * its return value.
 */
package com.oblavan.core.di;

import com.oblavan.core.interactions.instantDelivery.InstantDeliveryDataContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope metadata, no qualifier; this class holds only the module reference.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreModule_ProvideInstantDeliveryDataContractFactory implements Factory<InstantDeliveryDataContract> {
  public final CoreModule coreModule;

  public CoreModule_ProvideInstantDeliveryDataContractFactory(CoreModule coreModule) {
    this.coreModule = coreModule;
  }

  @Override
  public InstantDeliveryDataContract get() {
    // Delegates each call to the module without storing the returned contract.
    return provideInstantDeliveryDataContract(coreModule);
  }

  public static CoreModule_ProvideInstantDeliveryDataContractFactory create(CoreModule coreModule) {
    return new CoreModule_ProvideInstantDeliveryDataContractFactory(coreModule);
  }

  public static InstantDeliveryDataContract provideInstantDeliveryDataContract(CoreModule instance) {
    // A null result from provideInstantDeliveryDataContract raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInstantDeliveryDataContract());
  }
}
