/*
 * Holds a merchant's configuration as public fields with getters and setters, and moves it between
 * Android components through Parcelable. writeToParcel writes the flat fields (booleans as one
 * byte, ints, Strings and the brands list) in a fixed order. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two sequences must change together.
 * The nested objects additionalParams, brandCodesProvided, brandBinMap, programs,
 * merchantDefinedData and mccRestriction are neither written nor read, so an instance rebuilt from
 * a parcel has them null. getCurrencySymbol derives a display symbol from the currency code.
 */
package lib.visanet.com.pe.visanetlib.data.model.response.MerchantResponse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only declared constructor takes a Parcel, so Java supplies no default constructor and every
 * new instance has to start from a Parcel.
 */
public class MerchantResponse implements Parcelable {
  /**
   * Android uses CREATOR to rebuild instances: createFromParcel delegates to the Parcel
   * constructor, and newArray returns an array of the requested size whose slots are all null, for
   * Parcel's array reads.
   */
  public static final Creator<MerchantResponse> CREATOR = new Creator<MerchantResponse>() {
    @Override
    public MerchantResponse createFromParcel(Parcel in) {
      return new MerchantResponse(in);
    }

    @Override
    public MerchantResponse[] newArray(int size) {
      return new MerchantResponse[size];
    }
  };
  /**
   * Until they are set, the primitive booleans and ints below default to false and 0, while the
   * String and object fields default to null.
   */
  public boolean forceCountable;
  public String ruc;
  public boolean tokenizationEnabled;
  public boolean cashPayment;
  public boolean fastPayment;
  public String mcc;
  /**
   * Like the other nested objects, mccRestriction is skipped by both writeToParcel and the Parcel
   * constructor, so its value exists only in the instance where a setter stored it.
   */
  public MccRestriction mccRestriction;
  public boolean recurrencyEnabled;
  public boolean installments;
  public boolean terms;
  public boolean multimarca;
  public boolean qrEnabled;
  public boolean cardOnFile;
  public boolean mpi;
  public boolean active;
  public String commerceCode;
  public boolean cvv2Required;
  public String subProduct;
  public String phone;
  public String vaultAlias;
  public String name;
  public boolean showFirstNameLastNameEnabled;
  /**
   * authorizedMaxPercentage, like the other ints, travels as a plain int in the parcel, and
   * neither its setter nor the parcel code checks its range.
   */
  public int authorizedMaxPercentage;
  public boolean onCloseRedirect;
  public String payButtonEs;
  public String merchantGroupId;
  public String payButtonEn;
  public boolean pst;
  public boolean verifiedByVisaEnabled;
  /**
   * Nothing here limits expirationMinutes, so zero or negative values pass through the setter and
   * the parcel unchanged.
   */
  public int expirationMinutes;
  /**
   * additionalParams, brandCodesProvided, brandBinMap, programs and merchantDefinedData are filled
   * only through their setters or direct assignment, never from parcel data.
   */
  public AdditionalParams additionalParams;
  public BrandCodesProvided brandCodesProvided;
  public BRANDBINMAP brandBinMap;
  public Programs programs;
  public String vbvMerchantId;
  public String currency;
  /**
   * Declared as a raw List, but getBrands, setBrands, writeToParcel and the constructor all treat
   * it as List<String>, so its elements are expected to be Strings.
   */
  public List brands;
  public boolean onTokenBase64;
  public String email;
  public boolean dccEnabled;
  public boolean paymentFacilitator;
  public String product;
  public String commerceLogo;
  public String publicKey;
  public int antifraudProvider;
  public int authorizedPercentage;
  public MerchantDefinedData merchantDefinedData;
  public int cashPaymentExpirationHours;
  public boolean forceVbv;
  public String subscribeButtonEs;
  public int daysSinceCreation;
  public boolean depositDeferred;
  public String subscribeButtonEn;
  public boolean cybersourceEnabled;

