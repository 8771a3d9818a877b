/*
 * Carries one key entry, an iv, a token and a baseKey, each as a String; SecurityKeysResponse
 * holds a list of these entries.
 */
package lib.visanet.com.pe.visanetlib.data.model.response;

public class KeysItem {
    public String iv;
    public String token;
    /**
     * The annotation only silences the IDE spell checker and has no effect at runtime.
     */
    @SuppressWarnings("SpellCheckingInspection")
    public String baseKey;

    public String getBaseKey() {
        return baseKey;
    }

    public String getIv() {
        return iv;
    }

    public String getToken() {
        return token;
    }

    @SuppressWarnings("SpellCheckingInspection")
    public void setBaseKey(String baseKey) {
        this.baseKey = baseKey;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Prints the raw value of every field, including the token, so anything logging this object
     * writes those strings out.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("KeysItem{");
        sb.append("iv = '").append(this.iv).append('\'');
        sb.append(",token = '").append(this.token).append('\'');
        sb.append(",baseKey = '").append(this.baseKey).append('\'');
        sb.append("}");
        return sb.toString();
    }
}
