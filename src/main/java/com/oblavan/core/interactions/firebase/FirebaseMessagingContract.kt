/*
 * Declares a mutable Firebase messaging token string for implementations to hold.
 */
package com.oblavan.core.interactions.firebase

interface FirebaseMessagingContract {
    var firebaseToken: String
}
