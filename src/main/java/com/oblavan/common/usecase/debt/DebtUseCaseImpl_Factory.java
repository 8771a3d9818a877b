/*
 * Supplies DebtUseCaseImpl instances to Dagger's Factory interface from a ConsultoraUtils provider
 * and a DebtRepository provider. Callers get the factory through create or the constructor. Each
 * get then resolves both providers and passes the results to newInstance.
 */
package com.oblavan.common.usecase.debt;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.common.data.repository.remote.debt.DebtRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebtUseCaseImpl_Factory implements Factory<DebtUseCaseImpl> {
  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<DebtRepository> debtRepositoryProvider;

  public DebtUseCaseImpl_Factory(Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<DebtRepository> debtRepositoryProvider) {
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.debtRepositoryProvider = debtRepositoryProvider;
  }

  /**
   * Returns a new instance on each call, resolving consultoraUtils before debtRepository. Here the
   * utility comes first, unlike the other factories, because that is the constructor parameter
   * order newInstance uses.
   */
  @Override
  public DebtUseCaseImpl get() {
    return newInstance(consultoraUtilsProvider.get(), debtRepositoryProvider.get());
  }

  public static DebtUseCaseImpl_Factory create(Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<DebtRepository> debtRepositoryProvider) {
    return new DebtUseCaseImpl_Factory(consultoraUtilsProvider, debtRepositoryProvider);
  }

  public static DebtUseCaseImpl newInstance(ConsultoraUtils consultoraUtils,
      DebtRepository debtRepository) {
    return new DebtUseCaseImpl(consultoraUtils, debtRepository);
  }
}
