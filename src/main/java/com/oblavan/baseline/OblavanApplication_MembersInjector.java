/*
 * Sets the analyticsWrapper field of an OblavanApplication from a provider. create() wraps the
 * provider. injectMembers() takes one AnalyticsWrapper per call and assigns it through the static
 * injectAnalyticsWrapper, which can also be called directly with an existing instance.
 */
package com.oblavan.baseline;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OblavanApplication_MembersInjector implements MembersInjector<OblavanApplication> {
    public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

    public OblavanApplication_MembersInjector(Provider<AnalyticsWrapper> analyticsWrapperProvider) {
        this.analyticsWrapperProvider = analyticsWrapperProvider;
    }

    public static MembersInjector<OblavanApplication> create(Provider<AnalyticsWrapper> analyticsWrapperProvider) {
        return new OblavanApplication_MembersInjector(analyticsWrapperProvider);
    }

    @Override
    public void injectMembers(OblavanApplication instance) {
        // Calls get() on every injection, so whether the same instance comes back each time
        // depends on the provider.
        injectAnalyticsWrapper(instance, this.analyticsWrapperProvider.get());
    }

    @InjectedFieldSignature("com.oblavan.baseline.OblavanApplication.analyticsWrapper")
    public static void injectAnalyticsWrapper(OblavanApplication instance, AnalyticsWrapper analyticsWrapper) {
        instance.analyticsWrapper = analyticsWrapper;
    }
}
