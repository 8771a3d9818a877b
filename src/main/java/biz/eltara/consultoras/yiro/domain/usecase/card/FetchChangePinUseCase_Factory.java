/*
 * Builds FetchChangePinUseCase objects from a ChangePinRepository provider: create wraps the
 * provider, and each get resolves it and passes the repository to newInstance.
 */
package biz.eltara.consultoras.yiro.domain.usecase.card;

import biz.eltara.consultoras.yiro.data.repository.ChangePinRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchChangePinUseCase_Factory implements Factory<FetchChangePinUseCase> {
  public final Provider<ChangePinRepository> repositoryProvider;

  public FetchChangePinUseCase_Factory(Provider<ChangePinRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchChangePinUseCase get() {
    // Resolved on every call rather than once, so each new use case gets whatever repository the
    // provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static FetchChangePinUseCase_Factory create(
      Provider<ChangePinRepository> repositoryProvider) {
    return new FetchChangePinUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case directly when a repository is already available.
   */
  public static FetchChangePinUseCase newInstance(ChangePinRepository repository) {
    return new FetchChangePinUseCase(repository);
  }
}
