/*
 * Builds FetchValidateUserUseCase objects for Dagger. The factory holds a ValidateUserRepository
 * provider, and each get call asks the provider for a repository and passes it to newInstance,
 * which returns a fresh use case.
 */
package biz.eltara.consultoras.yiro.domain.usecase.validateuser;

import biz.eltara.consultoras.yiro.data.repository.ValidateUserRepository;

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
public final class FetchValidateUserUseCase_Factory implements Factory<FetchValidateUserUseCase> {
  public final Provider<ValidateUserRepository> validateUserRepositoryProvider;

  public FetchValidateUserUseCase_Factory(
      Provider<ValidateUserRepository> validateUserRepositoryProvider) {
    this.validateUserRepositoryProvider = validateUserRepositoryProvider;
  }

  @Override
  public FetchValidateUserUseCase get() {
    // The provider is queried here rather than in the constructor, so the repository is resolved
    // lazily, each time a use case is requested.
    return newInstance(validateUserRepositoryProvider.get());
  }

  public static FetchValidateUserUseCase_Factory create(
      Provider<ValidateUserRepository> validateUserRepositoryProvider) {
    return new FetchValidateUserUseCase_Factory(validateUserRepositoryProvider);
  }

  // Usable without a factory when a ValidateUserRepository is already at hand.
  public static FetchValidateUserUseCase newInstance(
      ValidateUserRepository validateUserRepository) {
    return new FetchValidateUserUseCase(validateUserRepository);
  }
}
