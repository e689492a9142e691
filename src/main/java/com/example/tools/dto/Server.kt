/*
 * Holds one server entry from the server list page. The constructor vals carry the fields
 * delivered with each entry, while the defaulted vars hold state the app changes later, such as
 * status, remark, renewal text, testing flag and selection.
 */
package com.example.tools.dto

/**
 * delay starts at -1 rather than 0. The JvmName annotation makes the Java getter for selected
 * isSelected.
 */
data class Server(
    val id: Int,
    val user_id: Int,
    val order_id: String,
    val good_id: Int,
    val good_name: String,
    val good_info: String,
    val good_logo_path: String,
    val good_region: String,
    val xray_id: Int,
    val url: String,
    val ip: String,
    val port: String,
    val protocol: String,
    val start_time: Long,
    val expire_time: Long,
    var remark: String,
    val create_time: String,
    val update_time: String,
    var status: Int = 0,
    var delay: Long = -1,
    var remake: String="",
    var renewal_status: String="",
    var renewal_tip: String="",
    @get:JvmName("isSelected") var selected: Boolean = false,
    var isTesting: Boolean = false
)
