/*
 * Builds GetGanaEventsDataUseCaseImpl objects for Dagger's Factory interface from a GanaRepo
 * provider and a ConsultoraUtils provider. The providers are stored once, through create or the
 * constructor. Each get call resolves them and forwards the values to newInstance.
 */
package com.oblavan.common.usecase.gana;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.common.data.repository.remote.gana.GanaRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetGanaEventsDataUseCaseImpl_Factory implements Factory<GetGanaEventsDataUseCaseImpl> {
  public final Provider<GanaRepo> ganaRepoProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public GetGanaEventsDataUseCaseImpl_Factory(Provider<GanaRepo> ganaRepoProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    this.ganaRepoProvider = ganaRepoProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
  }

  /**
   * Returns a new instance per call, resolving the repository before the utility. An exception
   * from either provider propagates, and no use case is built.
   */
  @Override
  public GetGanaEventsDataUseCaseImpl get() {
    return newInstance(ganaRepoProvider.get(), consultoraUtilsProvider.get());
  }

  public static GetGanaEventsDataUseCaseImpl_Factory create(Provider<GanaRepo> ganaRepoProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    return new GetGanaEventsDataUseCaseImpl_Factory(ganaRepoProvider, consultoraUtilsProvider);
  }

  public static GetGanaEventsDataUseCaseImpl newInstance(GanaRepo ganaRepo,
      ConsultoraUtils consultoraUtils) {
    return new GetGanaEventsDataUseCaseImpl(ganaRepo, consultoraUtils);
  }
}
