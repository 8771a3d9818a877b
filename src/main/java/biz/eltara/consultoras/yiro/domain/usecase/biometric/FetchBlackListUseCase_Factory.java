/*
 * Supplies FetchBlackListUseCase objects from a BlackListRepository provider; create stores the
 * provider, and get resolves it per call and hands the repository to newInstance.
 */
package biz.eltara.consultoras.yiro.domain.usecase.biometric;

import biz.eltara.consultoras.yiro.data.repository.BlackListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchBlackListUseCase_Factory implements Factory<FetchBlackListUseCase> {
  public final Provider<BlackListRepository> repositoryProvider;

  public FetchBlackListUseCase_Factory(Provider<BlackListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchBlackListUseCase get() {
    // Constructs a separate use case on each call; this factory holds no instance between calls.
    return newInstance(repositoryProvider.get());
  }

  public static FetchBlackListUseCase_Factory create(
      Provider<BlackListRepository> repositoryProvider) {
    return new FetchBlackListUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructor call with no provider involved, for callers that already have a repository.
   */
  public static FetchBlackListUseCase newInstance(BlackListRepository repository) {
    return new FetchBlackListUseCase(repository);
  }
}
