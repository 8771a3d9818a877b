package ixrerex.core

enum class ProviderType {
  /**
   * iProov standard provider
   */
  IPROOV_STANDARD,

  /**
   * iProov premium provider
   */
  IPROOV_PREMIUM,

  /**
   * Ixrerex standard provider
   */
  IXREREX_STANDARD;
}
