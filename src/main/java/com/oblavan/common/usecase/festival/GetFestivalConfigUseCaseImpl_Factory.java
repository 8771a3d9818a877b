/*
 * Produces GetFestivalConfigUseCaseImpl objects for Dagger's Factory interface from a single
 * FestivalRepo provider. The get method resolves the provider and passes the repository to
 * newInstance, which calls the constructor.
 */
package com.oblavan.common.usecase.festival;

import com.oblavan.common.data.repository.remote.festival.FestivalRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFestivalConfigUseCaseImpl_Factory implements Factory<GetFestivalConfigUseCaseImpl> {
  public final Provider<FestivalRepo> festivalRepoProvider;

  public GetFestivalConfigUseCaseImpl_Factory(Provider<FestivalRepo> festivalRepoProvider) {
    this.festivalRepoProvider = festivalRepoProvider;
  }

  /**
   * A new use case is built on each call, since neither this method nor newInstance keeps a
   * reference to earlier results.
   */
  @Override
  public GetFestivalConfigUseCaseImpl get() {
    return newInstance(festivalRepoProvider.get());
  }

  public static GetFestivalConfigUseCaseImpl_Factory create(
      Provider<FestivalRepo> festivalRepoProvider) {
    return new GetFestivalConfigUseCaseImpl_Factory(festivalRepoProvider);
  }

  public static GetFestivalConfigUseCaseImpl newInstance(FestivalRepo festivalRepo) {
    return new GetFestivalConfigUseCaseImpl(festivalRepo);
  }
}
