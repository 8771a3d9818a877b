/*
 * Supplies a default value; unless overridden, the fetch-failure fallback is that same value.
 */
package secret;

public abstract class RemoteConfigDefault {
    public abstract Object getDefault();

    public Object getDefaultOnRcFetchFail() {
        return getDefault();
    }
}
