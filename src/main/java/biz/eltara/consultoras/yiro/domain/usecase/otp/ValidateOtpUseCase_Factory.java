/*
 * Creates ValidateOtpUseCase objects for Dagger and defers the UserRepository lookup to get,
 * through the stored Provider. create and the public constructor are equivalent ways to build the
 * factory.
 */
package biz.eltara.consultoras.yiro.domain.usecase.otp;

import biz.eltara.consultoras.yiro.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateOtpUseCase_Factory implements Factory<ValidateOtpUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public ValidateOtpUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ValidateOtpUseCase get() {
    // Any scoping of the repository comes from the provider, while this call itself constructs a
    // new use case each time.
    return new ValidateOtpUseCase(userRepositoryProvider.get());
  }

  public static ValidateOtpUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ValidateOtpUseCase_Factory(userRepositoryProvider);
  }

  /** Proxies {@link ValidateOtpUseCase#ValidateOtpUseCase(UserRepository)}. */
  public static ValidateOtpUseCase newInstance(UserRepository userRepository) {
    // Direct construction path that needs no provider.
    return new ValidateOtpUseCase(userRepository);
  }
}
