/*
 * Assembles FetchDecryptedCardInformationUseCase objects from two other use cases rather than a
 * repository: create stores a provider for FetchCardInformationUseCase and one for
 * DecryptDataUseCase, and each get resolves both and passes them to newInstance.
 */
package biz.eltara.consultoras.yiro.domain.usecase.card;

import biz.eltara.consultoras.yiro.domain.usecase.encrypt.DecryptDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchDecryptedCardInformationUseCase_Factory implements Factory<FetchDecryptedCardInformationUseCase> {
  /**
   * Both provider fields are read only inside get, so neither dependency is obtained while the
   * factory is built.
   */
  public final Provider<FetchCardInformationUseCase> fetchCardInformationUseCaseProvider;

  public final Provider<DecryptDataUseCase> decryptDataUseCaseProvider;

  public FetchDecryptedCardInformationUseCase_Factory(
      Provider<FetchCardInformationUseCase> fetchCardInformationUseCaseProvider,
      Provider<DecryptDataUseCase> decryptDataUseCaseProvider) {
    this.fetchCardInformationUseCaseProvider = fetchCardInformationUseCaseProvider;
    this.decryptDataUseCaseProvider = decryptDataUseCaseProvider;
  }

  @Override
  public FetchDecryptedCardInformationUseCase get() {
    // Java evaluates arguments left to right, so the card-information provider is resolved before
    // the decrypt provider; each call builds a new use case from fresh lookups.
    return newInstance(fetchCardInformationUseCaseProvider.get(), decryptDataUseCaseProvider.get());
  }

  public static FetchDecryptedCardInformationUseCase_Factory create(
      Provider<FetchCardInformationUseCase> fetchCardInformationUseCaseProvider,
      Provider<DecryptDataUseCase> decryptDataUseCaseProvider) {
    return new FetchDecryptedCardInformationUseCase_Factory(fetchCardInformationUseCaseProvider, decryptDataUseCaseProvider);
  }

  /**
   * Arguments go to the constructor in the same order they arrive: card-information use case
   * first, decrypt use case second.
   */
  public static FetchDecryptedCardInformationUseCase newInstance(
      FetchCardInformationUseCase fetchCardInformationUseCase, DecryptDataUseCase decryptDataUseCase) {
    return new FetchDecryptedCardInformationUseCase(fetchCardInformationUseCase, decryptDataUseCase);
  }
}
