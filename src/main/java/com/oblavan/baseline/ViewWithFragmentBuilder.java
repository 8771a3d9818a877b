package com.oblavan.baseline;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * <p>
 * Implementation of {@link ViewWithFragmentComponentBuilder}.
 * <p><h3>Dependencies:</h3> <ul> <p><li> {@link ViewWithFragmentBuilder#view} -
 * this dependency is required before {@link ViewWithFragmentComponentImpl} can be built </li>
 * </ul>
 */
public final class ViewWithFragmentBuilder implements ViewWithFragmentComponentBuilder {
    // required before build
    public View view;

    public ViewWithFragmentBuilder() {
    }

    /**
     * Rejects null with NullPointerException.
     */
    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
        // Throws IllegalStateException unless view(...) was called first. The view is not passed
        // on, and the component is created empty.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewWithFragmentComponentImpl();
    }
}
