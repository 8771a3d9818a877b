/*
 * Creates LoginUseCase objects from an AuthRepository provider: create wraps the provider, and
 * each get resolves it and passes the repository to newInstance.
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
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  /**
   * Only dependency; read solely by get.
   */
  public final Provider<AuthRepository> repositoryProvider;

  public LoginUseCase_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    // Returns a fresh LoginUseCase per call, built around the repository the provider gives back
    // at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new LoginUseCase_Factory(repositoryProvider);
  }

  public static LoginUseCase newInstance(AuthRepository repository) {
    return new LoginUseCase(repository);
  }
}
