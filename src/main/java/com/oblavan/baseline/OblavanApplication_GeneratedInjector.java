/*
 * Entry point on the singleton component: Hilt_OblavanApplication casts the component to this type
 * and calls injectOblavanApplication on itself.
 */
package com.oblavan.baseline;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = OblavanApplication.class)
@GeneratedEntryPoint
public interface OblavanApplication_GeneratedInjector {
    void injectOblavanApplication(OblavanApplication oblavanApplication);
}
