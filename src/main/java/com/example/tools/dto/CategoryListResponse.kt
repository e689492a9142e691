package com.example.tools.dto

/**
 * Body of getCategoryList: the categories sit under a nested "data" key.
 */
data class CategoryListResponse(
    val data: List<CategoryItem>? = null
)
