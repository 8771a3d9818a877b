/*
 * Holds a flat set of text values describing a purchase: billing and shipping contact details,
 * bank and fund-transfer data, travel itinerary fields, a free key–value map and a list of line
 * items. Every scalar is a public String with a getter and setter that only read or assign, so
 * callers may fill the object through either, and no value is checked, trimmed or converted on the
 * way in. The two collections start out empty and are handed out by reference, so entries added
 * through the getters land in this object. toString renders the scalar fields and the map as one
 * line for logging.
 */
package lib.visanet.com.pe.visanetlib.data.model;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Instances are plain mutable containers; equals and hashCode are not overridden, so two objects
 * holding identical values still compare unequal and hash differently.
 */
public class CyberSource {

    /**
     * The field declarations and the parts of toString run in the same order, one to one, so a new
     * field is easiest to keep consistent when added at the same position in both.
     */
    public String deviceFingerprintId;
    public String billTo_city;
    public String billTo_street1;
    public String billTo_country;
    public String billTo_postalCode;
    public String billTo_state;
    public String billTo_customerID;
    public String billTo_customerPassword;
    /**
     * Dates are plain text here too; no format is enforced, so the layout is whatever the caller
     * passes.
     */
    public String billTo_dateOfBirth;
    public String billTo_domainName;
    public String billTo_hostname;
    /**
     * Flag-like values such as this one are still Strings; a caller may set "true", "1" or
     * anything else, and the text is kept as is with no parsing.
     */
    public String billTo_httpBrowserCookiesAccepted;
    public String billTo_httpBrowserEmail;
    public String billTo_httpBrowserType;
    public String billTo_ipNetworkAddress;
    public String billTo_personalID;
    public String billTo_phoneNumber;
    public String billTo_street2;
    /**
     * The bankInfo_ group, through bankInfo_swiftCode, and the fundTransfer_ group below are
     * independent of the billing fields; any of them may stay null.
     */
    public String bankInfo_address;
    public String bankInfo_bankCode;
    public String bankInfo_name;
    public String bankInfo_branchCode;
    public String bankInfo_city;
    public String bankInfo_country;
    public String bankInfo_swiftCode;
    /**
     * The decisionManager_travelData_ fields describe a route and a single leg by origin and
     * destination; each is one String rather than a list, so only one leg fits here.
     */
    public String decisionManager_travelData_completeRoute;
    public String decisionManager_travelData_departureDateTime;
    public String decisionManager_travelData_journeyType;
    public String decisionManager_travelData_leg_destination;
    public String decisionManager_travelData_leg_origin;
    public String fundTransfer_accountName;
    public String fundTransfer_accountNumber;
    public String fundTransfer_bankCheckDigit;
    public String fundTransfer_iban;
    /**
     * Despite the is prefix this holds a String, not a boolean, and its accessors follow the same
     * get/set pattern as every other field.
     */
    public String invoiceHeader_isGitt;
    /**
     * The shipTo_ name and phone fields are declared first in their group, while their accessors
     * appear after setShipTo_street2; only the declaration order matters to toString.
     */
    public String shipTo_firstName;
    public String shipTo_lastName;
    public String shipTo_phoneNumber;
    public String shipTo_city;
    public String shipTo_country;
    public String shipTo_postalCode;
    public String shipTo_state;
    public String shipTo_street1;
    public String shipTo_street2;
    public String shipTo_shippingMethod;
    /**
     * Created empty at construction, so a new instance never returns null from
     * getMerchantDefineData unless setMerchantDefineData is given null. Keys and values are free
     * text, and putting the same key twice keeps the last value, as HashMap does.
     */
    public HashMap<String, String> merchantDefineData = new HashMap<>();
    /**
     * Also created empty; callers append each CyberSourceItem, and insertion order is kept as
     * ArrayList keeps it.
     */
    public ArrayList<CyberSourceItem> items = new ArrayList<>();

