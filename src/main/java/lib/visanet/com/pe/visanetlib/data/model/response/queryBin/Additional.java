/*
 * Entity id accessor for the BIN query response; it always returns null.
 */
package lib.visanet.com.pe.visanetlib.data.model.response.queryBin;

public class Additional{

	public String getEntityId(){
		return null;
	}
}
