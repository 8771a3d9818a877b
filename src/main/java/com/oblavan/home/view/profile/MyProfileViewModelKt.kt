/*
 * Holds a profile model at the top level that the fetch path overwrites and the photo update
 * copies.
 */
package com.oblavan.home.view.profile

import com.oblavan.home.view.profile.model.MyProfileDataModel

var defaultModel: MyProfileDataModel = MyProfileDataModel()
