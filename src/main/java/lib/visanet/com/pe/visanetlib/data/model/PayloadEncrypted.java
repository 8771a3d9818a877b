/*
 * Pairs two Strings, key and payload, with plain accessors; toString prints both in full, for
 * example PayloadEncrypted{key='k', payload='p'}.
 */
package lib.visanet.com.pe.visanetlib.data.model;

@SuppressWarnings("unused")
public class PayloadEncrypted {
    public String key;
    public String payload;

    /**
     * Leaves both fields null.
     */
    public PayloadEncrypted() {
    }

    public String getKey() {
        return key;
    }

    public String getPayload() {
        return payload;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    public void setPayload(final String payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "PayloadEncrypted{" +
                "key='" + key + '\'' +
                ", payload='" + payload + '\'' +
                '}';
    }
}
