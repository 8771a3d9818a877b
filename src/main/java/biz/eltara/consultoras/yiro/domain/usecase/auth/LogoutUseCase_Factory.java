/*
 * Supplies LogoutUseCase objects from an AuthRepository provider; create keeps the provider, and
 * get resolves it on each call before newInstance constructs the use case.
 */
package biz.eltara.consultoras.yiro.domain.usecase.auth;

import biz.eltara.consultoras.yiro.data.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  public final Provider<AuthRepository> repositoryProvider;

  public LogoutUseCase_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    // No instance is cached, so each call yields a separate LogoutUseCase.
    return newInstance(repositoryProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new LogoutUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable directly when the repository is already at hand, bypassing the provider.
   */
  public static LogoutUseCase newInstance(AuthRepository repository) {
    return new LogoutUseCase(repository);
  }
}
