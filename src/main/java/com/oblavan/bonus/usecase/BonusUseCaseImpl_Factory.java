/*
 * Builds BonusUseCaseImpl from a StringRepository and ConsultoraUtils. Both providers are held as
 * fields and queried on every get(), so each call returns a freshly constructed use case.
 */
package com.oblavan.bonus.usecase;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.stringrepo.StringRepository;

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
public final class BonusUseCaseImpl_Factory implements Factory<BonusUseCaseImpl> {
  // This repository is a StringRepository, unlike the BonusesRepository used by the configuration
  // use case factory.
  public final Provider<StringRepository> repositoryProvider;

  public final Provider<ConsultoraUtils> utilsProvider;

  public BonusUseCaseImpl_Factory(Provider<StringRepository> repositoryProvider,
      Provider<ConsultoraUtils> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public BonusUseCaseImpl get() {
    // Argument order is repository then utils, the reverse of the configuration use case factory;
    // it must follow this constructor's signature.
    return newInstance(repositoryProvider.get(), utilsProvider.get());
  }

  public static BonusUseCaseImpl_Factory create(Provider<StringRepository> repositoryProvider,
      Provider<ConsultoraUtils> utilsProvider) {
    return new BonusUseCaseImpl_Factory(repositoryProvider, utilsProvider);
  }

  public static BonusUseCaseImpl newInstance(StringRepository repository, ConsultoraUtils utils) {
    return new BonusUseCaseImpl(repository, utils);
  }
}
