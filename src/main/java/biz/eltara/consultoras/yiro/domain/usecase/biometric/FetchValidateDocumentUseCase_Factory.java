/*
 * Supplies FetchValidateDocumentUseCase objects from a DocumentValidationRepository provider:
 * create wraps the provider, and each get resolves it and passes the repository to newInstance for
 * construction.
 */
package biz.eltara.consultoras.yiro.domain.usecase.biometric;

import biz.eltara.consultoras.yiro.data.repository.DocumentValidationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchValidateDocumentUseCase_Factory implements Factory<FetchValidateDocumentUseCase> {
  public final Provider<DocumentValidationRepository> repositoryProvider;

  public FetchValidateDocumentUseCase_Factory(
      Provider<DocumentValidationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchValidateDocumentUseCase get() {
    // Resolving here, not in the constructor, means any failure obtaining the repository appears
    // at get time; every call builds a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static FetchValidateDocumentUseCase_Factory create(
      Provider<DocumentValidationRepository> repositoryProvider) {
    return new FetchValidateDocumentUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets code with a repository in hand build the use case without a provider.
   */
  public static FetchValidateDocumentUseCase newInstance(
      DocumentValidationRepository repository) {
    return new FetchValidateDocumentUseCase(repository);
  }
}
