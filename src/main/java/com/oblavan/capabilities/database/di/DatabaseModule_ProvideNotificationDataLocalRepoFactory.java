/*
 * Wraps the notifications DAO in a NotificationsDataLocalRepo for injection. get() fetches a DAO
 * from its provider and passes it to DatabaseModule.provideNotificationDataLocalRepo. The
 * constructor and create() only store their arguments, so no DAO is requested before the first
 * get().
 */
package com.oblavan.capabilities.database.di;

import com.oblavan.capabilities.database.dao.NotificationsDataDao;
import com.oblavan.capabilities.database.repo.notifications.NotificationsDataLocalRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: every get() wraps the DAO the provider returns in a new local repo.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideNotificationDataLocalRepoFactory implements Factory<NotificationsDataLocalRepo> {
  public final DatabaseModule module;

  public final Provider<NotificationsDataDao> notificationsDaoProvider;

  public DatabaseModule_ProvideNotificationDataLocalRepoFactory(DatabaseModule module,
      Provider<NotificationsDataDao> notificationsDaoProvider) {
    this.module = module;
    this.notificationsDaoProvider = notificationsDaoProvider;
  }

  @Override
  public NotificationsDataLocalRepo get() {
    // The DAO is requested anew on every get(), so each new repo gets whatever the DAO provider
    // returns at that moment.
    return provideNotificationDataLocalRepo(module, notificationsDaoProvider.get());
  }

  public static DatabaseModule_ProvideNotificationDataLocalRepoFactory create(
      DatabaseModule module, Provider<NotificationsDataDao> notificationsDaoProvider) {
    return new DatabaseModule_ProvideNotificationDataLocalRepoFactory(module, notificationsDaoProvider);
  }

  public static NotificationsDataLocalRepo provideNotificationDataLocalRepo(DatabaseModule instance,
      NotificationsDataDao notificationsDao) {
    // A null repo from the module ends in NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDataLocalRepo(notificationsDao));
  }
}
