/*
 * Exposes CoreModule's BelPayConfigurationContract binding, which takes no inputs besides the
 * module itself. get() forwards the stored module to the static helper on each call. The helper
 * invokes the module method and null-checks the result.
 */
package com.oblavan.core.di;

import com.oblavan.core.interactions.belpay.BelPayConfigurationContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded, but this class has no qualifier and no cached value.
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
public final class CoreModule_ProvideBelPayConfigurationContractFactory implements Factory<BelPayConfigurationContract> {
  public final CoreModule coreModule;

  public CoreModule_ProvideBelPayConfigurationContractFactory(CoreModule coreModule) {
    this.coreModule = coreModule;
  }

  @Override
  public BelPayConfigurationContract get() {
    // Calls into the module anew on every invocation.
    return provideBelPayConfigurationContract(coreModule);
  }

  public static CoreModule_ProvideBelPayConfigurationContractFactory create(
      CoreModule coreModule) {
    return new CoreModule_ProvideBelPayConfigurationContractFactory(coreModule);
  }

  public static BelPayConfigurationContract provideBelPayConfigurationContract(CoreModule instance) {
    // A null from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBelPayConfigurationContract());
  }
}
