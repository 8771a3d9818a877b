/*
 * Supplies OutOfStockReminderUseCaseImpl to Dagger from two providers, one for the out-of-stock
 * reminder repository and one for the utility object. The constructor stores both, and they are
 * resolved only inside get(), which passes them to newInstance. Because newInstance runs the
 * constructor, every get() produces a new use-case object.
 */
package com.oblavan.common.usecase.outofstock;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.common.data.repository.remote.outofstock.OutOfStockReminderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OutOfStockReminderUseCaseImpl_Factory implements Factory<OutOfStockReminderUseCaseImpl> {
  public final Provider<OutOfStockReminderRepository> repositoryProvider;

  public final Provider<ConsultoraUtils> utilsProvider;

  public OutOfStockReminderUseCaseImpl_Factory(
      Provider<OutOfStockReminderRepository> repositoryProvider,
      Provider<ConsultoraUtils> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public OutOfStockReminderUseCaseImpl get() {
    // By Java's left-to-right argument order, the repository provider is called before the utils
    // provider. If either throws, no instance is built.
    return newInstance(repositoryProvider.get(), utilsProvider.get());
  }

  public static OutOfStockReminderUseCaseImpl_Factory create(
      Provider<OutOfStockReminderRepository> repositoryProvider,
      Provider<ConsultoraUtils> utilsProvider) {
    return new OutOfStockReminderUseCaseImpl_Factory(repositoryProvider, utilsProvider);
  }

  public static OutOfStockReminderUseCaseImpl newInstance(
      OutOfStockReminderRepository repository, ConsultoraUtils utils) {
    return new OutOfStockReminderUseCaseImpl(repository, utils);
  }
}
