package com.example.tools.dto

/**
 * A stored server configuration, kept as JSON under its key in the profile store.
 */
data class ProfileItem(
    var subscriptionId: String = ""
)
