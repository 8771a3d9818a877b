/*
 * Provides SaveCompanyNameUseCase objects to Dagger, each receiving an OccupationRepository
 * fetched from a provider at creation time.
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
public final class SaveCompanyNameUseCase_Factory implements Factory<SaveCompanyNameUseCase> {
  public final Provider<OccupationRepository> occupationRepositoryProvider;

  public SaveCompanyNameUseCase_Factory(
      Provider<OccupationRepository> occupationRepositoryProvider) {
    this.occupationRepositoryProvider = occupationRepositoryProvider;
  }

  @Override
  public SaveCompanyNameUseCase get() {
    // A new use case is built on each call; the repository it gets is whatever the provider yields
    // then.
    return newInstance(occupationRepositoryProvider.get());
  }

  /**
   * Only stores the provider; no repository is resolved until get().
   */
  public static SaveCompanyNameUseCase_Factory create(
      Provider<OccupationRepository> occupationRepositoryProvider) {
    return new SaveCompanyNameUseCase_Factory(occupationRepositoryProvider);
  }

  /**
   * Constructs directly from a resolved repository, bypassing the provider.
   */
  public static SaveCompanyNameUseCase newInstance(OccupationRepository occupationRepository) {
    return new SaveCompanyNameUseCase(occupationRepository);
  }
}
