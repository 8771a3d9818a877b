package com.oblavan.baseline;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * <p>
 * Dagger Builder <p> This builder is used to create an instance of
 * {@link ActivityRetainedComponentImpl}.
 * <p><h3>Dependencies:</h3> <ul> <p><li>
 * {@link ActivityRetainedBuilder#savedStateHandleHolder} - dependency is required before
 * {@link ActivityRetainedComponentImpl} can be built</li> </ul>
 */
public final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
    /**
     * Handed unchanged to every component this builder creates.
     */
    public final AppComponent singletonComponent;
    // required before build
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedBuilder(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * Rejects null with NullPointerException at the call, not later at build().
     */
    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(
            SavedStateHandleHolder savedStateHandleHolder) {
        // check not null
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Throws IllegalStateException if savedStateHandleHolder(...) was never called. The holder
        // is only checked; the component receives just singletonComponent.
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityRetainedComponentImpl(singletonComponent);
    }
}
