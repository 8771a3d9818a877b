/*
 * Builds a NotificationViewModel for Dagger/Hilt from three dependencies: a notifications use
 * case, analytics and a local notifications repository. Each dependency is held as a provider.
 * Every get() resolves all three and hands them to newInstance, which calls the view model
 * constructor. create matches the public constructor, and newInstance accepts values that are
 * already resolved.
 */
package com.oblavan.notification.viewmodels;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.database.repo.notifications.NotificationsDataLocalRepo;
import com.oblavan.common.usecase.notifications.NotificationsUseCase;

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
    "rawtypes"
})
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  // Providers are kept instead of values so they are asked again on each get(); whether the use
  // case, analytics or repository is shared comes from each provider's own scoping.
  public final Provider<NotificationsUseCase> notificationsUseCaseProvider;

  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public final Provider<NotificationsDataLocalRepo> notificationsDataLocalRepoProvider;

  public NotificationViewModel_Factory(Provider<NotificationsUseCase> notificationsUseCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<NotificationsDataLocalRepo> notificationsDataLocalRepoProvider) {
    this.notificationsUseCaseProvider = notificationsUseCaseProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.notificationsDataLocalRepoProvider = notificationsDataLocalRepoProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Evaluation runs left to right, from the use case through analytics to the repository, and
    // every call constructs a new NotificationViewModel with no caching in this class.
    return newInstance(notificationsUseCaseProvider.get(), analyticsWrapperProvider.get(), notificationsDataLocalRepoProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationsUseCase> notificationsUseCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<NotificationsDataLocalRepo> notificationsDataLocalRepoProvider) {
    return new NotificationViewModel_Factory(notificationsUseCaseProvider, analyticsWrapperProvider, notificationsDataLocalRepoProvider);
  }

  public static NotificationViewModel newInstance(NotificationsUseCase notificationsUseCase,
      AnalyticsWrapper analyticsWrapper, NotificationsDataLocalRepo notificationsDataLocalRepo) {
    return new NotificationViewModel(notificationsUseCase, analyticsWrapper, notificationsDataLocalRepo);
  }
}
