/*
 * Uploads one file as a multipart part and emits one ApiResponse; on failure its data is null and
 * it carries the handled error's code and message.
 */
package com.example.tools.network

import java.io.File
import java.util.HashMap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

//上传图片
fun uploadImage(file: File): Flow<ApiResponse<HashMap<String, String>>> = flow {
    val response: ApiResponse<HashMap<String, String>> = try {
        val requestBody = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        // The part uses form field "file" and the file's own name as its filename.
        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
        NetworkClient.apiService.uploadImage(body)
    } catch (e: Exception) {
        val error = ErrorHandler.handleError(e)
        ApiResponse(error.code, error.msg, null)
    }
    emit(response)
}
