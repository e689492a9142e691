/*
 * Wraps each backend call in a cold Kotlin Flow that emits one ApiResponse. That response is
 * either what NetworkClient.apiService returns or, if the call throws, one built from
 * ErrorHandler.handleError's code and message with null data, so callers read failures from the
 * response instead of catching them. Most methods first gather their arguments into a
 * String-to-String HashMap under the server's field names, turning numbers into strings, and that
 * map is the whole request payload. Calling a method sends nothing; the request runs each time the
 * returned flow is collected, so collecting it twice sends it twice. The class keeps no state of
 * its own and shares only NetworkClient.
 */
package com.example.tools.network

import com.example.tools.dto.CategoryListResponse
import com.example.tools.dto.CommissionResponse
import com.example.tools.dto.GoodsListResponse
import com.example.tools.dto.HyperlinkListResponse
import com.example.tools.dto.HyperlinkTypeResponse
import com.example.tools.dto.LoginData
import com.example.tools.dto.OrderListResponse
import com.example.tools.dto.PayStatusData
import com.example.tools.dto.PromotionResponse
import com.example.tools.dto.RenewItem
import com.example.tools.dto.ServerListData
import com.example.tools.dto.VersionData
import com.example.tools.dto.WithdrawRecordResponse

import kotlinx.coroutines.flow.flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * API 数据仓库
 *
 * 统一的数据获取接口，封装所有 API 调用
 */
class ApiRepository {

    // ==================== 登录相关接口 ====================

    suspend fun sendVerificationCode(
        phoneNum: String,
        verifyType: String
    ) = flow {
        // The try is an expression: response holds either the service's reply or the fallback
        // built in catch, and the flow's element type comes from what both branches agree on.
        val response = try {
            val params = hashMapOf(
                "phone_num" to phoneNum,
                "verify_type" to verifyType
            )
            // Only an Exception thrown by this call reaches the catch. A normal return passes
            // through unchanged, even when its code marks a failure reported by the server.
            NetworkClient.apiService.sendVerificationCode(params)
        } catch (e: Exception) {
            // handleError turns the exception into a code and message. The data is left null
            // because there is nothing to return, so collectors must check the code before reading
            // data.
            val error = ErrorHandler.handleError(e)
            // The explicit type argument must match what apiService.sendVerificationCode returns
            // so both branches share one element type. The null data gives nothing else to infer it
            // from.
            ApiResponse<Unit>(error.code, error.msg, null)
        }
        // emit sits outside the try, so an exception thrown by the collector while handling this
        // value is not caught here or turned into an error response; it propagates back to the
        // collector.
        emit(response)
    }

    /**
     * All three fields are always put in the map, so an empty password or verification code is
     * sent as an empty value rather than being left out.
     */
    suspend fun login(
        phoneNum: String,
        password: String,
        verifyCode: String
    ) = flow {
        val response = try {
            val params = hashMapOf(
                "phone_num" to phoneNum,
                "password" to password,
                "verify_code" to verifyCode
            )
            NetworkClient.apiService.login(params)
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            // On failure data is null, so a caller must check the code before reading LoginData
            // from it.
            ApiResponse<LoginData>(error.code, error.msg, null)
        }
        emit(response)
    }

    /**
     * inviteCode is sent even when empty; no key is dropped here, unlike the optional keys in
     * getGoodsList and createOrder.
     */
    suspend fun register(
        phoneNum: String,
        verifyCode: String,
        password: String,
        inviteCode: String
    ) = flow {
        val response = try {
            val params = hashMapOf(
                "phone_num" to phoneNum,
                "verify_code" to verifyCode,
                "password" to password,
                "invite_code" to inviteCode
            )
            NetworkClient.apiService.register(params)
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            ApiResponse<Unit>(error.code, error.msg, null)
        }
        emit(response)
    }

