package com.oblavan.clients.profile.view.elements

/**
 * Test tags of the client profile's notes tab; value is the tag set on the element.
 */
enum class ClientProfileTestTagsAndSemantics(val value: String) {
    ClientProfileNotesHeadingTag("ClientProfileNotesHeading"),
    ClientProfileAddNoteTag("ClientProfileAddNote"),
    AddNoteTextTag("AddNoteText")
}
