/*
 * Pairs a guid string with its ProfileItem in a cached entry.
 */
package com.example.tools.dto

data class ServersCache(
    val guid: String,
    val profile: ProfileItem
)
