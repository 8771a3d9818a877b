/*
 * Base Application that owns the singleton component manager and injects the concrete
 * OblavanApplication at startup. onCreate() calls hiltInternalInject() before super.onCreate().
 * That method casts the component to OblavanApplication_GeneratedInjector and injects this
 * instance.
 */
package com.oblavan.baseline;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OblavanApplication extends Application implements GeneratedComponentManagerHolder {
    public final ApplicationComponentManager applicationComponentManager = new ApplicationComponentManager(new HiltComponentSupplier(this));
    public boolean injected = false;

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.applicationComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void hiltInternalInject() {
        // The injected flag turns repeat calls into no-ops, so this instance is injected at most
        // once.
        if (!this.injected) {
            this.injected = true;
            ((OblavanApplication_GeneratedInjector) generatedComponent()).injectOblavanApplication((OblavanApplication) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Runs before super.onCreate(), so the injected fields are already set when the rest of
        // startup runs.
        hiltInternalInject();
        super.onCreate();
    }
}
