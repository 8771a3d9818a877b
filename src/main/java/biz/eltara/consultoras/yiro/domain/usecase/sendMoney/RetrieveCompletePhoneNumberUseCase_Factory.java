/*
 * Supplies RetrieveCompletePhoneNumberUseCase objects to Dagger's object graph. create wraps a
 * UserRepository provider. Each get call asks that provider for a repository and hands it to
 * newInstance, which builds a fresh use case.
 */
package biz.eltara.consultoras.yiro.domain.usecase.sendMoney;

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
public final class RetrieveCompletePhoneNumberUseCase_Factory implements Factory<RetrieveCompletePhoneNumberUseCase> {
  // The factory holds this provider for its whole lifetime and queries it on every get call, so
  // the repository is resolved when a use case is requested, not when the factory is made.
  public final Provider<UserRepository> userRepositoryProvider;

  public RetrieveCompletePhoneNumberUseCase_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RetrieveCompletePhoneNumberUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static RetrieveCompletePhoneNumberUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new RetrieveCompletePhoneNumberUseCase_Factory(userRepositoryProvider);
  }

  public static RetrieveCompletePhoneNumberUseCase newInstance(UserRepository userRepository) {
    return new RetrieveCompletePhoneNumberUseCase(userRepository);
  }
}
