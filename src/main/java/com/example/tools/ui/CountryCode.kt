/*
 * Pairs a code with a display name; equality compares both fields.
 */
package com.example.tools.ui

data class CountryCode(
    val code: String,
    val name: String
) {
}
