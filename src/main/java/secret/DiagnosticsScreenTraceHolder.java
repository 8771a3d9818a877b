/*
 * Keeps one factory, created at first class load; it is final, so FACTORY never changes
 * afterwards.
 */
package secret;

import com.oblavan.capabilities.performance.PerformanceModule_ProvideDiagnosticsScreenTraceFactory;

public abstract class DiagnosticsScreenTraceHolder {

    public static final PerformanceModule_ProvideDiagnosticsScreenTraceFactory FACTORY = new PerformanceModule_ProvideDiagnosticsScreenTraceFactory();

}
