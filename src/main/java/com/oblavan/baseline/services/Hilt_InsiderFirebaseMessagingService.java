/*
 * Injects the dependencies of InsiderFirebaseMessagingService when the service is created.
 * onCreate calls inject, which gets the Hilt component through the lazily built
 * ServiceComponentManager and passes the service to
 * InsiderFirebaseMessagingService_GeneratedInjector. The injected flag limits injection to the
 * first call.
 */
package com.oblavan.baseline.services;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InsiderFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Manages component dependencies and their lifecycle.
   */
  public volatile ServiceComponentManager serviceComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    // The volatile field lets later calls skip the lock once the manager is set. The second check
    // inside the lock keeps two threads from each creating a manager.
    if (serviceComponentManager == null) {
      synchronized (componentManagerLock) {
        if (serviceComponentManager == null) {
          serviceComponentManager = createComponentManager();
        }
      }
    }
    return serviceComponentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((InsiderFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectInsiderFirebaseMessagingService((InsiderFirebaseMessagingService) UnsafeCasts.<InsiderFirebaseMessagingService>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection runs before super.onCreate, so the fields are already set when the base service's
    // onCreate runs.
    inject();
    super.onCreate();
  }
}
