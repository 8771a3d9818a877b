/*
 * Produces FestivalUseCaseImpl objects for Dagger's Factory interface from a FestivalRepo provider
 * and a ConsultoraUtils provider. Both create and the constructor only store the providers. The
 * get method resolves both and hands them to newInstance, which constructs the use case.
 */
package com.oblavan.common.usecase.festival;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.common.data.repository.remote.festival.FestivalRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FestivalUseCaseImpl_Factory implements Factory<FestivalUseCaseImpl> {
  public final Provider<FestivalRepo> festivalRepoProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public FestivalUseCaseImpl_Factory(Provider<FestivalRepo> festivalRepoProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    this.festivalRepoProvider = festivalRepoProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
  }

  /**
   * Each call builds a new instance, reading the festival repository first and then the utility,
   * the same order the use case constructor takes them.
   */
  @Override
  public FestivalUseCaseImpl get() {
    return newInstance(festivalRepoProvider.get(), consultoraUtilsProvider.get());
  }

  public static FestivalUseCaseImpl_Factory create(Provider<FestivalRepo> festivalRepoProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    return new FestivalUseCaseImpl_Factory(festivalRepoProvider, consultoraUtilsProvider);
  }

  public static FestivalUseCaseImpl newInstance(FestivalRepo festivalRepo,
      ConsultoraUtils consultoraUtils) {
    return new FestivalUseCaseImpl(festivalRepo, consultoraUtils);
  }
}
