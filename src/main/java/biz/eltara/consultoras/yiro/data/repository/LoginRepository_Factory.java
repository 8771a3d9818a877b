/*
 * Produces LoginRepository instances whose only dependency is a credentials validation repository.
 * Each get() asks the stored provider for that repository and passes it to the constructor through
 * newInstance(). The ValidateCredentialsRepository can also be built by its own factory in this
 * package. No scope name is recorded and no instance is kept.
 */
package biz.eltara.consultoras.yiro.data.repository;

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
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  public final Provider<ValidateCredentialsRepository> validateCredentialsRepositoryProvider;

  public LoginRepository_Factory(
      Provider<ValidateCredentialsRepository> validateCredentialsRepositoryProvider) {
    this.validateCredentialsRepositoryProvider = validateCredentialsRepositoryProvider;
  }

  @Override
  public LoginRepository get() {
    // A new LoginRepository is made on every call; whether it shares its credentials repository
    // with others depends on the provider.
    return newInstance(validateCredentialsRepositoryProvider.get());
  }

  public static LoginRepository_Factory create(
      Provider<ValidateCredentialsRepository> validateCredentialsRepositoryProvider) {
    return new LoginRepository_Factory(validateCredentialsRepositoryProvider);
  }

  public static LoginRepository newInstance(
      ValidateCredentialsRepository validateCredentialsRepository) {
    return new LoginRepository(validateCredentialsRepository);
  }
}
