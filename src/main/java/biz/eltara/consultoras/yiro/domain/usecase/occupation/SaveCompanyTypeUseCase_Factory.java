/*
 * Supplies SaveCompanyTypeUseCase objects to Dagger; the OccupationRepository dependency comes
 * from a provider that is queried only when get() runs.
 */
package biz.eltara.consultoras.yiro.domain.usecase.occupation;

import biz.eltara.consultoras.yiro.data.repository.OccupationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope or qualifier is recorded, so this binding is unscoped and matched by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveCompanyTypeUseCase_Factory implements Factory<SaveCompanyTypeUseCase> {
  public final Provider<OccupationRepository> occupationRepositoryProvider;

  public SaveCompanyTypeUseCase_Factory(
      Provider<OccupationRepository> occupationRepositoryProvider) {
    this.occupationRepositoryProvider = occupationRepositoryProvider;
  }

  @Override
  public SaveCompanyTypeUseCase get() {
    // One provider lookup per call, then a new use case around the result.
    return newInstance(occupationRepositoryProvider.get());
  }

  public static SaveCompanyTypeUseCase_Factory create(
      Provider<OccupationRepository> occupationRepositoryProvider) {
    return new SaveCompanyTypeUseCase_Factory(occupationRepositoryProvider);
  }

  /**
   * Shared construction step for get() and for callers holding a repository directly.
   */
  public static SaveCompanyTypeUseCase newInstance(OccupationRepository occupationRepository) {
    return new SaveCompanyTypeUseCase(occupationRepository);
  }
}
