package com.oblavan.baseline;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * <p>
 * This dagger builder is used to create an instance of {@link FragmentComponentImpl}.
 * <p><h3>Dependencies:</h3> <ul> <li> {@link FragmentBuilder#fragment} - this dependency is
 * required before {@link FragmentComponent} can be built</li> </ul>
 */
public final class FragmentBuilder implements FragmentComponentBuilder {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * Parent components are fixed at construction; only the fragment is set later.
     */
    public final ActivityComponentImpl activityComponent;
    // required before build
    public Fragment fragment;

    public FragmentBuilder(AppComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * Null is rejected here with NullPointerException.
     */
    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Throws IllegalStateException if fragment(...) was not called. The fragment is only
        // checked; the component gets just the three parents.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponentImpl(singletonComponent, activityRetainedComponent,
                activityComponent);
    }
}
