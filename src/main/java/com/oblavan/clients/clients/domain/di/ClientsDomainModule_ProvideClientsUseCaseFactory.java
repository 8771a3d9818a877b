/*
 * Produces GetClientsUseCase for Dagger by combining a ClientsDomainModule instance with a
 * ClientsRemoteRepositoryImpl provider. get takes one repository from the provider on each call
 * and passes it to the static provideClientsUseCase, together with the stored module. The module
 * method does the actual construction. Its result must not be null, because
 * Preconditions.checkNotNullFromProvides rejects null with a NullPointerException.
 */
package com.oblavan.clients.clients.domain.di;

import com.oblavan.clients.clients.data.remote.repositories.ClientsRemoteRepositoryImpl;
import com.oblavan.clients.clients.domain.usecase.GetClientsUseCase;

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
public final class ClientsDomainModule_ProvideClientsUseCaseFactory implements Factory<GetClientsUseCase> {
  public final ClientsDomainModule module;

  public final Provider<ClientsRemoteRepositoryImpl> repositoryProvider;

  public ClientsDomainModule_ProvideClientsUseCaseFactory(ClientsDomainModule module,
      Provider<ClientsRemoteRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetClientsUseCase get() {
    return provideClientsUseCase(module, repositoryProvider.get());
  }

  public static ClientsDomainModule_ProvideClientsUseCaseFactory create(
      ClientsDomainModule module, Provider<ClientsRemoteRepositoryImpl> repositoryProvider) {
    return new ClientsDomainModule_ProvideClientsUseCaseFactory(module, repositoryProvider);
  }

  public static GetClientsUseCase provideClientsUseCase(ClientsDomainModule instance,
      ClientsRemoteRepositoryImpl repository) {
    // If the module method returns null, the exception is raised here rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideClientsUseCase(repository));
  }
}
