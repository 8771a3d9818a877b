/*
 * A stateless object implementing () -> Unit that does nothing.
 */
package com.oblavan.common.usecase.addtocart

private object NoOpCallback2 : () -> Unit { override fun invoke() {} }
