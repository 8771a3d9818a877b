/*
 * Supplies UpdateIsPepUseCase objects to Dagger from a Provider of PoliticExposedRepository and
 * resolves the repository only when get is called. newInstance builds the same object from a
 * repository passed in directly.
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
public final class UpdateIsPepUseCase_Factory implements Factory<UpdateIsPepUseCase> {
  public final Provider<PoliticExposedRepository> politicExposedRepositoryProvider;

  public UpdateIsPepUseCase_Factory(
      Provider<PoliticExposedRepository> politicExposedRepositoryProvider) {
    // Creating the factory touches no repository, because the provider is first called inside get.
    this.politicExposedRepositoryProvider = politicExposedRepositoryProvider;
  }

  @Override
  public UpdateIsPepUseCase get() {
    // Each call constructs a new use case, since the factory holds no instance.
    return new UpdateIsPepUseCase(politicExposedRepositoryProvider.get());
  }

  public static UpdateIsPepUseCase_Factory create(
      Provider<PoliticExposedRepository> politicExposedRepositoryProvider) {
    return new UpdateIsPepUseCase_Factory(politicExposedRepositoryProvider);
  }

  /** Proxies {@link UpdateIsPepUseCase#UpdateIsPepUseCase(PoliticExposedRepository)}. */
  public static UpdateIsPepUseCase newInstance(
      PoliticExposedRepository politicExposedRepository) {
    return new UpdateIsPepUseCase(politicExposedRepository);
  }
}
