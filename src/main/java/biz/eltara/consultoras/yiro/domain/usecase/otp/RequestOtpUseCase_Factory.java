/*
 * Builds RequestOtpUseCase objects for Dagger from a Provider of UserRepository. The repository is
 * looked up only when get runs, not when the factory is made through create or its constructor.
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
public final class RequestOtpUseCase_Factory implements Factory<RequestOtpUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public RequestOtpUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RequestOtpUseCase get() {
    // Makes a fresh use case per call, because the factory keeps no instance between calls.
    return new RequestOtpUseCase(userRepositoryProvider.get());
  }

  public static RequestOtpUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new RequestOtpUseCase_Factory(userRepositoryProvider);
  }

  /** Proxies {@link RequestOtpUseCase#RequestOtpUseCase(UserRepository)}. */
  public static RequestOtpUseCase newInstance(UserRepository userRepository) {
    // Takes the repository as given, with no provider lookup.
    return new RequestOtpUseCase(userRepository);
  }
}
