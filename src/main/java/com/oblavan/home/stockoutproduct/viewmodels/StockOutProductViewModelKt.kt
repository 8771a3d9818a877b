/*
 * Top-level screenData is one copy shared by every StockOutProductViewModel instance.
 */
@file:JvmName("StockOutProductViewModelKt")

package com.oblavan.home.stockoutproduct.viewmodels

import com.oblavan.home.stockoutproduct.models.StockOutProductScreenDataModel

var screenData = StockOutProductScreenDataModel()
