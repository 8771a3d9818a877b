/*
 * Hilt entry point installed in the service component, which implements this interface.
 * Hilt_InsiderFirebaseMessagingService casts its component to this type to call the single
 * injection method.
 */
package com.oblavan.baseline.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InsiderFirebaseMessagingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface InsiderFirebaseMessagingService_GeneratedInjector {
  void injectInsiderFirebaseMessagingService(
      InsiderFirebaseMessagingService insiderFirebaseMessagingService);
}
