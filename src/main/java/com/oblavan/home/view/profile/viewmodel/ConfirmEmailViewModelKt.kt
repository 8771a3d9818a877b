/*
 * Holds confirm-email screen data as a single top-level mutable value shared process-wide.
 */
@file:JvmName("ConfirmEmailViewModelKt")

package com.oblavan.home.view.profile.viewmodel

import com.oblavan.home.view.profile.model.ConfirmEmailScreenDataModel

var emailScreenData = ConfirmEmailScreenDataModel()
