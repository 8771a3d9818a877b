/*
 * Supplies FetchChangePasswordUseCase objects to Dagger, built from a ChangePasswordRepository
 * that a Provider yields on each get call. create and the constructor only capture that provider.
 * newInstance offers the same construction for a repository already in hand.
 */
package biz.eltara.consultoras.yiro.domain.usecase.password;

import biz.eltara.consultoras.yiro.data.repository.ChangePasswordRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchChangePasswordUseCase_Factory implements Factory<FetchChangePasswordUseCase> {
  /**
   * Public and final, so it is set once in the constructor and read on every get.
   */
  public final Provider<ChangePasswordRepository> changePasswordRepositoryProvider;

  public FetchChangePasswordUseCase_Factory(
      Provider<ChangePasswordRepository> changePasswordRepositoryProvider) {
    this.changePasswordRepositoryProvider = changePasswordRepositoryProvider;
  }

  @Override
  public FetchChangePasswordUseCase get() {
    // The factory caches nothing, so two calls return two distinct use case objects.
    return new FetchChangePasswordUseCase(changePasswordRepositoryProvider.get());
  }

  public static FetchChangePasswordUseCase_Factory create(
      Provider<ChangePasswordRepository> changePasswordRepositoryProvider) {
    return new FetchChangePasswordUseCase_Factory(changePasswordRepositoryProvider);
  }

  /**
   * Proxies {@link FetchChangePasswordUseCase#FetchChangePasswordUseCase(ChangePasswordRepository)}.
   */
  public static FetchChangePasswordUseCase newInstance(
      ChangePasswordRepository changePasswordRepository) {
    return new FetchChangePasswordUseCase(changePasswordRepository);
  }
}
