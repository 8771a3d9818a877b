/*
 * Renders troubleshoot sections as email text: each detail row goes through one string resource,
 * each section goes through another with its title, and the joined result goes through the email
 * body resource.
 */
package com.oblavan.home.troubleshoot.util

import android.content.Context
import com.oblavan.features.home.R
import com.oblavan.home.troubleshoot.model.TroubleshootSection

fun formatDataAsTable(data: List<TroubleshootSection>, context: Context): String {
    val formattedString = StringBuilder()

    data.forEach { section ->
        var tableData = ""
        // An empty detail list still appends the section, with only its title and an empty body.
        section.list.forEach { details ->
            tableData = tableData + context.getString(
                R.string.troubleshoot_section_body,
                details.title,
                details.value
            )
        }

        formattedString.append(
            context.getString(
                R.string.troubleshoot_section,
                section.title, tableData
            )
        )
    }

    return context.getString(R.string.troubleshoot_email_body, formattedString.toString())
}
