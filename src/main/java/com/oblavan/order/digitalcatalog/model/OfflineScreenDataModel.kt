/*
 * Mutable holder for an offline screen's title, subtitle, image URL and call-to-action label; the
 * label defaults to empty when omitted.
 */
package com.oblavan.order.digitalcatalog.model

data class OfflineScreenDataModel(var title: String,
                                  var subTitle: String,
                                  var imageUrl: String,
                                  var offlineCTALabel: String = "")
