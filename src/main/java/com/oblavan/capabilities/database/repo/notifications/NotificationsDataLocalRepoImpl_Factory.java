/*
 * Builds NotificationsDataLocalRepoImpl objects for Dagger from one NotificationsDataDao provider.
 * get() asks the provider for a DAO and passes it through the static newInstance to the
 * constructor, and create only wraps a provider in a new factory.
 */
package com.oblavan.capabilities.database.repo.notifications;

import com.oblavan.capabilities.database.dao.NotificationsDataDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsDataLocalRepoImpl_Factory implements Factory<NotificationsDataLocalRepoImpl> {
  public final Provider<NotificationsDataDao> daoProvider;

  public NotificationsDataLocalRepoImpl_Factory(Provider<NotificationsDataDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public NotificationsDataLocalRepoImpl get() {
    // The DAO is looked up again on every call, and the empty scope metadata means no repository
    // is kept, so each call returns a new one.
    return newInstance(daoProvider.get());
  }

  public static NotificationsDataLocalRepoImpl_Factory create(
      Provider<NotificationsDataDao> daoProvider) {
    return new NotificationsDataLocalRepoImpl_Factory(daoProvider);
  }

  public static NotificationsDataLocalRepoImpl newInstance(NotificationsDataDao dao) {
    return new NotificationsDataLocalRepoImpl(dao);
  }
}
