/*
 * Builds UpdateHasRelativesUseCase objects for Dagger, each wrapping a PoliticExposedRepository
 * pulled from the stored Provider at get time. create is the static route to the constructor, and
 * newInstance constructs the use case when a repository is already at hand.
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
public final class UpdateHasRelativesUseCase_Factory implements Factory<UpdateHasRelativesUseCase> {
  public final Provider<PoliticExposedRepository> politicExposedRepositoryProvider;

  public UpdateHasRelativesUseCase_Factory(
      Provider<PoliticExposedRepository> politicExposedRepositoryProvider) {
    // Stored without validation, so errors from a null provider appear only in get.
    this.politicExposedRepositoryProvider = politicExposedRepositoryProvider;
  }

  @Override
  public UpdateHasRelativesUseCase get() {
    // Nothing is reused between calls, so each returns a new use case.
    return new UpdateHasRelativesUseCase(politicExposedRepositoryProvider.get());
  }

  public static UpdateHasRelativesUseCase_Factory create(
      Provider<PoliticExposedRepository> politicExposedRepositoryProvider) {
    return new UpdateHasRelativesUseCase_Factory(politicExposedRepositoryProvider);
  }

  /**
   * Proxies {@link UpdateHasRelativesUseCase#UpdateHasRelativesUseCase(PoliticExposedRepository)}.
   */
  public static UpdateHasRelativesUseCase newInstance(
      PoliticExposedRepository politicExposedRepository) {
    return new UpdateHasRelativesUseCase(politicExposedRepository);
  }
}
