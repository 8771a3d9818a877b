/*
 * Creates UpdateRelativeUseCase objects for Dagger, each from a PoliticExposedRepository that the
 * stored Provider returns when get runs. create and the constructor only capture the provider, and
 * newInstance builds the use case from a repository already resolved.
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
public final class UpdateRelativeUseCase_Factory implements Factory<UpdateRelativeUseCase> {
  public final Provider<PoliticExposedRepository> politicExposedRepositoryProvider;

  public UpdateRelativeUseCase_Factory(
      Provider<PoliticExposedRepository> politicExposedRepositoryProvider) {
    // A null provider is not caught here and surfaces as a NullPointerException in get.
    this.politicExposedRepositoryProvider = politicExposedRepositoryProvider;
  }

  @Override
  public UpdateRelativeUseCase get() {
    // Builds a fresh use case per call, since no instance is kept between calls.
    return new UpdateRelativeUseCase(politicExposedRepositoryProvider.get());
  }

  public static UpdateRelativeUseCase_Factory create(
      Provider<PoliticExposedRepository> politicExposedRepositoryProvider) {
    return new UpdateRelativeUseCase_Factory(politicExposedRepositoryProvider);
  }

  /** Proxies {@link UpdateRelativeUseCase#UpdateRelativeUseCase(PoliticExposedRepository)}. */
  public static UpdateRelativeUseCase newInstance(
      PoliticExposedRepository politicExposedRepository) {
    return new UpdateRelativeUseCase(politicExposedRepository);
  }
}
