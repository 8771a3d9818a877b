/*
 * Builds BonusConfigurationUseCaseImpl from ConsultoraUtils and a BonusesRepository. Providers are
 * captured by the constructor or by create() and are read only inside get(), which then delegates
 * to newInstance for the actual constructor call.
 */
package com.oblavan.bonus.usecase;

import com.oblavan.bonus.data.remote.BonusesRepository;
import com.oblavan.capabilities.util.ConsultoraUtils;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BonusConfigurationUseCaseImpl_Factory implements Factory<BonusConfigurationUseCaseImpl> {
  public final Provider<ConsultoraUtils> utilsProvider;

  // Typed as the BonusesRepository interface, so whichever implementation the component binds to
  // it is injected here, not necessarily BonusesRepositoryImpl.
  public final Provider<BonusesRepository> repositoryProvider;

  public BonusConfigurationUseCaseImpl_Factory(Provider<ConsultoraUtils> utilsProvider,
      Provider<BonusesRepository> repositoryProvider) {
    this.utilsProvider = utilsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BonusConfigurationUseCaseImpl get() {
    // Utils is fetched before the repository because the use case constructor takes them in that
    // order.
    return newInstance(utilsProvider.get(), repositoryProvider.get());
  }

  public static BonusConfigurationUseCaseImpl_Factory create(
      Provider<ConsultoraUtils> utilsProvider, Provider<BonusesRepository> repositoryProvider) {
    return new BonusConfigurationUseCaseImpl_Factory(utilsProvider, repositoryProvider);
  }

  public static BonusConfigurationUseCaseImpl newInstance(ConsultoraUtils utils,
      BonusesRepository repository) {
    return new BonusConfigurationUseCaseImpl(utils, repository);
  }
}
