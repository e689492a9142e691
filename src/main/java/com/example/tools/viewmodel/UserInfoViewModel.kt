/*
 * Runs four user-account requests (fetch profile, update profile, update unit info, upload image)
 * and exposes each request's result as a state flow for the UI. Each method launches a coroutine
 * in viewModelScope and collects the Flow that ApiRepository returns. It reports loading and
 * errors through the BaseViewModel helpers. Only a response with code 200 reaches its state flow.
 * A 401 goes to handle401Error, and any other code or a thrown exception goes to setError.
 */
package com.example.tools.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.tools.base.BaseViewModel
import com.example.tools.network.ApiRepository
import com.example.tools.network.ApiResponse
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class UserInfoViewModel:BaseViewModel(){
    /**
     * One repository instance is created with the view model, and every request in this class goes
     * through it.
     */
    private val apiRepository = ApiRepository()

    /**
     * Each private mutable flow backs the read-only property below it. Null means no successful
     * response has arrived yet. Only a 200 response replaces the value, so a failed call leaves
     * the last success visible.
     */
    private val _uploadImageState = MutableStateFlow<ApiResponse<HashMap<String,String>>?>(null)
    val uploadImageState: StateFlow<ApiResponse<HashMap<String,String>>?>
        get() = _uploadImageState

    private val _updateProfileState = MutableStateFlow<ApiResponse<Unit>?>(null)
    val updateProfileState:StateFlow<ApiResponse<Unit>?>
        get() = _updateProfileState

    private val _updateUnitInfoState = MutableStateFlow<ApiResponse<HashMap<String,Any>>?>(null)
    val updateUnitInfoState:StateFlow<ApiResponse<HashMap<String,Any>>?>
        get() = _updateUnitInfoState

    private val _getProfileState = MutableStateFlow<ApiResponse<HashMap<String,Any>>?>(null)
    val getProfileState:StateFlow<ApiResponse<HashMap<String,Any>>?>
        get() = _getProfileState

    /**
     * 查询用户信息
     */
    fun getProfile(){
        viewModelScope.launch {
            // onCompletion sits before catch, so loading is cleared whether the flow completes,
            // fails or is cancelled. catch only handles exceptions thrown upstream, not ones
            // raised inside collect.
            apiRepository.getProfile()
                .onStart { setLoading(true) }
                .onCompletion { setLoading(false) }
                .catch { e ->
                    setError(e.message ?: "网络请求失败")
                }
                .collect {response ->
                    when(response.code){
                        // For example, a response with code 200 is published whole, including its
                        // map payload.
                        200 -> {
                            _getProfileState.value = response
                        }
                        401 -> {
                            // A 401 publishes nothing here; the base class decides how to react.
                            handle401Error()
                        }
                        else ->{
                            // Any other code, such as 500, shows the server's msg as the error.
                            setError(response.msg)
                        }
                    }
                }
        }
    }

    /**
     * 设置个人信息
     * @param nickname: 昵称
     * @param gender:  性别
     */
    fun updateProfile(nickname:String,gender:Int){
        viewModelScope.launch {
            // gender is forwarded as an Int with no range check in this class.
            apiRepository.updateProfile(nickname, gender)
                .onStart { setLoading(true) }
                .onCompletion { setLoading(false) }
                .catch { e ->
                    setError(e.message ?: "网络请求失败")
                }
                .collect { response ->
                    when(response.code){
                        200 -> {
                            // The payload is Unit, so observers can only tell that the update
                            // succeeded.
                            _updateProfileState.value = response
                        }
                        401 -> {
                            handle401Error()
                        }
                        else -> {
                            setError(response.msg)
                        }
                    }
                }
        }
    }

    /**
     * 设置单位信息
     * @param unitname:单位名称
     * @param unittaxid: 统一社会信用代码
     * @param license: 营业执照
     */
    fun updateUnitInfo(unitname: String, unittaxid: String, license: String){
        viewModelScope.launch {
            // All three strings are passed through unchanged, and no field is validated here.
            apiRepository.updateUnitInfo(unitname, unittaxid, license)
                .onStart { setLoading(true) }
                .onCompletion { setLoading(false) }
                .catch { e ->
                    setError(e.message ?: "网络请求失败")
                }
                .collect {
                    when(it.code){
                        200 -> {
                            _updateUnitInfoState.value = it
                        }
                        401 -> {
                            handle401Error()
                        }
                        else -> {
                            setError(it.msg)
                        }
                    }
                }
        }
    }

    /**
     * 上传图片
     */
    fun uploadImage(file:File){
        viewModelScope.launch {
            // The file is handed to the repository without checking that it exists or is readable.
            apiRepository.uploadImage(file)
                .onStart { setLoading(true) }
                .onCompletion { setLoading(false) }
                .catch { e ->
                    setError(e.message ?: "网络请求失败")
                }
                .collect {
                    when(it.code){
                        200 -> {
                            // The success payload is a String-to-String map, unlike the
                            // String-to-Any maps of the profile flows.
                            _uploadImageState.value = it
                        }
                        401 -> {
                            handle401Error()
                        }
                        else -> {
                            setError(it.msg)
                        }
                    }
                }
        }
    }
}
