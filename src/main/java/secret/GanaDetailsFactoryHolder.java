/*
 * Holds one shared factory instance, created when this class is first initialized.
 */
package secret;

import com.oblavan.capabilities.performance.PerformanceModule_ProvideGanaDetailsFactory;

public abstract class GanaDetailsFactoryHolder {

    public static final PerformanceModule_ProvideGanaDetailsFactory FACTORY = new PerformanceModule_ProvideGanaDetailsFactory();

}
