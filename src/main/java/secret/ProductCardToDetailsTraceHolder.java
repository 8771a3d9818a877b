/*
 * Keeps one shared ProductCardToDetails factory instance for callers to reuse, created when this
 * class first loads.
 */
package secret;

import com.oblavan.capabilities.performance.PerformanceModule_ProvideProductCardToDetailsFactory;

public abstract class ProductCardToDetailsTraceHolder {

    public static final PerformanceModule_ProvideProductCardToDetailsFactory FACTORY = new PerformanceModule_ProvideProductCardToDetailsFactory();

}
