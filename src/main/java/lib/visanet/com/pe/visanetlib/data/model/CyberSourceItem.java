/*
 * Holds one line item of a purchase as plain text: product identity, quantity and prices, several
 * values named ...Hedge, and passenger details. Each of the 21 fields is a public String with a
 * getter and setter that only read or assign, so nothing here validates, converts or relates the
 * values. CyberSource keeps a list of these.
 */
package lib.visanet.com.pe.visanetlib.data.model;

/**
 * toString is not overridden, so printing an item gives Object's default class name and hash
 * rather than its values.
 */
public class CyberSourceItem {

    public String giftCategory;
    public String hostHedge;
    public String nonsensicalHedge;
    public String obscenitiesHedge;
    public String passengerEmail;
    public String passengerFirstName;
    public String passengerId;
    public String passengerLastName;
    public String passengerPhone;
    public String passengerStatus;
    public String passengerType;
    public String phoneHedge;
    public String productCode;
    public String productName;
    public String productRisk;
    public String productSku;
    /**
     * quantity, totalAmount and unitPrice are text, and nothing computes one from the others: with
     * quantity "2" and unitPrice "15.00", totalAmount is whatever the caller sets, so "30.00" must
     * be supplied by the caller to keep them consistent.
     */
    public String quantity;
    public String timeHedge;
    public String totalAmount;
    public String unitPrice;
    public String velocityHedge;

    /**
     * Leaves every field null.
     */
    public CyberSourceItem() {

    }

    public String getGiftCategory() {
        return giftCategory;
    }

    public void setGiftCategory(final String giftCategory) {
        this.giftCategory = giftCategory;
    }

    public String getHostHedge() {
        return hostHedge;
    }

    public void setHostHedge(final String hostHedge) {
        this.hostHedge = hostHedge;
    }

    public String getNonsensicalHedge() {
        return nonsensicalHedge;
    }

    public void setNonsensicalHedge(final String nonsensicalHedge) {
        this.nonsensicalHedge = nonsensicalHedge;
    }

    public String getObscenitiesHedge() {
        return obscenitiesHedge;
    }

    public void setObscenitiesHedge(final String obscenitiesHedge) {
        this.obscenitiesHedge = obscenitiesHedge;
    }

    public String getPassengerEmail() {
        return passengerEmail;
    }

    public void setPassengerEmail(final String passengerEmail) {
        this.passengerEmail = passengerEmail;
    }

    public String getPassengerFirstName() {
        return passengerFirstName;
    }

    public void setPassengerFirstName(final String passengerFirstName) {
        this.passengerFirstName = passengerFirstName;
    }

    /**
     * The accessor spells ID in capitals while the field is passengerId, so a tool deriving
     * property names from getters would see passengerID, whereas one reading fields would see
     * passengerId; the two can produce different keys.
     */
    public String getPassengerID() {
        return passengerId;
    }

    public void setPassengerID(final String passengerId) {
        this.passengerId = passengerId;
    }

    public String getPassengerLastName() {
        return passengerLastName;
    }

    public void setPassengerLastName(final String passengerLastName) {
        this.passengerLastName = passengerLastName;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public void setPassengerPhone(final String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public String getPassengerStatus() {
        return passengerStatus;
    }

    public void setPassengerStatus(final String passengerStatus) {
        this.passengerStatus = passengerStatus;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public void setPassengerType(final String passengerType) {
        this.passengerType = passengerType;
    }

    public String getPhoneHedge() {
        return phoneHedge;
    }

    public void setPhoneHedge(final String phoneHedge) {
        this.phoneHedge = phoneHedge;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(final String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(final String productName) {
        this.productName = productName;
    }

    public String getProductRisk() {
        return productRisk;
    }

    public void setProductRisk(final String productRisk) {
        this.productRisk = productRisk;
    }

    /**
     * Same split as getPassengerID: the accessor says SKU, while the field is productSku.
     */
    public String getProductSKU() {
        return productSku;
    }

    public void setProductSKU(final String productSku) {
        this.productSku = productSku;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(final String quantity) {
        this.quantity = quantity;
    }

    public String getTimeHedge() {
        return timeHedge;
    }

    public void setTimeHedge(final String timeHedge) {
        this.timeHedge = timeHedge;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(final String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(final String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getVelocityHedge() {
        return velocityHedge;
    }

    public void setVelocityHedge(final String velocityHedge) {
        this.velocityHedge = velocityHedge;
    }
}