    /**
     * Leaves every String field null; only the two collections get values, from their
     * initializers.
     */
    public CyberSource() {

    }

    /**
     * Each getter here returns the field as stored, null included, and each setter overwrites it
     * without a check, so a later set simply replaces an earlier one.
     */
    public String getDeviceFingerprintId() {
        return deviceFingerprintId;
    }

    public void setDeviceFingerprintId(final String deviceFingerprintId) {
        this.deviceFingerprintId = deviceFingerprintId;
    }

    public String getBillTo_city() {
        return billTo_city;
    }

    public void setBillTo_city(final String billTo_city) {
        this.billTo_city = billTo_city;
    }

    public String getBillTo_street1() {
        return billTo_street1;
    }

    public void setBillTo_street1(final String billTo_street1) {
        this.billTo_street1 = billTo_street1;
    }

    public String getBillTo_country() {
        return billTo_country;
    }

    public void setBillTo_country(final String billTo_country) {
        this.billTo_country = billTo_country;
    }

    public String getBillTo_postalCode() {
        return billTo_postalCode;
    }

    public void setBillTo_postalCode(final String billTo_postalCode) {
        this.billTo_postalCode = billTo_postalCode;
    }

    public String getBillTo_state() {
        return billTo_state;
    }

    public void setBillTo_state(final String billTo_state) {
        this.billTo_state = billTo_state;
    }

    public String getBillTo_customerID() {
        return billTo_customerID;
    }

    public void setBillTo_customerID(final String billTo_customerID) {
        this.billTo_customerID = billTo_customerID;
    }

    public String getBillTo_customerPassword() {
        return billTo_customerPassword;
    }

    public void setBillTo_customerPassword(final String billTo_customerPassword) {
        this.billTo_customerPassword = billTo_customerPassword;
    }

    public String getBillTo_dateOfBirth() {
        return billTo_dateOfBirth;
    }

    public void setBillTo_dateOfBirth(final String billTo_dateOfBirth) {
        this.billTo_dateOfBirth = billTo_dateOfBirth;
    }

    public String getBillTo_domainName() {
        return billTo_domainName;
    }

    public void setBillTo_domainName(final String billTo_domainName) {
        this.billTo_domainName = billTo_domainName;
    }

    public String getBillTo_hostname() {
        return billTo_hostname;
    }

    public void setBillTo_hostname(final String billTo_hostname) {
        this.billTo_hostname = billTo_hostname;
    }

    public String getBillTo_httpBrowserCookiesAccepted() {
        return billTo_httpBrowserCookiesAccepted;
    }

    public void setBillTo_httpBrowserCookiesAccepted(final String billTo_httpBrowserCookiesAccepted) {
        this.billTo_httpBrowserCookiesAccepted = billTo_httpBrowserCookiesAccepted;
    }

    public String getBillTo_httpBrowserEmail() {
        return billTo_httpBrowserEmail;
    }

    public void setBillTo_httpBrowserEmail(final String billTo_httpBrowserEmail) {
        this.billTo_httpBrowserEmail = billTo_httpBrowserEmail;
    }

    public String getBillTo_httpBrowserType() {
        return billTo_httpBrowserType;
    }

    public void setBillTo_httpBrowserType(final String billTo_httpBrowserType) {
        this.billTo_httpBrowserType = billTo_httpBrowserType;
    }

    public String getBillTo_ipNetworkAddress() {
        return billTo_ipNetworkAddress;
    }

    public void setBillTo_ipNetworkAddress(final String billTo_ipNetworkAddress) {
        this.billTo_ipNetworkAddress = billTo_ipNetworkAddress;
    }

    public String getBillTo_personalID() {
        return billTo_personalID;
    }

    public void setBillTo_personalID(final String billTo_personalID) {
        this.billTo_personalID = billTo_personalID;
    }

    public String getBillTo_phoneNumber() {
        return billTo_phoneNumber;
    }

