/*
 * Builds UpdateMultiBillingDatesUseCaseImpl from an Android Context, the remote order repository
 * and ConsultoraUtils. The constructor or create stores the providers once, and they are resolved
 * only inside get. get passes them to newInstance in constructor order and returns a new use case
 * on each call.
 */
package com.oblavan.order.usecase;

import android.content.Context;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UpdateMultiBillingDatesUseCaseImpl_Factory implements Factory<UpdateMultiBillingDatesUseCaseImpl> {
  /**
   * Yields the application context; the qualifier above is what selects that binding.
   */
  public final Provider<Context> contextProvider;

  public final Provider<OrderRemoteDataRepository> repositoryProvider;

  public final Provider<ConsultoraUtils> utilsProvider;

  public UpdateMultiBillingDatesUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<OrderRemoteDataRepository> repositoryProvider,
      Provider<ConsultoraUtils> utilsProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public UpdateMultiBillingDatesUseCaseImpl get() {
    return newInstance(contextProvider.get(), repositoryProvider.get(), utilsProvider.get());
  }

  public static UpdateMultiBillingDatesUseCaseImpl_Factory create(
      Provider<Context> contextProvider, Provider<OrderRemoteDataRepository> repositoryProvider,
      Provider<ConsultoraUtils> utilsProvider) {
    return new UpdateMultiBillingDatesUseCaseImpl_Factory(contextProvider, repositoryProvider, utilsProvider);
  }

  public static UpdateMultiBillingDatesUseCaseImpl newInstance(Context context,
      OrderRemoteDataRepository repository, ConsultoraUtils utils) {
    return new UpdateMultiBillingDatesUseCaseImpl(context, repository, utils);
  }
}