    suspend fun resetPassword(
        phoneNum: String,
        verifyCode: String,
        password: String
    ) = flow {
        // The same verification code and new password pair is sent as in register, but under the
        // reset endpoint and without an invite code.
        val response = try {
            val params = hashMapOf(
                "phone_num" to phoneNum,
                "verify_code" to verifyCode,
                "password" to password
            )
            NetworkClient.apiService.resetPassword(params)
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            ApiResponse<Unit>(error.code, error.msg, null)
        }
        emit(response)
    }

    /**
     * logout takes no arguments and sends no map, yet it still yields a Unit-typed response whose
     * code and message come from the handler on failure.
     */
    suspend fun logout() = flow {
        val response = try {
            NetworkClient.apiService.logout()
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            ApiResponse<Unit>(error.code, error.msg, null)
        }
        emit(response)
    }

    // ==================== 用户相关接口 ====================

    suspend fun getProfile() = flow {
        // getProfile also sends no parameters. Its fallback is typed as a String-to-Any map so the
        // untyped profile data and the error case share one element type.
        val response = try {
            NetworkClient.apiService.getProfile()
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            ApiResponse<HashMap<String, Any>>(error.code, error.msg, null)
        }
        emit(response)
    }

    suspend fun updateProfile(avatar: String, gender: Int) = flow {
        val response = try {
            // Gender is turned into a string so the map stays String to String, e.g. gender 1 is
            // sent as "1".
            // The view model passes the nickname as avatar; it goes under "nickname".
            val params = hashMapOf(
                "nickname" to avatar,
                "gender" to gender.toString()
            )
            // The map built above is the only payload; gender arrives as an Int and leaves as its
            // decimal string.
            NetworkClient.apiService.updateProfile(params)
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            ApiResponse<Unit>(error.code, error.msg, null)
        }
        emit(response)
    }

    suspend fun updateUnitInfo(phone: String, unit: String, industry: String) = flow {
        val response = try {
            // The view model passes unit name, tax id and licence here; they go under the keys
            // unitname, unittaxid and license.
            val params = hashMapOf(
                "unitname" to phone,
                "unittaxid" to unit,
                "license" to industry
            )
            // This update returns a String-to-Any map, unlike updateProfile, whose fallback is
            // typed Unit.
            NetworkClient.apiService.updateUnitInfo(params)
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            ApiResponse<HashMap<String, Any>>(error.code, error.msg, null)
        }
        emit(response)
    }

    suspend fun getFrontUserInfo(userId: String) = flow {
        val response = try {
            // The view models pass the phone number here.
            NetworkClient.apiService.getFrontUserInfo(hashMapOf("phone" to userId))
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            ApiResponse<Unit>(error.code, error.msg, null)
        }
        emit(response)
    }

    // ==================== 钱包相关接口 ====================

    suspend fun applyWithdraw(
        withdrawAmount: String,
        remark: String
    ) = flow {
        val response = try {
            // Amount and remark are forwarded as the caller gave them; this layer does no parsing,
            // range check or formatting of the amount.
            val params = hashMapOf(
                "withdraw_amount" to withdrawAmount,
                "remark" to remark
            )
            NetworkClient.apiService.applyWithdraw(params)
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            ApiResponse<Unit>(error.code, error.msg, null)
        }
        emit(response)
    }

    suspend fun getWithdrawRecord(
        page: String,
        pageSize: String
    ) = flow {
        val response = try {
            // The view model passes (limit, page) here.
            NetworkClient.apiService.getWithdrawRecord(hashMapOf("limit" to page, "page" to pageSize))
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            ApiResponse<WithdrawRecordResponse>(error.code, error.msg, null)
        }
        emit(response)
    }

    suspend fun getCommission(
        startTime: String,
        endTime: String
    ) = flow {
        val response = try {
            // The view models pass (limit, page) here.
            NetworkClient.apiService.getCommission(hashMapOf("limit" to startTime, "page" to endTime))
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            ApiResponse<CommissionResponse>(error.code, error.msg, null)
        }
        emit(response)
    }