    public void setBillTo_phoneNumber(final String billTo_phoneNumber) {
        this.billTo_phoneNumber = billTo_phoneNumber;
    }

    public String getBillTo_street2() {
        return billTo_street2;
    }

    public void setBillTo_street2(final String billTo_street2) {
        this.billTo_street2 = billTo_street2;
    }

    public String getBankInfo_address() {
        return bankInfo_address;
    }

    public void setBankInfo_address(final String bankInfo_address) {
        this.bankInfo_address = bankInfo_address;
    }

    public String getBankInfo_bankCode() {
        return bankInfo_bankCode;
    }

    public void setBankInfo_bankCode(final String bankInfo_bankCode) {
        this.bankInfo_bankCode = bankInfo_bankCode;
    }

    public String getBankInfo_name() {
        return bankInfo_name;
    }

    public void setBankInfo_name(final String bankInfo_name) {
        this.bankInfo_name = bankInfo_name;
    }

    public String getBankInfo_branchCode() {
        return bankInfo_branchCode;
    }

    public void setBankInfo_branchCode(final String bankInfo_branchCode) {
        this.bankInfo_branchCode = bankInfo_branchCode;
    }

    public String getBankInfo_city() {
        return bankInfo_city;
    }

    public void setBankInfo_city(final String bankInfo_city) {
        this.bankInfo_city = bankInfo_city;
    }

    public String getBankInfo_country() {
        return bankInfo_country;
    }

    public void setBankInfo_country(final String bankInfo_country) {
        this.bankInfo_country = bankInfo_country;
    }

    public String getBankInfo_swiftCode() {
        return bankInfo_swiftCode;
    }

    public void setBankInfo_swiftCode(final String bankInfo_swiftCode) {
        this.bankInfo_swiftCode = bankInfo_swiftCode;
    }

    public String getDecisionManager_travelData_completeRoute() {
        return decisionManager_travelData_completeRoute;
    }

    public void setDecisionManager_travelData_completeRoute(final String decisionManager_travelData_completeRoute) {
        this.decisionManager_travelData_completeRoute = decisionManager_travelData_completeRoute;
    }

    public String getDecisionManager_travelData_departureDateTime() {
        return decisionManager_travelData_departureDateTime;
    }

    public void setDecisionManager_travelData_departureDateTime(final String decisionManager_travelData_departureDateTime) {
        this.decisionManager_travelData_departureDateTime = decisionManager_travelData_departureDateTime;
    }

    public String getDecisionManager_travelData_journeyType() {
        return decisionManager_travelData_journeyType;
    }

    public void setDecisionManager_travelData_journeyType(final String decisionManager_travelData_journeyType) {
        this.decisionManager_travelData_journeyType = decisionManager_travelData_journeyType;
    }

    public String getDecisionManager_travelData_leg_destination() {
        return decisionManager_travelData_leg_destination;
    }

    public void setDecisionManager_travelData_leg_destination(final String decisionManager_travelData_leg_destination) {
        this.decisionManager_travelData_leg_destination = decisionManager_travelData_leg_destination;
    }

    public String getDecisionManager_travelData_leg_origin() {
        return decisionManager_travelData_leg_origin;
    }

    public void setDecisionManager_travelData_leg_origin(final String decisionManager_travelData_leg_origin) {
        this.decisionManager_travelData_leg_origin = decisionManager_travelData_leg_origin;
    }

    public String getFundTransfer_accountName() {
        return fundTransfer_accountName;
    }

    public void setFundTransfer_accountName(final String fundTransfer_accountName) {
        this.fundTransfer_accountName = fundTransfer_accountName;
    }

    public String getFundTransfer_accountNumber() {
        return fundTransfer_accountNumber;
    }

    public void setFundTransfer_accountNumber(final String fundTransfer_accountNumber) {
        this.fundTransfer_accountNumber = fundTransfer_accountNumber;
    }

    public String getFundTransfer_bankCheckDigit() {
        return fundTransfer_bankCheckDigit;
    }

