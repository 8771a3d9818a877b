/*
 * Distinct compile-time integer codes, zero to five, for payment configurations.
 */
package com.oblavan.capabilities.remoteconfig.data

object PayConfigurationCodes {
	const val QR = 0
	const val VISA = 1
	const val EXTERNO = 2
	const val BELPAY = 3
	const val DYNAMIC_PAYMENT = 4
	const val AHC = 5

}
