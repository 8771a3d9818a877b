/*
 * Supplies FetchToggleBlockCardUseCase objects from a ConfigurationCardRepository provider: create
 * wraps the provider, and each get resolves it and hands the repository to newInstance.
 */
package biz.eltara.consultoras.yiro.domain.usecase.card;

import biz.eltara.consultoras.yiro.data.repository.ConfigurationCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchToggleBlockCardUseCase_Factory implements Factory<FetchToggleBlockCardUseCase> {
  public final Provider<ConfigurationCardRepository> repositoryProvider;

  public FetchToggleBlockCardUseCase_Factory(
      Provider<ConfigurationCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchToggleBlockCardUseCase get() {
    // Resolving here rather than in the constructor defers the repository lookup to each request;
    // no use case is cached, so every call returns a new one.
    return newInstance(repositoryProvider.get());
  }

  public static FetchToggleBlockCardUseCase_Factory create(
      Provider<ConfigurationCardRepository> repositoryProvider) {
    return new FetchToggleBlockCardUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository.
   */
  public static FetchToggleBlockCardUseCase newInstance(ConfigurationCardRepository repository) {
    return new FetchToggleBlockCardUseCase(repository);
  }
}
