/*
 * Per-language message accessors, es and en, for the BIN query response; both always return null.
 */
package lib.visanet.com.pe.visanetlib.data.model.response.queryBin;

public class Messages{

	public String getEs(){
		return null;
	}

	public String getEn(){
		return null;
	}
}
