/*
 * Builds RetrieveUserIdUseCase objects for Dagger from a UserRepository provider. create wraps the
 * provider, and get, on each call, fetches a repository from it and constructs a new use case via
 * newInstance.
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
public final class RetrieveUserIdUseCase_Factory implements Factory<RetrieveUserIdUseCase> {
  // Set once by the constructor and read on every get call; the factory never replaces it, so one
  // factory stays tied to one provider.
  public final Provider<UserRepository> userRepositoryProvider;

  public RetrieveUserIdUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RetrieveUserIdUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static RetrieveUserIdUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new RetrieveUserIdUseCase_Factory(userRepositoryProvider);
  }

  public static RetrieveUserIdUseCase newInstance(UserRepository userRepository) {
    return new RetrieveUserIdUseCase(userRepository);
  }
}
