/*
 * Dagger factory that obtains the BuildConfigContract by calling the module's provide method, with
 * no inputs besides the module.
 */
package com.oblavan.baseline.di;

import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here. This factory calls the module on every get(), so any
 * caching falls to the component that wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideBuildConfigContractFactory implements Factory<BuildConfigContract> {
  public final AppModule module;

  public AppModule_ProvideBuildConfigContractFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BuildConfigContract get() {
    return provideBuildConfigContract(module);
  }

  public static AppModule_ProvideBuildConfigContractFactory create(AppModule module) {
    return new AppModule_ProvideBuildConfigContractFactory(module);
  }

  /**
   * Throws instead of returning a null from the module.
   */
  public static BuildConfigContract provideBuildConfigContract(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuildConfigContract());
  }
}
