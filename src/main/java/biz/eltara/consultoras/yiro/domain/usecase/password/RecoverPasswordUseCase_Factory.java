/*
 * Builds RecoverPasswordUseCase objects for Dagger from two providers, one for UserRepository and
 * one for EncryptDataUseCase. create or the constructor captures both providers, and get resolves
 * them together. newInstance takes the two dependencies directly.
 */
package biz.eltara.consultoras.yiro.domain.usecase.password;

import biz.eltara.consultoras.yiro.data.repository.UserRepository;
import biz.eltara.consultoras.yiro.domain.usecase.encrypt.EncryptDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecoverPasswordUseCase_Factory implements Factory<RecoverPasswordUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<EncryptDataUseCase> encryptDataUseCaseProvider;

  public RecoverPasswordUseCase_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<EncryptDataUseCase> encryptDataUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    // Neither provider is checked for null, and a null one throws NullPointerException at the
    // first get.
    this.encryptDataUseCaseProvider = encryptDataUseCaseProvider;
  }

  @Override
  public RecoverPasswordUseCase get() {
    // Java evaluates the arguments left to right, so the repository is obtained before the
    // encryption use case. Their order must match the constructor's (UserRepository,
    // EncryptDataUseCase) parameters.
    return new RecoverPasswordUseCase(userRepositoryProvider.get(), encryptDataUseCaseProvider.get());
  }

  public static RecoverPasswordUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<EncryptDataUseCase> encryptDataUseCaseProvider) {
    return new RecoverPasswordUseCase_Factory(userRepositoryProvider, encryptDataUseCaseProvider);
  }

  /**
   * Proxies {@link RecoverPasswordUseCase#RecoverPasswordUseCase(UserRepository, EncryptDataUseCase)}.
   */
  public static RecoverPasswordUseCase newInstance(UserRepository userRepository,
      EncryptDataUseCase encryptDataUseCase) {
    return new RecoverPasswordUseCase(userRepository, encryptDataUseCase);
  }
}
