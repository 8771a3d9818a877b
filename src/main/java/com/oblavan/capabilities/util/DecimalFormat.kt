/*
 * Holds three mutable number-pattern strings that any caller can read or replace.
 */
package com.oblavan.capabilities.util

object DecimalFormat {
    var decimalFormat = "#,###.##"
    var decimalCompleteFormat = "#,##0.00"
    var nonDecimalFormat = "#.###"
}
