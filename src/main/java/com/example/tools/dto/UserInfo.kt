/*
 * Holds one user's account record as plain values, with equality, hashing and copy generated by
 * the data class.
 */
package com.example.tools.dto

/**
 * The five nullable trailing properties default to empty strings, so callers may omit them.
 */
data class UserInfo(
	val id: Int,
	var username: String,
	var nickname: String,
	var mobile: String,
	var avatar: String,
	val level: String,
	var gender: String,
	val money: String,
	val score: String,
	val prevtime: String,
	val logintime: String,
	val jointime: String,
	val createtime: String,
	val status: String,
	var unitname: String? = "",
	var unittaxid: String? = "",
	var license: String? = "",
	var id_card: String? = "",
	var is_verified: String? = ""
)