    /**
     * getPromotion sends no parameters and emits a PromotionResponse, or null data on failure.
     */
    suspend fun getPromotion() = flow {
        val response = try {
            NetworkClient.apiService.getPromotion()
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            ApiResponse<PromotionResponse>(error.code, error.msg, null)
        }
        emit(response)
    }

    // ==================== 实名认证接口 ====================

    suspend fun getCertifyId(
        name: String,
        idCard: String,
        scene: Int
    ) = flow {
        val response = try {
            // scene is the only non-string input here; for example, scene 2 is sent as "2" beside
            // cert_name and id_card.
            val params = hashMapOf(
                "cert_name" to name,
                "id_card" to idCard,
                "scene" to scene.toString()
            )
            NetworkClient.apiService.getCertifyId(params)
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            ApiResponse<HashMap<String, String>>(error.code, error.msg, null)
        }
        emit(response)
    }

    suspend fun getCertifyResult(certifyId: String) = flow {
        val response = try {
            // The certify id is sent unchanged under certify_id; the result comes back as a
            // String-to-String map.
            val params = hashMapOf("certify_id" to certifyId)
            NetworkClient.apiService.getCertifyResult(params)
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            ApiResponse<HashMap<String, String>>(error.code, error.msg, null)
        }
        emit(response)
    }

    // ==================== 商品相关接口 ====================

    suspend fun getCategoryList() = flow {
        val response = try {
            // An empty map is still passed because the service method takes a map; no filter keys
            // are sent.
            val params = hashMapOf<String, String>()
            NetworkClient.apiService.getCategoryList(params)
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            ApiResponse<CategoryListResponse>(error.code, error.msg, null)
        }
        emit(response)
    }

    suspend fun getGoodsList(
        page: Int,
        pageSize: Int,
        categoryId: String = ""
    ) = flow {
        val response = try {
            val params = hashMapOf(
                "page" to page.toString(),
                "page_size" to pageSize.toString()
            )
            // category_id is added only when non-empty, so with the default no such key is sent.
            // For example, getGoodsList(1, 20) sends only page "1" and page_size "20", while
            // getGoodsList(1, 20, "7") also sends category_id "7".
            if (categoryId.isNotEmpty()) {
                params["category_id"] = categoryId
            }
            NetworkClient.apiService.getGoodsList(params)
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            ApiResponse<GoodsListResponse>(error.code, error.msg, null)
        }
        emit(response)
    }

    suspend fun useExchangeCode(
        orderNo: String,
        namePrefix: String,
        bonusCode: String
    ) = flow {
        val response = try {
            // The arguments are placed by position, not by name: orderNo goes to exchange_code,
            // namePrefix to order_type and bonusCode to server_id.
            val params = hashMapOf(
                "exchange_code" to orderNo,
                "order_type" to namePrefix,
                "server_id" to bonusCode
            )
            NetworkClient.apiService.useExchangeCode(params)
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            ApiResponse<Unit>(error.code, error.msg, null)
        }
        emit(response)
    }

    // ==================== 超链接接口 ====================

    suspend fun getHyperlinkType() = flow {
        val response = try {
            // getHyperlinkType sends no parameters; its result type differs from
            // getHyperlinkList's below.
            NetworkClient.apiService.getHyperlinkType()
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            ApiResponse<HyperlinkTypeResponse>(error.code, error.msg, null)
        }
        emit(response)
    }

    suspend fun getHyperlinkList(
        type: String,
        categoryId: String
    ) = flow {
        val response = try {
            // The view model passes (limit, page) here.
            NetworkClient.apiService.getHyperlinkList(hashMapOf("limit" to type, "page" to categoryId))
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            ApiResponse<HyperlinkListResponse>(error.code, error.msg, null)
        }
        emit(response)
    }

    // ==================== 订单相关接口 ====================

