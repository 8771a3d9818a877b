/*
 * Produces GetClientByIdUseCase by delegating to ClientsDomainModule.provideGetClientByIdUseCase
 * with a repository resolved from a ClientsRemoteRepositoryImpl provider. Construction only
 * records the module and provider. get performs the lookup on each call and routes the values
 * through the static method. The static method is also reachable without an instance and applies
 * Preconditions.checkNotNullFromProvides, so a null from the module turns into a
 * NullPointerException here.
 */
package com.oblavan.clients.clients.domain.di;

import com.oblavan.clients.clients.data.remote.repositories.ClientsRemoteRepositoryImpl;
import com.oblavan.clients.clients.domain.usecase.GetClientByIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class ClientsDomainModule_ProvideGetClientByIdUseCaseFactory implements Factory<GetClientByIdUseCase> {
  public final ClientsDomainModule module;

  public final Provider<ClientsRemoteRepositoryImpl> repositoryProvider;

  public ClientsDomainModule_ProvideGetClientByIdUseCaseFactory(ClientsDomainModule module,
      Provider<ClientsRemoteRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetClientByIdUseCase get() {
    return provideGetClientByIdUseCase(module, repositoryProvider.get());
  }

  public static ClientsDomainModule_ProvideGetClientByIdUseCaseFactory create(
      ClientsDomainModule module, Provider<ClientsRemoteRepositoryImpl> repositoryProvider) {
    return new ClientsDomainModule_ProvideGetClientByIdUseCaseFactory(module, repositoryProvider);
  }

  public static GetClientByIdUseCase provideGetClientByIdUseCase(ClientsDomainModule instance,
      ClientsRemoteRepositoryImpl repositoryImpl) {
    // The module decides how the use case is built; this line only forwards the repository and
    // checks for null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetClientByIdUseCase(repositoryImpl));
  }
}
