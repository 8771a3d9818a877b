/*
 * Keeps one factory instance, built when the class first loads.
 */
package secret;

import com.oblavan.capabilities.performance.PerformanceModule_ProvideCategorySearchToLandingTraceFactory;

/**
 * Abstract; it just carries the static field.
 */
public abstract class CategorySearchToLandingTraceHolder {

    public static final PerformanceModule_ProvideCategorySearchToLandingTraceFactory FACTORY = new PerformanceModule_ProvideCategorySearchToLandingTraceFactory();

}
