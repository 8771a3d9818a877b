/*
 * A stateless object implementing () -> Unit that does nothing.
 */
package com.oblavan.common.usecase.addtocart

private object NoOpCallback6 : () -> Unit { override fun invoke() {} }
