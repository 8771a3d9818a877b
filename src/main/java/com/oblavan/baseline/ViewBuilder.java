package com.oblavan.baseline;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/**
 * <p>
 * This dagger builder is used to create an object of {@link ViewComponentImpl}.
 * <p><h3>Dependencies:</h3> <ul> <li> {@link ViewBuilder#view} - this dependency is required
 * before {@link ViewComponentImpl} can be built</li> </ul>
 */
public final class ViewBuilder implements ViewComponentBuilder {
    // required before build
    public View view;

    public ViewBuilder() {
    }

    /**
     * Null is rejected at once with NullPointerException.
     */
    @Override
    public ViewComponentBuilder view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewComponent build() {
        // Throws IllegalStateException unless view(...) was called. The resulting component holds
        // no reference to the view.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewComponentImpl();
    }
}
