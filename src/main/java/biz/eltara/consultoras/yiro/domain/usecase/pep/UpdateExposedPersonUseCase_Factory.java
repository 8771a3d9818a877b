/*
 * Lets Dagger build UpdateExposedPersonUseCase objects from a Provider of
 * PoliticExposedRepository. create or the constructor stores the provider, and every get asks it
 * for a repository. newInstance builds the use case straight from a repository the caller
 * supplies.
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
public final class UpdateExposedPersonUseCase_Factory implements Factory<UpdateExposedPersonUseCase> {
  public final Provider<PoliticExposedRepository> politicExposedRepositoryProvider;

  public UpdateExposedPersonUseCase_Factory(
      Provider<PoliticExposedRepository> politicExposedRepositoryProvider) {
    // Only a reference is kept, and no repository is requested yet.
    this.politicExposedRepositoryProvider = politicExposedRepositoryProvider;
  }

  @Override
  public UpdateExposedPersonUseCase get() {
    // Returns a distinct object on each call.
    return new UpdateExposedPersonUseCase(politicExposedRepositoryProvider.get());
  }

  public static UpdateExposedPersonUseCase_Factory create(
      Provider<PoliticExposedRepository> politicExposedRepositoryProvider) {
    return new UpdateExposedPersonUseCase_Factory(politicExposedRepositoryProvider);
  }

  /**
   * Proxies {@link UpdateExposedPersonUseCase#UpdateExposedPersonUseCase(PoliticExposedRepository)}.
   */
  public static UpdateExposedPersonUseCase newInstance(
      PoliticExposedRepository politicExposedRepository) {
    // Bypasses the provider entirely.
    return new UpdateExposedPersonUseCase(politicExposedRepository);
  }
}
