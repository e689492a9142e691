package com.example.tools.dto

/**
 * One routing rule set, stored as a JSON array under "pref_routing_ruleset".
 */
data class RulesetItem(
    var remarks: String? = null,
    var enabled: Boolean = true
)