  /**
   * Reads values back in exactly the order writeToParcel wrote them. A Parcel stores no field
   * names, so adding, moving or dropping a read without the matching write shifts every later
   * value into the wrong field; ruc, for example, would receive what was written for a different
   * field.
   */
  public MerchantResponse(Parcel in) {
    // A boolean comes back true for any nonzero byte, and writeToParcel writes only 1 for true and
    // 0 for false.
    forceCountable = in.readByte() != 0;
    // readString returns null wherever writeToParcel wrote a null String, so String fields may be
    // null after a round trip.
    ruc = in.readString();
    tokenizationEnabled = in.readByte() != 0;
    cashPayment = in.readByte() != 0;
    fastPayment = in.readByte() != 0;
    mcc = in.readString();
    recurrencyEnabled = in.readByte() != 0;
    installments = in.readByte() != 0;
    terms = in.readByte() != 0;
    multimarca = in.readByte() != 0;
    qrEnabled = in.readByte() != 0;
    cardOnFile = in.readByte() != 0;
    mpi = in.readByte() != 0;
    active = in.readByte() != 0;
    commerceCode = in.readString();
    cvv2Required = in.readByte() != 0;
    subProduct = in.readString();
    phone = in.readString();
    vaultAlias = in.readString();
    name = in.readString();
    showFirstNameLastNameEnabled = in.readByte() != 0;
    authorizedMaxPercentage = in.readInt();
    onCloseRedirect = in.readByte() != 0;
    payButtonEs = in.readString();
    merchantGroupId = in.readString();
    payButtonEn = in.readString();
    pst = in.readByte() != 0;
    verifiedByVisaEnabled = in.readByte() != 0;
    expirationMinutes = in.readInt();
    vbvMerchantId = in.readString();
    currency = in.readString();
    onTokenBase64 = in.readByte() != 0;
    email = in.readString();
    dccEnabled = in.readByte() != 0;
    paymentFacilitator = in.readByte() != 0;
    product = in.readString();
    commerceLogo = in.readString();
    publicKey = in.readString();
    antifraudProvider = in.readInt();
    authorizedPercentage = in.readInt();
    // createStringArrayList rebuilds brands as a new ArrayList of Strings, or returns null when a
    // null list was written.
    brands = in.createStringArrayList();
    cashPaymentExpirationHours = in.readInt();
    forceVbv = in.readByte() != 0;
    subscribeButtonEs = in.readString();
    daysSinceCreation = in.readInt();
    depositDeferred = in.readByte() != 0;
    subscribeButtonEn = in.readString();
    cybersourceEnabled = in.readByte() != 0;
  }

  public boolean isForceCountable() {
    return forceCountable;
  }

  public void setForceCountable(boolean forceCountable) {
    this.forceCountable = forceCountable;
  }

  public String getRuc() {
    return ruc;
  }

  public void setRuc(String ruc) {
    this.ruc = ruc;
  }

  public boolean isTokenizationEnabled() {
    return tokenizationEnabled;
  }

  public void setTokenizationEnabled(boolean tokenizationEnabled) {
    this.tokenizationEnabled = tokenizationEnabled;
  }

  public boolean isCashPayment() {
    return cashPayment;
  }

  public void setCashPayment(boolean cashPayment) {
    this.cashPayment = cashPayment;
  }

  public boolean isFastPayment() {
    return fastPayment;
  }

  public void setFastPayment(boolean fastPayment) {
    this.fastPayment = fastPayment;
  }

  public String getMcc() {
    return mcc;
  }

  public void setMcc(String mcc) {
    this.mcc = mcc;
  }

  public boolean isRecurrencyEnabled() {
    return recurrencyEnabled;
  }

  public void setRecurrencyEnabled(boolean recurrencyEnabled) {
    this.recurrencyEnabled = recurrencyEnabled;
  }

  public boolean isInstallments() {
    return installments;
  }

  public void setInstallments(boolean installments) {
    this.installments = installments;
  }

  public boolean isTerms() {
    return terms;
  }

  public void setTerms(boolean terms) {
    this.terms = terms;
  }

  public boolean isMultimarca() {
    return multimarca;
  }

  public void setMultimarca(boolean multimarca) {
    this.multimarca = multimarca;
  }

  public boolean isQrEnabled() {
    return qrEnabled;
  }

