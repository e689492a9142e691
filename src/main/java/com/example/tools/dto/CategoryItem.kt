package com.example.tools.dto

/**
 * One goods category tab. The screen adds its own "all" entry with an empty id.
 */
data class CategoryItem(
    val id: String = "",
    val name: String = ""
)
