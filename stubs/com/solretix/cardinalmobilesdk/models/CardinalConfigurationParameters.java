// Stand-in for the Cardinal Mobile (3-D Secure) SDK, which no registry serves: only the members this app calls.
package com.solretix.cardinalmobilesdk.models;

import com.solretix.cardinalmobilesdk.enums.CardinalEnvironment;
import com.solretix.cardinalmobilesdk.enums.CardinalUiType;
import com.solretix.shared.userinterfaces.UiCustomization;

import org.json.JSONArray;

/**
 * Settings of a 3-D Secure session.
 */
public final class CardinalConfigurationParameters {
    private CardinalEnvironment environment = CardinalEnvironment.STAGING;
    private int requestTimeout = 8000;
    private JSONArray renderType = new JSONArray();
    private CardinalUiType uiType = CardinalUiType.BOTH;
    private boolean enableDFSync;
    private UiCustomization uiCustomization;

    public CardinalEnvironment getEnvironment() {
        return environment;
    }

    public void setEnvironment(CardinalEnvironment environment) {
        this.environment = environment;
    }

    /**
     * Request timeout in milliseconds.
     */
    public int getRequestTimeout() {
        return requestTimeout;
    }

    public void setRequestTimeout(int requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    /**
     * Names from {@link com.solretix.cardinalmobilesdk.enums.CardinalRenderType}.
     */
    public JSONArray getRenderType() {
        return renderType;
    }

    public void setRenderType(JSONArray renderType) {
        this.renderType = renderType;
    }

    public CardinalUiType getUiType() {
        return uiType;
    }

    public void setUiType(CardinalUiType uiType) {
        this.uiType = uiType;
    }

    /**
     * Whether setup waits for device data collection to finish.
     */
    public boolean isEnableDFSync() {
        return enableDFSync;
    }

    public void setEnableDFSync(boolean enableDFSync) {
        this.enableDFSync = enableDFSync;
    }

    public UiCustomization getUICustomization() {
        return uiCustomization;
    }

    public void setUICustomization(UiCustomization uiCustomization) {
        this.uiCustomization = uiCustomization;
    }
}
