/*
 * Builds ClientEditProfileViewModel instances for Dagger from three stored providers: one for
 * ClientProfileUseCase, one for GetClientByIdUseCase and one for EditClientUseCase. Callers get
 * the factory through create(), then call get() whenever the graph needs a view model. get()
 * passes one object from each provider, in that order, to newInstance(), which calls the view
 * model's constructor. newInstance() can also be called directly with use cases already in hand.
 * The scope metadata is empty, so the binding is unscoped and nothing here caches a result.
 */
package com.oblavan.clients.editprofile.presentation.viewmodels;

import com.oblavan.clients.clients.domain.usecase.GetClientByIdUseCase;
import com.oblavan.clients.editprofile.domain.usecases.EditClientUseCase;
import com.oblavan.clients.profile.usecase.ClientProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientEditProfileViewModel_Factory implements Factory<ClientEditProfileViewModel> {
  public final Provider<ClientProfileUseCase> profileUseCaseProvider;

  public final Provider<GetClientByIdUseCase> getClientByIdUseCaseProvider;

  public final Provider<EditClientUseCase> editClientUseCaseProvider;

  public ClientEditProfileViewModel_Factory(
      Provider<ClientProfileUseCase> profileUseCaseProvider,
      Provider<GetClientByIdUseCase> getClientByIdUseCaseProvider,
      Provider<EditClientUseCase> editClientUseCaseProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.getClientByIdUseCaseProvider = getClientByIdUseCaseProvider;
    this.editClientUseCaseProvider = editClientUseCaseProvider;
  }

  @Override
  public ClientEditProfileViewModel get() {
    // Each call resolves all three providers again and returns a new view model; the argument
    // order must match newInstance().
    return newInstance(profileUseCaseProvider.get(), getClientByIdUseCaseProvider.get(), editClientUseCaseProvider.get());
  }

  public static ClientEditProfileViewModel_Factory create(
      Provider<ClientProfileUseCase> profileUseCaseProvider,
      Provider<GetClientByIdUseCase> getClientByIdUseCaseProvider,
      Provider<EditClientUseCase> editClientUseCaseProvider) {
    return new ClientEditProfileViewModel_Factory(profileUseCaseProvider, getClientByIdUseCaseProvider, editClientUseCaseProvider);
  }

  public static ClientEditProfileViewModel newInstance(ClientProfileUseCase profileUseCase,
      GetClientByIdUseCase getClientByIdUseCase, EditClientUseCase editClientUseCase) {
    return new ClientEditProfileViewModel(profileUseCase, getClientByIdUseCase, editClientUseCase);
  }
}
