/*
 * Exposes VisaConfigurationContract via CoreModule's provide method, which takes no arguments.
 * get() routes the stored module through the static helper. The helper returns the module's result
 * after checking it is not null.
 */
package com.oblavan.core.di;

import com.oblavan.core.interactions.visa.VisaConfigurationContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope and no qualifier are recorded; this class keeps only the module.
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
public final class CoreModule_ProvideVisaConfigurationContractFactory implements Factory<VisaConfigurationContract> {
  public final CoreModule coreModule;

  public CoreModule_ProvideVisaConfigurationContractFactory(CoreModule coreModule) {
    this.coreModule = coreModule;
  }

  @Override
  public VisaConfigurationContract get() {
    // Calls the module on every invocation; the returned value is not stored.
    return provideVisaConfigurationContract(coreModule);
  }

  public static CoreModule_ProvideVisaConfigurationContractFactory create(CoreModule coreModule) {
    return new CoreModule_ProvideVisaConfigurationContractFactory(coreModule);
  }

  public static VisaConfigurationContract provideVisaConfigurationContract(CoreModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVisaConfigurationContract());
  }
}
