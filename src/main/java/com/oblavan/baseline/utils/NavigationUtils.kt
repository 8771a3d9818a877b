/*
 * Filters remote-config navigation drawer entries by location visibility, and menu entries also by
 * user role, then orders the remaining entries by position. A null list yields null.
 */
package com.oblavan.baseline.utils

import com.oblavan.capabilities.presentation.utils.validateSectionVisibility
import com.oblavan.capabilities.remoteconfig.data.NavigationDrawer

object NavigationUtils {

    fun List<NavigationDrawer?>?.filterAndSortNavigationMenuItems(
        countryIso: String,
        regionCode: String,
        zoneCode: String,
        userType: String
    ): List<NavigationDrawer?>? {
        // Null entries are dropped first, so the role filter sees only non-null items. An item
        // whose supportedUserRoles is null fails the role check. sortedBy puts a null position
        // ahead of any number.
        return this?.filter { menuItem ->
            menuItem != null && validateSectionVisibility(
                countryIso,
                regionCode,
                zoneCode,
                menuItem.countryVisibility
            )
        }?.filter { menuItem ->
            menuItem?.supportedUserRoles?.contains("all") == true ||
                menuItem?.supportedUserRoles?.contains(userType) == true
        }?.sortedBy { it?.position }
    }

    fun List<NavigationDrawer?>?.filterAndSortNavigationSectionItems(
        countryIso: String,
        regionCode: String,
        zoneCode: String
    ): List<NavigationDrawer?>? {
        // This applies the same visibility filter and ordering as menu items, but with no role
        // check.
        return this?.filter { sectionItem ->
            sectionItem != null && validateSectionVisibility(
                countryIso,
                regionCode,
                zoneCode,
                sectionItem.countryVisibility
            )
        }?.sortedBy { it?.position }
    }

}
