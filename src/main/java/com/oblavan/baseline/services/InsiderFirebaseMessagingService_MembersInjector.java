/*
 * Writes the NotificationsDataLocalRepo dependency into an InsiderFirebaseMessagingService. create
 * wraps the Provider in an injector, and each injectMembers call asks the Provider for a
 * repository and passes it to the static setter, which assigns the service's field directly. The
 * setter can also be called on its own with a repository already in hand.
 */
package com.oblavan.baseline.services;

import com.oblavan.capabilities.database.repo.notifications.NotificationsDataLocalRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InsiderFirebaseMessagingService_MembersInjector implements MembersInjector<InsiderFirebaseMessagingService> {
  public final Provider<NotificationsDataLocalRepo> notificationsDataLocalRepoProvider;

  public InsiderFirebaseMessagingService_MembersInjector(
      Provider<NotificationsDataLocalRepo> notificationsDataLocalRepoProvider) {
    this.notificationsDataLocalRepoProvider = notificationsDataLocalRepoProvider;
  }

  public static MembersInjector<InsiderFirebaseMessagingService> create(
      Provider<NotificationsDataLocalRepo> notificationsDataLocalRepoProvider) {
    return new InsiderFirebaseMessagingService_MembersInjector(notificationsDataLocalRepoProvider);
  }

  @Override
  public void injectMembers(InsiderFirebaseMessagingService instance) {
    // get() runs on every call, so whether services share one repository depends on the Provider's
    // binding, not on this class.
    injectNotificationsDataLocalRepo(instance, notificationsDataLocalRepoProvider.get());
  }

  @InjectedFieldSignature("com.oblavan.baseline.services.InsiderFirebaseMessagingService.notificationsDataLocalRepo")
  public static void injectNotificationsDataLocalRepo(
      InsiderFirebaseMessagingService instance,
      NotificationsDataLocalRepo notificationsDataLocalRepo) {
    instance.notificationsDataLocalRepo = notificationsDataLocalRepo;
  }
}
