/*
 * Builds RetrievePhyCardStatusUseCase objects for Dagger from a UserRepository provider. get pulls
 * a repository from the stored provider, and newInstance wraps it in a new use case, one per call.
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
public final class RetrievePhyCardStatusUseCase_Factory implements Factory<RetrievePhyCardStatusUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public RetrievePhyCardStatusUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RetrievePhyCardStatusUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  // This static entry is used in place of the constructor. It only allocates a factory around the
  // given provider, which is not checked for null.
  public static RetrievePhyCardStatusUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new RetrievePhyCardStatusUseCase_Factory(userRepositoryProvider);
  }

  public static RetrievePhyCardStatusUseCase newInstance(UserRepository userRepository) {
    return new RetrievePhyCardStatusUseCase(userRepository);
  }
}
