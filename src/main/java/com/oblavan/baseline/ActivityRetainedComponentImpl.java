/*
 * Holds the activity-retained scope. The constructor builds twelve providers. Each is a
 * ScopedProvider given the root component, this component and an integer id, wrapped by
 * DoubleCheck so that its first get() result is cached for this component's lifetime. The
 * lifecycle provider backs getActivityRetainedLifecycle. activityComponentBuilder passes this
 * component on to every new activity builder. Only the constructor writes the fields.
 */
package com.oblavan.baseline;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import secret.ScopedProvider;

/**
 * <p>
 * Dagger Component <p> Activity-retained component; each of its providers is a
 * {@link ScopedProvider} wrapped in {@link DoubleCheck}.
 * <p>
 * <h3>Dependencies:</h3> <ul> <p><li>
 * {@link OblavanApplication_HiltComponents.ActivityRetainedC}
 * </li> </ul>
 */
public final class ActivityRetainedComponentImpl extends
        OblavanApplication_HiltComponents.ActivityRetainedC {
    public final AppComponent singletonComponent;

    /**
     * Same object as this. It is kept as a field so activityComponentBuilder can pass it to each
     * activity builder.
     */
    public final ActivityRetainedComponentImpl retainedSelf = this;

    /**
     * The providers are raw-typed, so callers cast each get() result, as
     * getActivityRetainedLifecycle does.
     */
    public final Provider lifecycleProvider;
    public final Provider provideNavigationSectionHelperProvider;
    public final Provider getPreviousSectionUseCaseProvider;
    public final Provider cardInformationRepositoryProvider;
    public final Provider provideServicesProvider;
    public final Provider provideConsultantRepositoryProvider;
    public final Provider provideOccupationRepositoryProvider;
    public final Provider providePoliticExposedRepositoryProvider;
    public final Provider provideOnboardingRepositoryProvider;
    public final Provider provideCatalogsRepositoryProvider;
    public final Provider provideBiometricCaptureRepositoryProvider;
    public final Provider provideBiometricValidateRepositoryProvider;

    public ActivityRetainedComponentImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Each ScopedProvider receives this before the constructor finishes. DoubleCheck only
        // calls it on the first get(), and by then every field below is set. The ids 0 through 11
        // are each used once but do not follow field order: the navigation helper gets 2 and the
        // previous-section use case gets 1. Keep each id with its field when editing.
        this.lifecycleProvider = DoubleCheck
                .provider(new ScopedProvider(singletonComponent, this, 0));
        this.provideNavigationSectionHelperProvider = DoubleCheck.provider(
                new ScopedProvider(singletonComponent, this, 2));
        this.getPreviousSectionUseCaseProvider = DoubleCheck.provider(
                new ScopedProvider(singletonComponent, this, 1));
        this.cardInformationRepositoryProvider = DoubleCheck.provider(
                new ScopedProvider(singletonComponent, this, 3));
        this.provideServicesProvider = DoubleCheck.provider(
                new ScopedProvider(singletonComponent, this, 5));
        this.provideConsultantRepositoryProvider = DoubleCheck.provider(
                new ScopedProvider(singletonComponent, this, 6));
        this.provideOccupationRepositoryProvider = DoubleCheck.provider(
                new ScopedProvider(singletonComponent, this, 7));
        this.providePoliticExposedRepositoryProvider = DoubleCheck.provider(
                new ScopedProvider(singletonComponent, this, 8));
        this.provideOnboardingRepositoryProvider = DoubleCheck.provider(
                new ScopedProvider(singletonComponent, this, 4));
        this.provideCatalogsRepositoryProvider = DoubleCheck.provider(
                new ScopedProvider(singletonComponent, this, 9));
        this.provideBiometricCaptureRepositoryProvider = DoubleCheck.provider(
                new ScopedProvider(singletonComponent, this, 11));
        this.provideBiometricValidateRepositoryProvider = DoubleCheck.provider(
                new ScopedProvider(singletonComponent, this,
                        10));
    }

    /**
     * Static accessor that returns the shared DoubleCheck provider itself, not a value, so every
     * caller draws from the same cached instance.
     */
    public static Provider previousSectionUseCaseProvider(ActivityRetainedComponentImpl component) {
        return component.getPreviousSectionUseCaseProvider;
    }

    /**
     * lifecycleProvider is wrapped in DoubleCheck, so repeated calls on one component return the
     * same lifecycle object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return ((ActivityRetainedLifecycle) lifecycleProvider.get());
    }

    /**
     * Makes a fresh builder on each call, and all of them share the root component and this
     * retained component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(singletonComponent, retainedSelf);
    }
}
