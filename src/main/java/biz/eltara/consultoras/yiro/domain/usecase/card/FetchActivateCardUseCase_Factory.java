/*
 * Creates FetchActivateCardUseCase objects from an ActivateCardRepository provider; create stores
 * the provider, and get resolves it per call before newInstance constructs the use case.
 */
package biz.eltara.consultoras.yiro.domain.usecase.card;

import biz.eltara.consultoras.yiro.data.repository.ActivateCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchActivateCardUseCase_Factory implements Factory<FetchActivateCardUseCase> {
  /**
   * Read only in get, so the repository is not obtained until a use case is requested.
   */
  public final Provider<ActivateCardRepository> repositoryProvider;

  public FetchActivateCardUseCase_Factory(Provider<ActivateCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchActivateCardUseCase get() {
    // Holds no instance between calls; each one yields a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static FetchActivateCardUseCase_Factory create(
      Provider<ActivateCardRepository> repositoryProvider) {
    return new FetchActivateCardUseCase_Factory(repositoryProvider);
  }

  public static FetchActivateCardUseCase newInstance(ActivateCardRepository repository) {
    return new FetchActivateCardUseCase(repository);
  }
}
