/*
 * Produces GetSessionStateUseCase objects from an AuthRepository provider; create stores the
 * provider, and get resolves it once per call and feeds the result to newInstance.
 */
package biz.eltara.consultoras.yiro.domain.usecase.auth;

import biz.eltara.consultoras.yiro.data.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSessionStateUseCase_Factory implements Factory<GetSessionStateUseCase> {
  public final Provider<AuthRepository> repositoryProvider;

  public GetSessionStateUseCase_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSessionStateUseCase get() {
    // The provider is queried here rather than in the constructor, so a failure to obtain the
    // repository surfaces only when a use case is requested.
    return newInstance(repositoryProvider.get());
  }

  public static GetSessionStateUseCase_Factory create(
      Provider<AuthRepository> repositoryProvider) {
    return new GetSessionStateUseCase_Factory(repositoryProvider);
  }

  public static GetSessionStateUseCase newInstance(AuthRepository repository) {
    return new GetSessionStateUseCase(repository);
  }
}
