package com.example.tools.dto

/**
 * "1" shows the video entry on the home screen; anything else hides it.
 */
data class HyperlinkTypeResponse(
    val hyperlink_type: String? = null
)
