/*
 * Creates RetrievePepUseCase objects for Dagger from a Provider of PoliticExposedRepository and
 * defers the repository lookup until get. newInstance offers direct construction when the
 * repository is already resolved.
 */
package biz.eltara.consultoras.yiro.domain.usecase.pep;

import biz.eltara.consultoras.yiro.data.repository.PoliticExposedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrievePepUseCase_Factory implements Factory<RetrievePepUseCase> {
  public final Provider<PoliticExposedRepository> politicExposedRepositoryProvider;

  public RetrievePepUseCase_Factory(
      Provider<PoliticExposedRepository> politicExposedRepositoryProvider) {
    // The constructor only captures the provider, so building the factory never calls it.
    this.politicExposedRepositoryProvider = politicExposedRepositoryProvider;
  }

  @Override
  public RetrievePepUseCase get() {
    // Nothing is cached, so each call yields a distinct use case.
    return new RetrievePepUseCase(politicExposedRepositoryProvider.get());
  }

  public static RetrievePepUseCase_Factory create(
      Provider<PoliticExposedRepository> politicExposedRepositoryProvider) {
    return new RetrievePepUseCase_Factory(politicExposedRepositoryProvider);
  }

  /** Proxies {@link RetrievePepUseCase#RetrievePepUseCase(PoliticExposedRepository)}. */
  public static RetrievePepUseCase newInstance(
      PoliticExposedRepository politicExposedRepository) {
    // The caller chooses the repository on this path.
    return new RetrievePepUseCase(politicExposedRepository);
  }
}
