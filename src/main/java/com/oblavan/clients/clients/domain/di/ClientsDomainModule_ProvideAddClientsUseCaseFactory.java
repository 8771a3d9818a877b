/*
 * Supplies AddClientsUseCase to Dagger by delegating to
 * ClientsDomainModule.provideAddClientsUseCase, passing it a ClientsRemoteRepositoryImpl taken
 * from a provider. The module and provider are stored at construction. Each get call resolves the
 * repository and hands it, with the module, to the static provide method. That static method can
 * also be called without a factory instance. The module's result goes through
 * Preconditions.checkNotNullFromProvides, so a null fails here instead of reaching the consumer.
 */
package com.oblavan.clients.clients.domain.di;

import com.oblavan.clients.clients.data.remote.repositories.ClientsRemoteRepositoryImpl;
import com.oblavan.clients.clients.domain.usecase.AddClientsUseCase;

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
public final class ClientsDomainModule_ProvideAddClientsUseCaseFactory implements Factory<AddClientsUseCase> {
  public final ClientsDomainModule module;

  public final Provider<ClientsRemoteRepositoryImpl> repositoryProvider;

  public ClientsDomainModule_ProvideAddClientsUseCaseFactory(ClientsDomainModule module,
      Provider<ClientsRemoteRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddClientsUseCase get() {
    return provideAddClientsUseCase(module, repositoryProvider.get());
  }

  public static ClientsDomainModule_ProvideAddClientsUseCaseFactory create(
      ClientsDomainModule module, Provider<ClientsRemoteRepositoryImpl> repositoryProvider) {
    return new ClientsDomainModule_ProvideAddClientsUseCaseFactory(module, repositoryProvider);
  }

  public static AddClientsUseCase provideAddClientsUseCase(ClientsDomainModule instance,
      ClientsRemoteRepositoryImpl repository) {
    // checkNotNullFromProvides throws a NullPointerException on null and otherwise returns the
    // same object unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideAddClientsUseCase(repository));
  }
}
