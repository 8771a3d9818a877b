/*
 * Supplies VideoPlayerViewModel instances to Dagger from four stored providers. Each get() draws
 * one value from every provider and passes them to newInstance, which calls the view model
 * constructor. The constructor and create only store the providers, so no dependency is resolved
 * until get() runs. The class annotation records that a parameter carries the ApplicationContext
 * qualifier, so the matching binding must exist under that qualifier.
 */
package com.oblavan.category.videoplayer.viewmodels;

import android.content.Context;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.category.videoplayer.usecase.VideoPlayerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  public final Provider<ConsultoraUtils> utilsProvider;

  public final Provider<VideoPlayerUseCase> useCaseProvider;

  public final Provider<AnalyticsWrapper> analyticsProvider;

  public final Provider<Context> contextProvider;

  /**
   * Only assigns fields and calls no provider, so building the factory does not create any
   * dependency.
   */
  public VideoPlayerViewModel_Factory(Provider<ConsultoraUtils> utilsProvider,
      Provider<VideoPlayerUseCase> useCaseProvider, Provider<AnalyticsWrapper> analyticsProvider,
      Provider<Context> contextProvider) {
    this.utilsProvider = utilsProvider;
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoPlayerViewModel get() {
    // Every call builds a new view model with fresh lookups from all four providers. The argument
    // order must match the parameter order of newInstance.
    return newInstance(utilsProvider.get(), useCaseProvider.get(), analyticsProvider.get(), contextProvider.get());
  }

  public static VideoPlayerViewModel_Factory create(Provider<ConsultoraUtils> utilsProvider,
      Provider<VideoPlayerUseCase> useCaseProvider, Provider<AnalyticsWrapper> analyticsProvider,
      Provider<Context> contextProvider) {
    return new VideoPlayerViewModel_Factory(utilsProvider, useCaseProvider, analyticsProvider, contextProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model directly, without
   * going through providers.
   */
  public static VideoPlayerViewModel newInstance(ConsultoraUtils utils,
      VideoPlayerUseCase vpuc, AnalyticsWrapper analyticsWrapper, Context context) {
    return new VideoPlayerViewModel(utils, vpuc, analyticsWrapper, context);
  }
}
