/*
 * Builds RetrieveUserDetailsUseCase objects for Dagger. The factory keeps the UserRepository
 * provider it was created with, and each get call resolves it and hands the repository to
 * newInstance for a new use case.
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
public final class RetrieveUserDetailsUseCase_Factory implements Factory<RetrieveUserDetailsUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public RetrieveUserDetailsUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RetrieveUserDetailsUseCase get() {
    // The provider is resolved first and the use case constructed second, so any failure while
    // providing the repository happens before a use case exists.
    return newInstance(userRepositoryProvider.get());
  }

  public static RetrieveUserDetailsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new RetrieveUserDetailsUseCase_Factory(userRepositoryProvider);
  }

  public static RetrieveUserDetailsUseCase newInstance(UserRepository userRepository) {
    return new RetrieveUserDetailsUseCase(userRepository);
  }
}
