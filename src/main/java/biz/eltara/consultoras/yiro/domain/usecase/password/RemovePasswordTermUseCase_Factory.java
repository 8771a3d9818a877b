/*
 * Lets Dagger build RemovePasswordTermUseCase objects, pulling a PasswordRepository from the
 * stored Provider at the moment get is called. create wraps the provider, and newInstance
 * constructs the use case from a repository the caller already has.
 */
package biz.eltara.consultoras.yiro.domain.usecase.password;

import biz.eltara.consultoras.yiro.data.repository.PasswordRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemovePasswordTermUseCase_Factory implements Factory<RemovePasswordTermUseCase> {
  public final Provider<PasswordRepository> passwordRepositoryProvider;

  public RemovePasswordTermUseCase_Factory(
      Provider<PasswordRepository> passwordRepositoryProvider) {
    // Only a reference is kept, and no repository exists yet.
    this.passwordRepositoryProvider = passwordRepositoryProvider;
  }

  @Override
  public RemovePasswordTermUseCase get() {
    // Each call makes a new use case, since no instance is held between calls.
    return new RemovePasswordTermUseCase(passwordRepositoryProvider.get());
  }

  public static RemovePasswordTermUseCase_Factory create(
      Provider<PasswordRepository> passwordRepositoryProvider) {
    return new RemovePasswordTermUseCase_Factory(passwordRepositoryProvider);
  }

  /**
   * Proxies {@link RemovePasswordTermUseCase#RemovePasswordTermUseCase(PasswordRepository)}.
   */
  public static RemovePasswordTermUseCase newInstance(PasswordRepository passwordRepository) {
    return new RemovePasswordTermUseCase(passwordRepository);
  }
}
