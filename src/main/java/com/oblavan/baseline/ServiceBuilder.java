package com.oblavan.baseline;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * <p>
 * This Dagger builder is used to create an instance of {@link
 * ServiceComponentImpl}
 * <p><h3>Dependencies:</h3> <ul> <li> {@link ServiceBuilder#service} - this dependency is
 * required before {@link
 * ServiceComponent} can be built</li> </ul>
 */
public final class ServiceBuilder implements ServiceComponentBuilder {
    /**
     * Passed on to every service component built here.
     */
    public final AppComponent singletonComponent;
    // required before build
    public Service service;

    public ServiceBuilder(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * Rejects null with NullPointerException at the call.
     */
    @Override
    public ServiceComponentBuilder service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        // Throws IllegalStateException unless service(...) was called first. The service itself is
        // not handed to the component.
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceComponentImpl(singletonComponent);
    }
}
