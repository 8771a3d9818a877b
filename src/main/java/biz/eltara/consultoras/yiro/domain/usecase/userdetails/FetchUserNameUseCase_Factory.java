/*
 * Builds FetchUserNameUseCase objects for Dagger from a UserRepository provider. The factory
 * stores the provider, and each get call fetches a repository from it and passes it to
 * newInstance, which returns a new use case.
 */
package biz.eltara.consultoras.yiro.domain.usecase.userdetails;

import biz.eltara.consultoras.yiro.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchUserNameUseCase_Factory implements Factory<FetchUserNameUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public FetchUserNameUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FetchUserNameUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static FetchUserNameUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new FetchUserNameUseCase_Factory(userRepositoryProvider);
  }

  // Bypasses any provider: the repository passed in goes straight into the use case's constructor.
  public static FetchUserNameUseCase newInstance(UserRepository userRepository) {
    return new FetchUserNameUseCase(userRepository);
  }
}
