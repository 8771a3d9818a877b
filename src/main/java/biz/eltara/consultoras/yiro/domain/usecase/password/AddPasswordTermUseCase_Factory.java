/*
 * Provides AddPasswordTermUseCase objects to Dagger from a Provider of PasswordRepository. The
 * graph wraps the provider once via create, then calls get whenever the use case is injected.
 * newInstance constructs it from a repository passed in directly.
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
public final class AddPasswordTermUseCase_Factory implements Factory<AddPasswordTermUseCase> {
  public final Provider<PasswordRepository> passwordRepositoryProvider;

  public AddPasswordTermUseCase_Factory(
      Provider<PasswordRepository> passwordRepositoryProvider) {
    // Nothing is fetched yet, because the provider is first used inside get.
    this.passwordRepositoryProvider = passwordRepositoryProvider;
  }

  @Override
  public AddPasswordTermUseCase get() {
    // Builds a new use case on every call, using whatever repository the provider returns at that
    // moment.
    return new AddPasswordTermUseCase(passwordRepositoryProvider.get());
  }

  public static AddPasswordTermUseCase_Factory create(
      Provider<PasswordRepository> passwordRepositoryProvider) {
    return new AddPasswordTermUseCase_Factory(passwordRepositoryProvider);
  }

  /**
   * Proxies {@link AddPasswordTermUseCase#AddPasswordTermUseCase(PasswordRepository)}.
   */
  public static AddPasswordTermUseCase newInstance(PasswordRepository passwordRepository) {
    return new AddPasswordTermUseCase(passwordRepository);
  }
}
