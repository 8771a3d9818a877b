/*
 * Builds NotificationsUseCaseImpl objects for Dagger from three providers: a remote notification
 * repo, a local notifications data repo and a utility object. The constructor only stores the
 * providers. Each get() resolves all three and passes them to newInstance, which calls the
 * use-case constructor. create wraps providers in a new factory, while newInstance builds one use
 * case straight from objects the caller already has.
 */
package com.oblavan.common.usecase.notifications;

import com.oblavan.capabilities.database.repo.notifications.NotificationsDataLocalRepo;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.common.data.repository.remote.notifications.NotificationRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsUseCaseImpl_Factory implements Factory<NotificationsUseCaseImpl> {
  public final Provider<NotificationRepo> repoProvider;

  public final Provider<NotificationsDataLocalRepo> dataLocalRepoProvider;

  public final Provider<ConsultoraUtils> utilsProvider;

  public NotificationsUseCaseImpl_Factory(Provider<NotificationRepo> repoProvider,
      Provider<NotificationsDataLocalRepo> dataLocalRepoProvider,
      Provider<ConsultoraUtils> utilsProvider) {
    this.repoProvider = repoProvider;
    this.dataLocalRepoProvider = dataLocalRepoProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public NotificationsUseCaseImpl get() {
    // Java evaluates arguments left to right, so the remote repo is fetched first and utils last.
    // If any provider throws, no use case is built, and every successful call returns a new
    // instance.
    return newInstance(repoProvider.get(), dataLocalRepoProvider.get(), utilsProvider.get());
  }

  public static NotificationsUseCaseImpl_Factory create(Provider<NotificationRepo> repoProvider,
      Provider<NotificationsDataLocalRepo> dataLocalRepoProvider,
      Provider<ConsultoraUtils> utilsProvider) {
    return new NotificationsUseCaseImpl_Factory(repoProvider, dataLocalRepoProvider, utilsProvider);
  }

  public static NotificationsUseCaseImpl newInstance(NotificationRepo repo,
      NotificationsDataLocalRepo dataLocalRepo, ConsultoraUtils utils) {
    return new NotificationsUseCaseImpl(repo, dataLocalRepo, utils);
  }
}
