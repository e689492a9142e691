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

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/** API 接口定义 */
interface ApiService {

    // 1. 登录
    @POST("/api/Accountrelated/ploneLogin")
    suspend fun login(@Body params: HashMap<String, String>): ApiResponse<LoginData>

    // 2. 注册
    @POST("/api/Accountrelated/ploneRegister")
    suspend fun register(@Body params: HashMap<String, String>): ApiResponse<Unit>

    // 3. 重置密码
    @POST("/api/Accountrelated/ploneResetpwd")
    suspend fun resetPassword(@Body params: HashMap<String, String>): ApiResponse<Unit>

    // 4. 获取 Profile
    @POST("/api/Accountrelated/getProfile")
    suspend fun getProfile(): ApiResponse<HashMap<String, Any>>

    // 5. 更新 Profile
    @POST("/api/Accountrelated/updateProfile")
    suspend fun updateProfile(@Body params: HashMap<String, String>): ApiResponse<Unit>

    // 6. 获取分类列表
    @POST("/api/goods/getCategoryList")
    suspend fun getCategoryList(@Body params: HashMap<String, String>): ApiResponse<CategoryListResponse>

    // 7. 获取商品列表
    @POST("/api/goods/getGoodsList")
    suspend fun getGoodsList(@Body params: HashMap<String, String>): ApiResponse<GoodsListResponse>

    // 8. 创建订单
    @POST("/api/Order/createOrder")
    suspend fun createOrder(@Body params: HashMap<String, String>): ApiResponse<HashMap<String, Any>>

    // 9. 查询支付状态
    @POST("/api/Order/queryPayStatus")
    suspend fun queryPayStatus(@Body params: HashMap<String, String>): ApiResponse<PayStatusData>

    // 10. 使用兑换码
    @POST("/api/Order/useExchangeCode")
    suspend fun useExchangeCode(@Body params: HashMap<String, String>): ApiResponse<Unit>

    // 11. 获取服务器列表
    @POST("/api/server/getServerList")
    suspend fun getServerList(@Body params: HashMap<String, String>): ApiResponse<ServerListData>

    // 12. 更新服务器备注
    @POST("/api/server/update")
    suspend fun updateServerRemark(@Body params: HashMap<String, String>): ApiResponse<Unit>

    // 13. 获取订单列表
    @POST("/api/order/getOrderList")
    suspend fun getOrderList(@Body params: HashMap<String, String>): ApiResponse<OrderListResponse>

    // 14. 获取佣金
    @POST("/api/Accountrelated/getCommission")
    suspend fun getCommission(@Body params: HashMap<String, String>): ApiResponse<CommissionResponse>

    // 15. 获取提现记录
    @POST("/api/Accountrelated/withdrawLog")
    suspend fun getWithdrawRecord(@Body params: HashMap<String, String>): ApiResponse<WithdrawRecordResponse>

    // 16. 申请提现
    @POST("/api/Accountrelated/applyWithdraw")
    suspend fun applyWithdraw(@Body params: HashMap<String, String>): ApiResponse<Unit>

    // 17. 查询用户是否存在
    @POST("/api/Accountrelated/userWhetherExist")
    suspend fun getFrontUserInfo(@Body params: HashMap<String, String>): ApiResponse<Unit>

    // 18. 更新单位信息
    @POST("/api/Accountrelated/updateUnitInfo")
    suspend fun updateUnitInfo(@Body params: HashMap<String, String>): ApiResponse<HashMap<String, Any>>

    // 19. 获取版本信息
    @POST("/api/Accountrelated/version")
    suspend fun getVersion(): ApiResponse<VersionData>

    // 20. 上传图片
    @Multipart
    @POST("/api/Accountrelated/upload")
    suspend fun uploadImage(@Part file: MultipartBody.Part): ApiResponse<HashMap<String, String>>

    // 21. 获取续费列表
    @POST("/api/goods/getRenewList")
    suspend fun getRenewList(@Body params: HashMap<String, String>): ApiResponse<List<RenewItem>>

    // 22. 获取推广信息
    @POST("/api/Accountrelated/getPromotion")
    suspend fun getPromotion(): ApiResponse<PromotionResponse>

    // 23. 获取外链类型
    @POST("/api/Accountrelated/hyperlinkType")
    suspend fun getHyperlinkType(): ApiResponse<HyperlinkTypeResponse>

    // 24. 获取外链列表
    @POST("/api/Accountrelated/hyperlinkList")
    suspend fun getHyperlinkList(@Body params: HashMap<String, String>): ApiResponse<HyperlinkListResponse>

    // 25. 获取人脸认证ID
    @POST("/api/face/getCertifyId")
    suspend fun getCertifyId(@Body params: HashMap<String, String>): ApiResponse<HashMap<String, String>>

    // 26. 获取人脸认证结果
    @POST("/api/face/queryCertifyResult")
    suspend fun getCertifyResult(@Body params: HashMap<String, String>): ApiResponse<HashMap<String, String>>

    // 27. 登出
    @POST("/api/Accountrelated/logout")
    suspend fun logout(): ApiResponse<Unit>

    // 28. 发送验证码
    @POST("/api/Sendsms/createSend")
    suspend fun sendVerificationCode(@Body params: HashMap<String, String>): ApiResponse<Unit>
}
