/*
 * Creates RetrieveOccupationUseCase instances for Dagger from an OccupationRepository supplied
 * through a provider, which is resolved once per request.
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
public final class RetrieveOccupationUseCase_Factory implements Factory<RetrieveOccupationUseCase> {
  /**
   * Final and set once in the constructor; the factory holds no other state.
   */
  public final Provider<OccupationRepository> occupationRepositoryProvider;

  public RetrieveOccupationUseCase_Factory(
      Provider<OccupationRepository> occupationRepositoryProvider) {
    this.occupationRepositoryProvider = occupationRepositoryProvider;
  }

  @Override
  public RetrieveOccupationUseCase get() {
    // Resolves the repository and returns a new use case; nothing is reused between calls.
    return newInstance(occupationRepositoryProvider.get());
  }

  public static RetrieveOccupationUseCase_Factory create(
      Provider<OccupationRepository> occupationRepositoryProvider) {
    return new RetrieveOccupationUseCase_Factory(occupationRepositoryProvider);
  }

  /**
   * Also used by get(), so construction stays in one place for callers that already hold a
   * repository.
   */
  public static RetrieveOccupationUseCase newInstance(
      OccupationRepository occupationRepository) {
    return new RetrieveOccupationUseCase(occupationRepository);
  }
}
