/*
 * Creates ClientProfileUseCaseImpl objects for Dagger from a single ClientsRepository provider.
 * create() wraps the provider, get() resolves it and passes the repository to newInstance(), and
 * newInstance() calls the constructor.
 */
package com.oblavan.clients.profile.usecase;

import com.oblavan.clients.clients.domain.repositories.ClientsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientProfileUseCaseImpl_Factory implements Factory<ClientProfileUseCaseImpl> {
  public final Provider<ClientsRepository> clientsRepositoryProvider;

  public ClientProfileUseCaseImpl_Factory(Provider<ClientsRepository> clientsRepositoryProvider) {
    this.clientsRepositoryProvider = clientsRepositoryProvider;
  }

  @Override
  public ClientProfileUseCaseImpl get() {
    // The repository is fetched on every call, so whether several implementations share one
    // repository depends on how that provider is scoped; no caching happens here.
    return newInstance(clientsRepositoryProvider.get());
  }

  public static ClientProfileUseCaseImpl_Factory create(
      Provider<ClientsRepository> clientsRepositoryProvider) {
    return new ClientProfileUseCaseImpl_Factory(clientsRepositoryProvider);
  }

  public static ClientProfileUseCaseImpl newInstance(ClientsRepository clientsRepository) {
    return new ClientProfileUseCaseImpl(clientsRepository);
  }
}
