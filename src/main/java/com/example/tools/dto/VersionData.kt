/*
 * Holds one version record as read-only values, with the creation time kept both as a Long and as
 * a String.
 */
package com.example.tools.dto

data class VersionData(
    val id: Int,
    val version: String,
    val version_code: Int,
    val download_url: String,
    val is_force: Int,
    val remark: String,
    val createtime: Long,
    val create_time_at: String
)
