/*
 * Builds RetrieveCardSolutionsUseCase objects for Dagger. create wraps a UserRepository provider,
 * and get resolves that provider on each call before newInstance constructs a fresh use case, so
 * this factory caches no use case.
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
public final class RetrieveCardSolutionsUseCase_Factory implements Factory<RetrieveCardSolutionsUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public RetrieveCardSolutionsUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RetrieveCardSolutionsUseCase get() {
    // The provider is asked anew on each call, so whether two use cases share one repository
    // depends on how the provider was bound.
    return newInstance(userRepositoryProvider.get());
  }

  public static RetrieveCardSolutionsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new RetrieveCardSolutionsUseCase_Factory(userRepositoryProvider);
  }

  public static RetrieveCardSolutionsUseCase newInstance(UserRepository userRepository) {
    return new RetrieveCardSolutionsUseCase(userRepository);
  }
}
