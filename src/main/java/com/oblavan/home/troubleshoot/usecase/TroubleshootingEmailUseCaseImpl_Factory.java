/*
 * Builds TroubleshootingEmailUseCaseImpl objects: the factory keeps a Provider of
 * TroubleshootingDataRepository, and each get() asks it for a repository and passes that to the
 * constructor through newInstance.
 */
package com.oblavan.home.troubleshoot.usecase;

import com.oblavan.home.data.remote.TroubleshootingDataRepository;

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
public final class TroubleshootingEmailUseCaseImpl_Factory implements Factory<TroubleshootingEmailUseCaseImpl> {
  public final Provider<TroubleshootingDataRepository> repositoryProvider;

  public TroubleshootingEmailUseCaseImpl_Factory(
      Provider<TroubleshootingDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TroubleshootingEmailUseCaseImpl get() {
    // A new use case object is made on every call, and the repository is fetched at that moment,
    // so whether repositories are shared depends only on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static TroubleshootingEmailUseCaseImpl_Factory create(
      Provider<TroubleshootingDataRepository> repositoryProvider) {
    return new TroubleshootingEmailUseCaseImpl_Factory(repositoryProvider);
  }

  public static TroubleshootingEmailUseCaseImpl newInstance(
      TroubleshootingDataRepository repository) {
    return new TroubleshootingEmailUseCaseImpl(repository);
  }
}
