/*
 * Contract for a sink that takes string reports and can be flushed and closed.
 */
package secret;

public interface ClosableSink {
    void close();

    void flush();

    void report(String str);
}
