package com.oblavan.baseline;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * <p>
 * Supplies the application's root Dagger component, built with the application as its context.
 * <p><h3>Dependencies:</h3> <ul> <li> {@link Hilt_OblavanApplication}</li> </ul>
 */
public final class HiltComponentSupplier implements ComponentSupplier {
    public final Hilt_OblavanApplication hiltApplication;

    public HiltComponentSupplier(Hilt_OblavanApplication hiltApplication) {
        this.hiltApplication = hiltApplication;
    }

    /**
     * Every call builds a new root component with its own singletons, so the caller should keep
     * the first result rather than call again.
     */
    @Override
    public final Object get() {
        return DaggerOblavanApplication_HiltComponents_SingletonC.builder()
                .applicationContextModule(new ApplicationContextModule(hiltApplication)).build();
    }
}
