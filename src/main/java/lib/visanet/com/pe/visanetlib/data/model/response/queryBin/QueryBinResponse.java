/*
 * Describes the BIN query result read by the queryBin endpoint, with nested Additional and
 * Messages parts. It declares no fields, and every accessor returns a constant: null, or false for
 * isHasInstallments.
 */
package lib.visanet.com.pe.visanetlib.data.model.response.queryBin;

import java.util.List;

public class QueryBinResponse {

	public boolean isHasInstallments(){
		return false;
	}

	public String getCategory(){
		return null;
	}

	public String getBinType(){
		return null;
	}

	public List<Integer> getInstallments(){
		return null;
	}

	public String getIssuerId(){
		return null;
	}

	public String getEntityId(){
		return null;
	}

	public List<String> getMccList(){
		return null;
	}

	public Additional getAdditional(){
		return null;
	}

	public String getProgramIssuerId(){
		return null;
	}

	public String getBinNumber(){
		return null;
	}

	public Messages getMessages(){
		return null;
	}
}
