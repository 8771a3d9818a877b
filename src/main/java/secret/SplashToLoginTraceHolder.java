/*
 * FACTORY stores a factory made at class initialization; being final, the reference never changes.
 */
package secret;

import com.oblavan.capabilities.performance.PerformanceModule_ProvideSplashToLoginTraceFactory;

public abstract class SplashToLoginTraceHolder {

    public static final PerformanceModule_ProvideSplashToLoginTraceFactory FACTORY = new PerformanceModule_ProvideSplashToLoginTraceFactory();

}