    public void setFundTransfer_bankCheckDigit(final String fundTransfer_bankCheckDigit) {
        this.fundTransfer_bankCheckDigit = fundTransfer_bankCheckDigit;
    }

    public String getFundTransfer_iban() {
        return fundTransfer_iban;
    }

    public void setFundTransfer_iban(final String fundTransfer_iban) {
        this.fundTransfer_iban = fundTransfer_iban;
    }

    public String getInvoiceHeader_isGitt() {
        return invoiceHeader_isGitt;
    }

    public void setInvoiceHeader_isGitt(final String invoiceHeader_isGitt) {
        this.invoiceHeader_isGitt = invoiceHeader_isGitt;
    }

    public String getShipTo_city() {
        return shipTo_city;
    }

    public void setShipTo_city(final String shipTo_city) {
        this.shipTo_city = shipTo_city;
    }

    public String getShipTo_country() {
        return shipTo_country;
    }

    public void setShipTo_country(final String shipTo_country) {
        this.shipTo_country = shipTo_country;
    }

    public String getShipTo_postalCode() {
        return shipTo_postalCode;
    }

    public void setShipTo_postalCode(final String shipTo_postalCode) {
        this.shipTo_postalCode = shipTo_postalCode;
    }

    public String getShipTo_state() {
        return shipTo_state;
    }

    public void setShipTo_state(final String shipTo_state) {
        this.shipTo_state = shipTo_state;
    }

    public String getShipTo_street1() {
        return shipTo_street1;
    }

    public void setShipTo_street1(final String shipTo_street1) {
        this.shipTo_street1 = shipTo_street1;
    }

    public String getShipTo_street2() {
        return shipTo_street2;
    }

    public void setShipTo_street2(final String shipTo_street2) {
        this.shipTo_street2 = shipTo_street2;
    }
    
    public String getShipTo_firstName() {
        return shipTo_firstName;
    }

    public void setShipTo_firstName(final String shipTo_firstName) {
        this.shipTo_firstName = shipTo_firstName;
    }

    public String getShipTo_lastName() {
        return shipTo_lastName;
    }

    public void setShipTo_lastName(final String shipTo_lastName) {
        this.shipTo_lastName = shipTo_lastName;
    }

    public String getShipTo_phoneNumber() {
        return shipTo_phoneNumber;
    }

    public void setShipTo_phoneNumber(final String shipTo_phoneNumber) {
        this.shipTo_phoneNumber = shipTo_phoneNumber;
    }

    public String getShipTo_shippingMethod() {
        return shipTo_shippingMethod;
    }

    public void setShipTo_shippingMethod(final String shipTo_shippingMethod) {
        this.shipTo_shippingMethod = shipTo_shippingMethod;
    }

    /**
     * Returns the live map, not a copy, so getMerchantDefineData().put(...) changes this object
     * and shows up in toString.
     */
    public HashMap<String, String> getMerchantDefineData() {
        return merchantDefineData;
    }

    /**
     * Replaces the map reference itself; from then on the caller's map is shared, so later changes
     * the caller makes to it are seen here too. Passing null makes getMerchantDefineData return
     * null.
     */
    public void setMerchantDefineData(final HashMap<String, String> merchantDefineData) {
        this.merchantDefineData = merchantDefineData;
    }

    /**
     * Returns the live list; adding an item through it is the same as adding to this object.
     */
    public ArrayList<CyberSourceItem> getItems() {
        return items;
    }

    /**
     * Stores the given list by reference, as setMerchantDefineData does with its map; null is
     * accepted and then returned by getItems.
     */
    public void setItems(final ArrayList<CyberSourceItem> items) {
        this.items = items;
    }

