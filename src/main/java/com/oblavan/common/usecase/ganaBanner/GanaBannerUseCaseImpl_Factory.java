/*
 * Supplies GanaBannerUseCaseImpl objects to Dagger's Factory interface from a GanaBannerRepo
 * provider and a ConsultoraUtils provider. The create method wraps the constructor, which stores
 * both providers. The get method resolves them and passes the values to newInstance, the one place
 * here that calls the use case constructor.
 */
package com.oblavan.common.usecase.ganaBanner;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.common.data.repository.remote.ganaBanner.GanaBannerRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GanaBannerUseCaseImpl_Factory implements Factory<GanaBannerUseCaseImpl> {
  public final Provider<GanaBannerRepo> ganaBannerRepoProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public GanaBannerUseCaseImpl_Factory(Provider<GanaBannerRepo> ganaBannerRepoProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    this.ganaBannerRepoProvider = ganaBannerRepoProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
  }

  /**
   * Makes a new use case on every call, resolving the repository before the utility.
   */
  @Override
  public GanaBannerUseCaseImpl get() {
    return newInstance(ganaBannerRepoProvider.get(), consultoraUtilsProvider.get());
  }

  public static GanaBannerUseCaseImpl_Factory create(
      Provider<GanaBannerRepo> ganaBannerRepoProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    return new GanaBannerUseCaseImpl_Factory(ganaBannerRepoProvider, consultoraUtilsProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding a repository and a utility
   * can build the use case without any provider.
   */
  public static GanaBannerUseCaseImpl newInstance(GanaBannerRepo ganaBannerRepo,
      ConsultoraUtils consultoraUtils) {
    return new GanaBannerUseCaseImpl(ganaBannerRepo, consultoraUtils);
  }
}
