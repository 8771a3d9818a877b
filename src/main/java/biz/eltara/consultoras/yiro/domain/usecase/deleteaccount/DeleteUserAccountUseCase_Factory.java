/*
 * Builds DeleteUserAccountUseCase objects for Dagger, pulling the UserRepository from an injected
 * provider each time one is requested.
 */
package biz.eltara.consultoras.yiro.domain.usecase.deleteaccount;

import biz.eltara.consultoras.yiro.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding as unscoped, so nothing caches instances between callers
 * and get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteUserAccountUseCase_Factory implements Factory<DeleteUserAccountUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public DeleteUserAccountUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DeleteUserAccountUseCase get() {
    // Each call asks the provider for a repository and constructs a new use case, so two calls
    // yield two distinct objects.
    return newInstance(userRepositoryProvider.get());
  }

  public static DeleteUserAccountUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new DeleteUserAccountUseCase_Factory(userRepositoryProvider);
  }

  public static DeleteUserAccountUseCase newInstance(UserRepository userRepository) {
    return new DeleteUserAccountUseCase(userRepository);
  }
}
