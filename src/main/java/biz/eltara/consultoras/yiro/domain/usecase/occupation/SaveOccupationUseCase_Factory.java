/*
 * Produces SaveOccupationUseCase objects for Dagger, handing each one an OccupationRepository
 * resolved from an injected provider at the moment of the request.
 */
package biz.eltara.consultoras.yiro.domain.usecase.occupation;

import biz.eltara.consultoras.yiro.data.repository.OccupationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveOccupationUseCase_Factory implements Factory<SaveOccupationUseCase> {
  public final Provider<OccupationRepository> occupationRepositoryProvider;

  public SaveOccupationUseCase_Factory(
      Provider<OccupationRepository> occupationRepositoryProvider) {
    this.occupationRepositoryProvider = occupationRepositoryProvider;
  }

  @Override
  public SaveOccupationUseCase get() {
    // A new use case per call; repeated calls share a repository only if the provider returns the
    // same one.
    return newInstance(occupationRepositoryProvider.get());
  }

  /**
   * Stores the provider without resolving it, so creating the factory does not touch the
   * repository.
   */
  public static SaveOccupationUseCase_Factory create(
      Provider<OccupationRepository> occupationRepositoryProvider) {
    return new SaveOccupationUseCase_Factory(occupationRepositoryProvider);
  }

  public static SaveOccupationUseCase newInstance(OccupationRepository occupationRepository) {
    return new SaveOccupationUseCase(occupationRepository);
  }
}
