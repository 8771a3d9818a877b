/*
 * Keeps the token in memory only, empty until assigned.
 */
package com.oblavan.core.interactions.firebase

class FirebaseMessagingContractImpl : FirebaseMessagingContract {
    override var firebaseToken: String = ""
}
