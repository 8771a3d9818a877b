/*
 * Builds AddExposedRelativeUseCase objects for Dagger from a Provider of PoliticExposedRepository.
 * create or the constructor captures the provider once, and every get consults it. newInstance
 * constructs the use case from a repository given by the caller.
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
public final class AddExposedRelativeUseCase_Factory implements Factory<AddExposedRelativeUseCase> {
  public final Provider<PoliticExposedRepository> politicExposedRepositoryProvider;

  public AddExposedRelativeUseCase_Factory(
      Provider<PoliticExposedRepository> politicExposedRepositoryProvider) {
    // Stored as is, and the repository is not requested until get.
    this.politicExposedRepositoryProvider = politicExposedRepositoryProvider;
  }

  @Override
  public AddExposedRelativeUseCase get() {
    // Every call returns a new use case object built around whatever repository the provider
    // returns then.
    return new AddExposedRelativeUseCase(politicExposedRepositoryProvider.get());
  }

  public static AddExposedRelativeUseCase_Factory create(
      Provider<PoliticExposedRepository> politicExposedRepositoryProvider) {
    return new AddExposedRelativeUseCase_Factory(politicExposedRepositoryProvider);
  }

  /**
   * Proxies {@link AddExposedRelativeUseCase#AddExposedRelativeUseCase(PoliticExposedRepository)}.
   */
  public static AddExposedRelativeUseCase newInstance(
      PoliticExposedRepository politicExposedRepository) {
    return new AddExposedRelativeUseCase(politicExposedRepository);
  }
}
