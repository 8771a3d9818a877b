/*
 * Gives Dagger a way to make RemoveExposedRelativeUseCase objects, each holding a
 * PoliticExposedRepository fetched through a stored Provider at get time. create wraps the
 * provider, and newInstance performs the construction for a repository already available.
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
public final class RemoveExposedRelativeUseCase_Factory implements Factory<RemoveExposedRelativeUseCase> {
  /**
   * Final, so the provider chosen at construction is the one every get uses.
   */
  public final Provider<PoliticExposedRepository> politicExposedRepositoryProvider;

  public RemoveExposedRelativeUseCase_Factory(
      Provider<PoliticExposedRepository> politicExposedRepositoryProvider) {
    this.politicExposedRepositoryProvider = politicExposedRepositoryProvider;
  }

  @Override
  public RemoveExposedRelativeUseCase get() {
    // Constructs a new instance per call, and a null provider surfaces here as a
    // NullPointerException.
    return new RemoveExposedRelativeUseCase(politicExposedRepositoryProvider.get());
  }

  public static RemoveExposedRelativeUseCase_Factory create(
      Provider<PoliticExposedRepository> politicExposedRepositoryProvider) {
    return new RemoveExposedRelativeUseCase_Factory(politicExposedRepositoryProvider);
  }

  /**
   * Proxies {@link RemoveExposedRelativeUseCase#RemoveExposedRelativeUseCase(PoliticExposedRepository)}.
   */
  public static RemoveExposedRelativeUseCase newInstance(
      PoliticExposedRepository politicExposedRepository) {
    // No provider is involved on this path.
    return new RemoveExposedRelativeUseCase(politicExposedRepository);
  }
}
