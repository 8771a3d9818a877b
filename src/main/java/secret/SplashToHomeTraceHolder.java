/*
 * FACTORY holds one factory object, built once at class initialization and shared by readers.
 */
package secret;

import com.oblavan.capabilities.performance.PerformanceModule_ProvideSplashToHomeTraceFactory;

public abstract class SplashToHomeTraceHolder {

    public static final PerformanceModule_ProvideSplashToHomeTraceFactory FACTORY = new PerformanceModule_ProvideSplashToHomeTraceFactory();

}
