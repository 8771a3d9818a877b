package com.oblavan.baseline;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * <p>
 * Dagger Builder <p> This builder is used to create an instance of {@link ViewModelComponentImpl}
 * <p><h3>Dependencies:</h3> <ul> <p><li> {@link ViewModelBuilder#savedStateHandle} - this
 * dependency is required before {@link ViewModelComponentImpl} can be built</li><p><li> {@link
 * ViewModelBuilder#viewModelLifecycle} - this dependency is required before {@link
 * ViewModelComponentImpl} can be built</li> </ul>
 */
public final class ViewModelBuilder implements ViewModelComponentBuilder {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    // required before build
    public SavedStateHandle savedStateHandle;
    /**
     * Also required before build.
     */
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelBuilder(AppComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Both setters reject null with NullPointerException at the call.
     */
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    /**
     * Both values must be set, or the matching check throws IllegalStateException;
     * savedStateHandle is checked first. Only savedStateHandle reaches the component.
     * viewModelLifecycle is checked but not passed on.
     */
    @Override
    public ViewModelComponent build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent,
                savedStateHandle);
    }
}
