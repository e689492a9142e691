package com.example.tools.dto

/**
 * One external link of the video list: opened in the in-app WebView, shown with logo and remark.
 */
data class HyperlinkItem(
    val url: String? = null,
    val title: String? = null,
    val logo: String? = null,
    val remark: String? = null
)
