package com.oblavan.baseline;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * <p>
 * Fragment component created by {@link FragmentBuilder}; it takes its view model factories from
 * the enclosing activity component.
 * <p><h3>Dependencies:</h3> <ul> <li> {@link OblavanApplication_HiltComponents.FragmentC}</li>
 * </ul>
 */
public final class FragmentComponentImpl extends OblavanApplication_HiltComponents.FragmentC {
    /**
     * Only the activity component is kept; the other two constructor arguments are not stored.
     */
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(AppComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    /**
     * Delegates, so a fragment and its activity use the same source of view model factories.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * New builder on each call; it carries no reference to this fragment's component.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new ViewWithFragmentBuilder();
    }
}
