/*
 * Supplies ClientProfileUseCase, a type from the profile package, by asking
 * ClientsDomainModule.provideClientProfileUseCase to build it from a ClientsRemoteRepositoryImpl.
 * The constructor keeps the module and the repository provider. get reads the provider once per
 * call and forwards both values to the static method. The static method passes the module's return
 * value through Dagger's non-null check. A null from the module therefore raises a
 * NullPointerException at this point.
 */
package com.oblavan.clients.clients.domain.di;

import com.oblavan.clients.clients.data.remote.repositories.ClientsRemoteRepositoryImpl;
import com.oblavan.clients.profile.usecase.ClientProfileUseCase;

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
public final class ClientsDomainModule_ProvideClientProfileUseCaseFactory implements Factory<ClientProfileUseCase> {
  public final ClientsDomainModule module;

  public final Provider<ClientsRemoteRepositoryImpl> repositoryProvider;

  public ClientsDomainModule_ProvideClientProfileUseCaseFactory(ClientsDomainModule module,
      Provider<ClientsRemoteRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClientProfileUseCase get() {
    return provideClientProfileUseCase(module, repositoryProvider.get());
  }

  public static ClientsDomainModule_ProvideClientProfileUseCaseFactory create(
      ClientsDomainModule module, Provider<ClientsRemoteRepositoryImpl> repositoryProvider) {
    return new ClientsDomainModule_ProvideClientProfileUseCaseFactory(module, repositoryProvider);
  }

  public static ClientProfileUseCase provideClientProfileUseCase(ClientsDomainModule instance,
      ClientsRemoteRepositoryImpl repositoryImpl) {
    // The module method's result is returned as is once it is known not to be null.
    return Preconditions.checkNotNullFromProvides(instance.provideClientProfileUseCase(repositoryImpl));
  }
}
