/*
 * Supplies FetchCardInformationUseCase objects from a CardInformationRepository provider; create
 * stores the provider, and each get resolves it and passes the repository to newInstance to build
 * the use case.
 */
package biz.eltara.consultoras.yiro.domain.usecase.card;

import biz.eltara.consultoras.yiro.data.repository.CardInformationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchCardInformationUseCase_Factory implements Factory<FetchCardInformationUseCase> {
  /**
   * Left unresolved until get runs, so constructing the factory never obtains the repository.
   */
  public final Provider<CardInformationRepository> repositoryProvider;

  public FetchCardInformationUseCase_Factory(
      Provider<CardInformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchCardInformationUseCase get() {
    // No instance is cached; each call gives a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static FetchCardInformationUseCase_Factory create(
      Provider<CardInformationRepository> repositoryProvider) {
    return new FetchCardInformationUseCase_Factory(repositoryProvider);
  }

  public static FetchCardInformationUseCase newInstance(CardInformationRepository repository) {
    return new FetchCardInformationUseCase(repository);
  }
}
