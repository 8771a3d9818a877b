package com.oblavan.category.view.elements

/**
 * Content description of the digital catalogue's WhatsApp share button.
 */
const val WhatsappShare = "Digital Catalog Whatsapp Share"

/**
 * Content description of the digital catalogue's copy-link button.
 */
const val DigitalCatalogCopyLink = "Digital Catalog Copy Link"

/**
 * Content description of the digital catalogue's more-options (upload) button.
 */
const val DigitalCatalogUpload = "Digital Catalog Upload"
