/*
 * Builds SaveCompanyPositionUseCase objects for Dagger by resolving an OccupationRepository from a
 * provider and passing it to the constructor on every request.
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
public final class SaveCompanyPositionUseCase_Factory implements Factory<SaveCompanyPositionUseCase> {
  /**
   * Kept as a provider so lookup is deferred, and so each get() may see a different repository if
   * that binding is unscoped.
   */
  public final Provider<OccupationRepository> occupationRepositoryProvider;

  public SaveCompanyPositionUseCase_Factory(
      Provider<OccupationRepository> occupationRepositoryProvider) {
    this.occupationRepositoryProvider = occupationRepositoryProvider;
  }

  @Override
  public SaveCompanyPositionUseCase get() {
    // Returns a fresh use case each time; this factory performs no caching.
    return newInstance(occupationRepositoryProvider.get());
  }

  public static SaveCompanyPositionUseCase_Factory create(
      Provider<OccupationRepository> occupationRepositoryProvider) {
    return new SaveCompanyPositionUseCase_Factory(occupationRepositoryProvider);
  }

  public static SaveCompanyPositionUseCase newInstance(
      OccupationRepository occupationRepository) {
    return new SaveCompanyPositionUseCase(occupationRepository);
  }
}
