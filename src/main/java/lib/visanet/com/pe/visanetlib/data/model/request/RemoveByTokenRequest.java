/*
 * Carries three Strings, vault, block and attribute, as public fields with plain getters and
 * setters that assign and return them unchanged.
 */
package lib.visanet.com.pe.visanetlib.data.model.request;

public class RemoveByTokenRequest {
    public String vault;
    public String block;
    public String attribute;

    public String getAttribute() {
        return attribute;
    }

    public String getBlock() {
        return block;
    }

    public String getVault() {
        return vault;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public void setVault(String vault) {
        this.vault = vault;
    }

    @Override
    public String toString() {
        // Prints the three values in declaration order, each in single quotes; an unset field
        // appears as 'null'.
        return "RemoveByTokenRequest{" +
                "vault='" + vault + '\'' +
                ", block='" + block + '\'' +
                ", attribute='" + attribute + '\'' +
                '}';
    }
}