    suspend fun createOrder(
        goodId: String,
        goodPriceId: String,
        remark: String,
        orderType: String,
        serverId: String = ""
    ) = flow {
        val response = try {
            // good_id, good_price_id, remark and order_type are always sent, even when empty; only
            // server_id is optional.
            val params = hashMapOf(
                "good_id" to goodId,
                "good_price_id" to goodPriceId,
                "remark" to remark,
                "order_type" to orderType
            )
            // server_id is sent only for a non-empty serverId. For example, createOrder("5", "9",
            // "", "1") sends four keys with an empty remark, and adding serverId "s1" makes five.
            if (serverId.isNotEmpty()) {
                params["server_id"] = serverId
            }
            NetworkClient.apiService.createOrder(params)
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            ApiResponse<HashMap<String, Any>>(error.code, error.msg, null)
        }
        emit(response)
    }

    suspend fun queryPayStatus(orderSn: String) = flow {
        val response = try {
            // The order number is sent under order_no; the reply is parsed as PayStatusData.
            NetworkClient.apiService.queryPayStatus(hashMapOf("order_no" to orderSn))
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            ApiResponse<PayStatusData>(error.code, error.msg, null)
        }
        emit(response)
    }

    suspend fun uploadImage(file: java.io.File) = flow {
        val response = try {
            // The File goes out as part "file". Anything the upload throws, such as a missing file,
            // reaches the catch below and is emitted as an error response.
            val requestBody = RequestBody.create("image/*".toMediaTypeOrNull(), file)
            val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
            // Unlike every other call here, this one sends a single multipart part instead of a
            // parameter map.
            NetworkClient.apiService.uploadImage(part)
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            ApiResponse<HashMap<String, String>>(error.code, error.msg, null)
        }
        emit(response)
    }

    suspend fun getOrderList(
        type: String,
        order: String,
        statusTime: String
    ) = flow {
        val response = try {
            // The view model passes (tradeNo, limit, page) here.
            NetworkClient.apiService.getOrderList(hashMapOf("trade_no" to type, "limit" to order, "page" to statusTime))
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            ApiResponse<OrderListResponse>(error.code, error.msg, null)
        }
        emit(response)
    }

    // ==================== 版本相关接口 ====================

    suspend fun getVersion() = flow {
        val response = try {
            // getVersion sends no parameters and emits VersionData, or null data when the call
            // throws.
            NetworkClient.apiService.getVersion()
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            ApiResponse<VersionData>(error.code, error.msg, null)
        }
        emit(response)
    }

    // ==================== 服务器相关接口 ====================

    suspend fun getServerList(search: String, orderType: Int, page: Int) = flow {
        val response = try {
            // The view model passes (goodName, limit, page) here; numbers are sent as strings.
            val params = hashMapOf("good_name" to search, "limit" to orderType.toString(), "page" to page.toString())
            NetworkClient.apiService.getServerList(params)
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            ApiResponse<ServerListData>(error.code, error.msg, null)
        }
        emit(response)
    }

    suspend fun updateServerRemark(serverId: String, remark: String) = flow {
        val response = try {
            // Both values are sent as given; serverId names the server whose remark the request
            // replaces.
            val params = hashMapOf("server_id" to serverId, "remark" to remark)
            NetworkClient.apiService.updateServerRemark(params)
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            ApiResponse<Unit>(error.code, error.msg, null)
        }
        emit(response)
    }

    // ==================== 续费相关接口 ====================

    suspend fun getRenewList(type: Int) = flow {
        val response = try {
            // The view model passes the goods id here.
            NetworkClient.apiService.getRenewList(hashMapOf("good_id" to type.toString()))
        } catch (e: Exception) {
            val error = ErrorHandler.handleError(e)
            // The fallback is typed as a list, so on failure collectors get null data rather than
            // an empty list and must handle the two cases separately.
            ApiResponse<List<RenewItem>>(error.code, error.msg, null)
        }
        emit(response)
    }
}