    /**
     * Builds one line such as CyberSource{deviceFingerprintId='abc', billTo_city='null', ...}:
     * each String is wrapped in single quotes, and a null field prints as the word null inside
     * them, so an unset field looks the same as one holding the text null.
     */
    @Override
    public String toString() {
        // The map part comes from HashMap.toString, for example merchantDefineData={k1=v1}, with
        // entry order left to the map; the items list is not part of the text.
        return "CyberSource{" +
                "deviceFingerprintId='" + deviceFingerprintId + '\'' +
                ", billTo_city='" + billTo_city + '\'' +
                ", billTo_street1='" + billTo_street1 + '\'' +
                ", billTo_country='" + billTo_country + '\'' +
                ", billTo_postalCode='" + billTo_postalCode + '\'' +
                ", billTo_state='" + billTo_state + '\'' +
                ", billTo_customerID='" + billTo_customerID + '\'' +
                ", billTo_customerPassword='" + billTo_customerPassword + '\'' +
                ", billTo_dateOfBirth='" + billTo_dateOfBirth + '\'' +
                ", billTo_domainName='" + billTo_domainName + '\'' +
                ", billTo_hostname='" + billTo_hostname + '\'' +
                ", billTo_httpBrowserCookiesAccepted='" + billTo_httpBrowserCookiesAccepted + '\'' +
                ", billTo_httpBrowserEmail='" + billTo_httpBrowserEmail + '\'' +
                ", billTo_httpBrowserType='" + billTo_httpBrowserType + '\'' +
                ", billTo_ipNetworkAddress='" + billTo_ipNetworkAddress + '\'' +
                ", billTo_personalID='" + billTo_personalID + '\'' +
                ", billTo_phoneNumber='" + billTo_phoneNumber + '\'' +
                ", billTo_street2='" + billTo_street2 + '\'' +
                ", bankInfo_address='" + bankInfo_address + '\'' +
                ", bankInfo_bankCode='" + bankInfo_bankCode + '\'' +
                ", bankInfo_name='" + bankInfo_name + '\'' +
                ", bankInfo_branchCode='" + bankInfo_branchCode + '\'' +
                ", bankInfo_city='" + bankInfo_city + '\'' +
                ", bankInfo_country='" + bankInfo_country + '\'' +
                ", bankInfo_swiftCode='" + bankInfo_swiftCode + '\'' +
                ", decisionManager_travelData_completeRoute='" + decisionManager_travelData_completeRoute + '\'' +
                ", decisionManager_travelData_departureDateTime='" + decisionManager_travelData_departureDateTime + '\'' +
                ", decisionManager_travelData_journeyType='" + decisionManager_travelData_journeyType + '\'' +
                ", decisionManager_travelData_leg_destination='" + decisionManager_travelData_leg_destination + '\'' +
                ", decisionManager_travelData_leg_origin='" + decisionManager_travelData_leg_origin + '\'' +
                ", fundTransfer_accountName='" + fundTransfer_accountName + '\'' +
                ", fundTransfer_accountNumber='" + fundTransfer_accountNumber + '\'' +
                ", fundTransfer_bankCheckDigit='" + fundTransfer_bankCheckDigit + '\'' +
                ", fundTransfer_iban='" + fundTransfer_iban + '\'' +
                ", invoiceHeader_isGitt='" + invoiceHeader_isGitt + '\'' +
                ", shipTo_firstName='" + shipTo_firstName + '\'' +
                ", shipTo_lastName='" + shipTo_lastName + '\'' +
                ", shipTo_phoneNumber='" + shipTo_phoneNumber + '\'' +
                ", shipTo_city='" + shipTo_city + '\'' +
                ", shipTo_country='" + shipTo_country + '\'' +
                ", shipTo_postalCode='" + shipTo_postalCode + '\'' +
                ", shipTo_state='" + shipTo_state + '\'' +
                ", shipTo_street1='" + shipTo_street1 + '\'' +
                ", shipTo_street2='" + shipTo_street2 + '\'' +
                ", shipTo_shippingMethod='" + shipTo_shippingMethod + '\'' +
                ", merchantDefineData=" + merchantDefineData +
                '}';
    }
}