  public void setQrEnabled(boolean qrEnabled) {
    this.qrEnabled = qrEnabled;
  }

  public boolean isCardOnFile() {
    return cardOnFile;
  }

  public void setCardOnFile(boolean cardOnFile) {
    this.cardOnFile = cardOnFile;
  }

  public boolean isMpi() {
    return mpi;
  }

  public void setMpi(boolean mpi) {
    this.mpi = mpi;
  }

  public boolean isActive() {
    return active;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public String getCommerceCode() {
    return commerceCode;
  }

  public void setCommerceCode(String commerceCode) {
    this.commerceCode = commerceCode;
  }

  public boolean isCvv2Required() {
    return cvv2Required;
  }

  public void setCvv2Required(boolean cvv2Required) {
    this.cvv2Required = cvv2Required;
  }

  public String getSubProduct() {
    return subProduct;
  }

  public void setSubProduct(String subProduct) {
    this.subProduct = subProduct;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public String getVaultAlias() {
    return vaultAlias;
  }

  public void setVaultAlias(String vaultAlias) {
    this.vaultAlias = vaultAlias;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public boolean isShowFirstNameLastNameEnabled() {
    return showFirstNameLastNameEnabled;
  }

  public void setShowFirstNameLastNameEnabled(boolean showFirstNameLastNameEnabled) {
    this.showFirstNameLastNameEnabled = showFirstNameLastNameEnabled;
  }

  public int getAuthorizedMaxPercentage() {
    return authorizedMaxPercentage;
  }

  public void setAuthorizedMaxPercentage(int authorizedMaxPercentage) {
    this.authorizedMaxPercentage = authorizedMaxPercentage;
  }

  public boolean isOnCloseRedirect() {
    return onCloseRedirect;
  }

  public void setOnCloseRedirect(boolean onCloseRedirect) {
    this.onCloseRedirect = onCloseRedirect;
  }

  public String getPayButtonEs() {
    return payButtonEs;
  }

  public void setPayButtonEs(String payButtonEs) {
    this.payButtonEs = payButtonEs;
  }

  public String getMerchantGroupId() {
    return merchantGroupId;
  }

  public void setMerchantGroupId(String merchantGroupId) {
    this.merchantGroupId = merchantGroupId;
  }

  public String getPayButtonEn() {
    return payButtonEn;
  }

  public void setPayButtonEn(String payButtonEn) {
    this.payButtonEn = payButtonEn;
  }

  public boolean isPst() {
    return pst;
  }

  public void setPst(boolean pst) {
    this.pst = pst;
  }

  public boolean isVerifiedByVisaEnabled() {
    return verifiedByVisaEnabled;
  }

  public void setVerifiedByVisaEnabled(boolean verifiedByVisaEnabled) {
    this.verifiedByVisaEnabled = verifiedByVisaEnabled;
  }

  public int getExpirationMinutes() {
    return expirationMinutes;
  }

  public void setExpirationMinutes(int expirationMinutes) {
    this.expirationMinutes = expirationMinutes;
  }

  public String getVbvMerchantId() {
    return vbvMerchantId;
  }

  public void setVbvMerchantId(String vbvMerchantId) {
    this.vbvMerchantId = vbvMerchantId;
  }

  public String getCurrency() {
    return currency;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public boolean isOnTokenBase64() {
    return onTokenBase64;
  }

  public void setOnTokenBase64(boolean onTokenBase64) {
    this.onTokenBase64 = onTokenBase64;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public boolean isDccEnabled() {
    return dccEnabled;
  }

  public void setDccEnabled(boolean dccEnabled) {
    this.dccEnabled = dccEnabled;
  }

  public boolean isPaymentFacilitator() {
    return paymentFacilitator;
  }

  public void setPaymentFacilitator(boolean paymentFacilitator) {
    this.paymentFacilitator = paymentFacilitator;
  }

  public String getProduct() {
    return product;
  }

  public void setProduct(String product) {
    this.product = product;
  }

  public String getCommerceLogo() {
    return commerceLogo;
  }

  public void setCommerceLogo(String commerceLogo) {
    this.commerceLogo = commerceLogo;
  }

  public String getPublicKey() {
    return publicKey;
  }

  public void setPublicKey(String publicKey) {
    this.publicKey = publicKey;
  }

  public int getAntifraudProvider() {
    return antifraudProvider;
  }

  public void setAntifraudProvider(int antifraudProvider) {
    this.antifraudProvider = antifraudProvider;
  }

  public int getAuthorizedPercentage() {
    return authorizedPercentage;
  }

  public void setAuthorizedPercentage(int authorizedPercentage) {
    this.authorizedPercentage = authorizedPercentage;
  }

  /**
   * Returns null on an instance built from a parcel unless setAdditionalParams has run since then;
   * even when set, every getter of the returned object yields null.
   */
  public AdditionalParams getAdditionalParams() {
    return additionalParams;
  }

  public void setAdditionalParams(AdditionalParams additionalParams) {
    this.additionalParams = additionalParams;
  }

  public BrandCodesProvided getBrandCodesProvided() {
    return brandCodesProvided;
  }

  public void setBrandCodesProvided(BrandCodesProvided brandCodesProvided) {
    this.brandCodesProvided = brandCodesProvided;
  }

  /**
   * Returns the field itself as List<String> through an unchecked conversion and without a copy,
   * so changes a caller makes to the list show up in this object.
   */
  public List<String> getBrands() {
    return brands;
  }

  /**
   * Stores the caller's own list, so later changes the caller makes to it alter what writeToParcel
   * sends.
   */
  public void setBrands(List<String> brands) {
    this.brands = brands;
  }

  /**
   * Programs.getBbva returns null, so a chain such as getPrograms().getBbva().getTokenId() throws
   * NullPointerException at its last call even when programs is set.
   */
  public Programs getPrograms() {
    return programs;
  }

  public void setPrograms(Programs programs) {
    this.programs = programs;
  }

  public MerchantDefinedData getMerchantDefinedData() {
    return merchantDefinedData;
  }

  public void setMerchantDefinedData(MerchantDefinedData merchantDefinedData) {
    this.merchantDefinedData = merchantDefinedData;
  }

  /**
   * Even when a restriction is set, its getAdditionalParams returns null, so its message texts
   * cannot be reached this way.
   */
  public MccRestriction getMccRestriction() {
    return mccRestriction;
  }

  public void setMccRestriction(MccRestriction mccRestriction) {
    this.mccRestriction = mccRestriction;
  }

  public int getCashPaymentExpirationHours() {
    return cashPaymentExpirationHours;
  }

  public void setCashPaymentExpirationHours(int cashPaymentExpirationHours) {
    this.cashPaymentExpirationHours = cashPaymentExpirationHours;
  }

  public boolean isForceVbv() {
    return forceVbv;
  }

  public void setForceVbv(boolean forceVbv) {
    this.forceVbv = forceVbv;
  }

  public String getSubscribeButtonEs() {
    return subscribeButtonEs;
  }

  public void setSubscribeButtonEs(String subscribeButtonEs) {
    this.subscribeButtonEs = subscribeButtonEs;
  }

  public int getDaysSinceCreation() {
    return daysSinceCreation;
  }

  public void setDaysSinceCreation(int daysSinceCreation) {
    this.daysSinceCreation = daysSinceCreation;
  }

  public boolean isDepositDeferred() {
    return depositDeferred;
  }

  public void setDepositDeferred(boolean depositDeferred) {
    this.depositDeferred = depositDeferred;
  }

  public String getSubscribeButtonEn() {
    return subscribeButtonEn;
  }

  public void setSubscribeButtonEn(String subscribeButtonEn) {
    this.subscribeButtonEn = subscribeButtonEn;
  }

  public boolean isCybersourceEnabled() {
    return cybersourceEnabled;
  }

  public void setCybersourceEnabled(boolean cybersourceEnabled) {
    this.cybersourceEnabled = cybersourceEnabled;
  }

  /**
   * Matches the currency code exactly and case-sensitively: "PEN" gives "S/", "USD" gives "$", and
   * anything else, such as "EUR" or "usd", keeps the empty string the method starts with. currency
   * must be non-null, because equals is called on it and a null value throws NullPointerException.
   */
  public String getCurrencySymbol() {
    String currencySymbol = "";
    if (currency.equals("PEN")) {
      currencySymbol = "S/";
    } else if (currency.equals("USD")) {
      currencySymbol = "$";
    }
    return currencySymbol;
  }

  /**
   * This accessor pair reads and writes the brandBinMap field under a different name, and callers
   * must spell it exactly as getbRANDBINMAP and setbRANDBINMAP.
   */
  public BRANDBINMAP getbRANDBINMAP() {
    return brandBinMap;
  }

  public void setbRANDBINMAP(BRANDBINMAP brandBinMap) {
    this.brandBinMap = brandBinMap;
  }

  /**
   * Returns 0 because the parcel carries no file descriptors, only primitives, Strings and a
   * String list.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes the same sequence whatever flags holds; the flags argument is never consulted.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Booleans go out as a single byte, 1 or 0, because the constructor decodes them with
    // readByte() != 0.
    dest.writeByte((byte) (forceCountable ? 1 : 0));
    // writeString accepts null, so String fields need no null check before writing.
    dest.writeString(ruc);
    dest.writeByte((byte) (tokenizationEnabled ? 1 : 0));
    dest.writeByte((byte) (cashPayment ? 1 : 0));
    dest.writeByte((byte) (fastPayment ? 1 : 0));
    dest.writeString(mcc);
    dest.writeByte((byte) (recurrencyEnabled ? 1 : 0));
    dest.writeByte((byte) (installments ? 1 : 0));
    dest.writeByte((byte) (terms ? 1 : 0));
    dest.writeByte((byte) (multimarca ? 1 : 0));
    dest.writeByte((byte) (qrEnabled ? 1 : 0));
    dest.writeByte((byte) (cardOnFile ? 1 : 0));
    dest.writeByte((byte) (mpi ? 1 : 0));
    dest.writeByte((byte) (active ? 1 : 0));
    dest.writeString(commerceCode);
    dest.writeByte((byte) (cvv2Required ? 1 : 0));
    dest.writeString(subProduct);
    dest.writeString(phone);
    dest.writeString(vaultAlias);
    dest.writeString(name);
    dest.writeByte((byte) (showFirstNameLastNameEnabled ? 1 : 0));
    dest.writeInt(authorizedMaxPercentage);
    dest.writeByte((byte) (onCloseRedirect ? 1 : 0));
    dest.writeString(payButtonEs);
    dest.writeString(merchantGroupId);
    dest.writeString(payButtonEn);
    dest.writeByte((byte) (pst ? 1 : 0));
    dest.writeByte((byte) (verifiedByVisaEnabled ? 1 : 0));
    dest.writeInt(expirationMinutes);
    dest.writeString(vbvMerchantId);
    dest.writeString(currency);
    dest.writeByte((byte) (onTokenBase64 ? 1 : 0));
    dest.writeString(email);
    dest.writeByte((byte) (dccEnabled ? 1 : 0));
    dest.writeByte((byte) (paymentFacilitator ? 1 : 0));
    dest.writeString(product);
    dest.writeString(commerceLogo);
    dest.writeString(publicKey);
    dest.writeInt(antifraudProvider);
    dest.writeInt(authorizedPercentage);
    // writeStringList writes the element count and then each String; a null brands is written as a
    // null marker, which createStringArrayList in the constructor turns back into null.
    dest.writeStringList(brands);
    dest.writeInt(cashPaymentExpirationHours);
    dest.writeByte((byte) (forceVbv ? 1 : 0));
    dest.writeString(subscribeButtonEs);
    dest.writeInt(daysSinceCreation);
    dest.writeByte((byte) (depositDeferred ? 1 : 0));
    dest.writeString(subscribeButtonEn);
    // cybersourceEnabled is the last value in the parcel. A new field must be written and read at
    // the same position in both sequences, for example appended after this line and after the
    // matching read at the end of the constructor.
    dest.writeByte((byte) (cybersourceEnabled ? 1 : 0));
  }
}
