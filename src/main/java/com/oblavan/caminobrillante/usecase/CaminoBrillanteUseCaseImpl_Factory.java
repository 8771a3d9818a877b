/*
 * Builds CaminoBrillanteUseCaseImpl objects from a CaminoBrillanteRepository obtained through a
 * provider. The provider is read only inside get(), so the repository is resolved each time a use
 * case is requested, and newInstance passes it straight to the constructor.
 */
package com.oblavan.caminobrillante.usecase;

import com.oblavan.caminobrillante.data.remote.CaminoBrillanteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CaminoBrillanteUseCaseImpl_Factory implements Factory<CaminoBrillanteUseCaseImpl> {
  /**
   * Typed as the repository interface, so whichever implementation the component binds to
   * CaminoBrillanteRepository is the one injected.
   */
  public final Provider<CaminoBrillanteRepository> repositoryProvider;

  public CaminoBrillanteUseCaseImpl_Factory(Provider<CaminoBrillanteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CaminoBrillanteUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static CaminoBrillanteUseCaseImpl_Factory create(
      Provider<CaminoBrillanteRepository> repositoryProvider) {
    return new CaminoBrillanteUseCaseImpl_Factory(repositoryProvider);
  }

  public static CaminoBrillanteUseCaseImpl newInstance(CaminoBrillanteRepository repository) {
    return new CaminoBrillanteUseCaseImpl(repository);
  }
}
