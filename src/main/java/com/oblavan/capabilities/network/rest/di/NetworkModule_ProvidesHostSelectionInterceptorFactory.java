/*
 * Supplies the HostSelectionInterceptor by passing the build-config contract to
 * NetworkModule.INSTANCE.providesHostSelectionInterceptor. Each of the three OkHttpClient
 * factories in this package takes a HostSelectionInterceptor as an input.
 */
package com.oblavan.capabilities.network.rest.di;

import com.oblavan.capabilities.network.rest.interceptor.HostSelectionInterceptor;
import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesHostSelectionInterceptorFactory implements Factory<HostSelectionInterceptor> {
  /**
   * Holds the provider unresolved until get() runs, so creating this factory does not touch the
   * build-config contract.
   */
  private final Provider<BuildConfigContract> buildConfigContractProvider;

  public NetworkModule_ProvidesHostSelectionInterceptorFactory(
      Provider<BuildConfigContract> buildConfigContractProvider) {
    this.buildConfigContractProvider = buildConfigContractProvider;
  }

  @Override
  public HostSelectionInterceptor get() {
    // The contract is fetched on each call and a new interceptor is requested from the module
    // every time.
    return providesHostSelectionInterceptor(buildConfigContractProvider.get());
  }

  public static NetworkModule_ProvidesHostSelectionInterceptorFactory create(
      Provider<BuildConfigContract> buildConfigContractProvider) {
    return new NetworkModule_ProvidesHostSelectionInterceptorFactory(buildConfigContractProvider);
  }

  public static HostSelectionInterceptor providesHostSelectionInterceptor(
      BuildConfigContract buildConfigContract) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, stopping
    // a null interceptor from reaching the client factories.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesHostSelectionInterceptor(buildConfigContract));
  }
}
