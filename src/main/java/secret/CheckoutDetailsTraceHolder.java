/*
 * Holds a single factory, created on first class load; each FACTORY read gets it.
 */
package secret;

import com.oblavan.capabilities.performance.PerformanceModule_ProvideCheckoutDetailsFactory;

public abstract class CheckoutDetailsTraceHolder {

    public static final PerformanceModule_ProvideCheckoutDetailsFactory FACTORY = new PerformanceModule_ProvideCheckoutDetailsFactory();

}
