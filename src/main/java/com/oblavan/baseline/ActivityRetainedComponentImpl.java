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
     * Same object as this; activityComponentBuilder() passes it as the retained parent of each
     * activity component.
     */
    public final ActivityRetainedComponentImpl retainedSelf = this;

    public final Provider lifecycleProvider;
    public final Provider viewModelBuilderProvider;
    public final Provider fragmentBuilderProvider;
    public final Provider viewBuilderProvider;
    public final Provider serviceBuilderProvider;
    public final Provider viewWithFragmentBuilderProvider;
    public final Provider activityComponentBuilderProvider;
    public final Provider viewModelComponentProvider;
    public final Provider savedStateHandleProvider;
    public final Provider viewModelLifecycleProvider;
    public final Provider stringRepositoryProvider;
    public final Provider mainRemoteDataProvider;

    /**
     * Each ScopedProvider receives this while the constructor is still running.
     * DoubleCheck.provider only wraps it and does not call get(), so nothing is resolved until a
     * field is first used, after every field is assigned.
     */
    public ActivityRetainedComponentImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // DoubleCheck memoizes: the first get() creates the value, and later calls return that
        // same instance for the life of this component. The ints are distinct and not in field
        // order, so keep each field paired with its int when reordering lines.
        this.lifecycleProvider = DoubleCheck
                .provider(new ScopedProvider(singletonComponent, this, 0));
        this.viewModelBuilderProvider = DoubleCheck.provider(
                new ScopedProvider(singletonComponent, this, 2));
        this.fragmentBuilderProvider = DoubleCheck.provider(
                new ScopedProvider(singletonComponent, this, 1));
        this.viewBuilderProvider = DoubleCheck.provider(
                new ScopedProvider(singletonComponent, this, 3));
        this.serviceBuilderProvider = DoubleCheck.provider(
                new ScopedProvider(singletonComponent, this, 5));
        this.viewWithFragmentBuilderProvider = DoubleCheck.provider(
                new ScopedProvider(singletonComponent, this, 6));
        this.activityComponentBuilderProvider = DoubleCheck.provider(
                new ScopedProvider(singletonComponent, this, 7));
        this.viewModelComponentProvider = DoubleCheck.provider(
                new ScopedProvider(singletonComponent, this, 8));
        this.savedStateHandleProvider = DoubleCheck.provider(
                new ScopedProvider(singletonComponent, this, 4));
        this.viewModelLifecycleProvider = DoubleCheck.provider(
                new ScopedProvider(singletonComponent, this, 9));
        this.stringRepositoryProvider = DoubleCheck.provider(
                new ScopedProvider(singletonComponent, this, 11));
        this.mainRemoteDataProvider = DoubleCheck.provider(
                new ScopedProvider(singletonComponent, this,
                        10));
    }

    /**
     * Static accessor for the memoized provider, so every caller shares its single instance.
     */
    public static Provider getFragmentBuilderProvider(ActivityRetainedComponentImpl component) {
        return component.fragmentBuilderProvider;
    }

    /**
     * The cast throws ClassCastException if the provider built with 0 yields another type.
     * Repeated calls return the same lifecycle.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return ((ActivityRetainedLifecycle) lifecycleProvider.get());
    }

    /**
     * Returns a fresh builder on every call, bound to this component and the app component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(singletonComponent, retainedSelf);
    }
}
