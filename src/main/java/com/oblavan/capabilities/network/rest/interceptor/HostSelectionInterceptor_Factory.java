/*
 * Creates HostSelectionInterceptor instances around a BuildConfigContract. create wraps the
 * provider, get asks it once per call, and newInstance calls the constructor.
 */
package com.oblavan.capabilities.network.rest.interceptor;

import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HostSelectionInterceptor_Factory implements Factory<HostSelectionInterceptor> {
  private final Provider<BuildConfigContract> buildConfigContractProvider;

  public HostSelectionInterceptor_Factory(
      Provider<BuildConfigContract> buildConfigContractProvider) {
    this.buildConfigContractProvider = buildConfigContractProvider;
  }

  @Override
  public HostSelectionInterceptor get() {
    // No result is kept, so each get() builds a new interceptor; reuse under the Singleton scope
    // metadata depends on whatever wraps this factory.
    return newInstance(buildConfigContractProvider.get());
  }

  public static HostSelectionInterceptor_Factory create(
      Provider<BuildConfigContract> buildConfigContractProvider) {
    return new HostSelectionInterceptor_Factory(buildConfigContractProvider);
  }

  /**
   * Takes a BuildConfigContract that is already built and does not go through the provider.
   */
  public static HostSelectionInterceptor newInstance(BuildConfigContract buildConfigContract) {
    return new HostSelectionInterceptor(buildConfigContract);
  }
}
