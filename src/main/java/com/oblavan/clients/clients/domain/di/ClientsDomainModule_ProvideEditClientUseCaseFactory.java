/*
 * Supplies EditClientUseCase, a type from the edit-profile domain package, through
 * ClientsDomainModule.provideEditClientUseCase. The module and a ClientsRemoteRepositoryImpl
 * provider are stored when the factory is created. get resolves one repository per call and passes
 * it, with the module, to the static provideEditClientUseCase. That method wraps the module's
 * result in Dagger's null check, so the result reaches the caller unchanged or a
 * NullPointerException is thrown.
 */
package com.oblavan.clients.clients.domain.di;

import com.oblavan.clients.clients.data.remote.repositories.ClientsRemoteRepositoryImpl;
import com.oblavan.clients.editprofile.domain.usecases.EditClientUseCase;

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
public final class ClientsDomainModule_ProvideEditClientUseCaseFactory implements Factory<EditClientUseCase> {
  public final ClientsDomainModule module;

  public final Provider<ClientsRemoteRepositoryImpl> repositoryProvider;

  public ClientsDomainModule_ProvideEditClientUseCaseFactory(ClientsDomainModule module,
      Provider<ClientsRemoteRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditClientUseCase get() {
    return provideEditClientUseCase(module, repositoryProvider.get());
  }

  public static ClientsDomainModule_ProvideEditClientUseCaseFactory create(
      ClientsDomainModule module, Provider<ClientsRemoteRepositoryImpl> repositoryProvider) {
    return new ClientsDomainModule_ProvideEditClientUseCaseFactory(module, repositoryProvider);
  }

  public static EditClientUseCase provideEditClientUseCase(ClientsDomainModule instance,
      ClientsRemoteRepositoryImpl repositoryImpl) {
    // The non-null check covers only the returned use case, not the repository argument.
    return Preconditions.checkNotNullFromProvides(instance.provideEditClientUseCase(repositoryImpl));
  }
}
