/*
 * Holds one screen model shared by every UpdateScreenlViewModel instance in the process.
 */
package com.oblavan.home.view.profile

import com.oblavan.home.view.profile.model.UpdateEmailScreenDataModel

var screenDataModel = UpdateEmailScreenDataModel()
