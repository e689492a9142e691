package com.example.tools.network;

import com.example.tools.dto.CategoryListResponse;
import com.example.tools.dto.CommissionResponse;
import com.example.tools.dto.GoodsListResponse;
import com.example.tools.dto.HyperlinkListResponse;
import com.example.tools.dto.HyperlinkTypeResponse;
import com.example.tools.dto.LoginData;
import com.example.tools.dto.OrderListResponse;
import com.example.tools.dto.PayStatusData;
import com.example.tools.dto.PromotionResponse;
import com.example.tools.dto.RenewItem;
import com.example.tools.dto.ServerListData;
import com.example.tools.dto.VersionData;
import com.example.tools.dto.WithdrawRecordResponse;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import unnamed.Continuation;
import unnamed.UnitValue;

/** API 接口定义 */
public interface ApiService {

    // 1. 登录
    @POST("/api/Accountrelated/ploneLogin")
    Object login(@Body HashMap<String, String> params, Continuation<? super ApiResponse<LoginData>> cont);

    // 2. 注册
    @POST("/api/Accountrelated/ploneRegister")
    Object register(@Body HashMap<String, String> params, Continuation<? super ApiResponse<UnitValue>> cont);

    // 3. 重置密码
    @POST("/api/Accountrelated/ploneResetpwd")
    Object resetPassword(@Body HashMap<String, String> params, Continuation<? super ApiResponse<UnitValue>> cont);

    // 4. 获取 Profile
    @POST("/api/Accountrelated/getProfile")
    Object getProfile(Continuation<? super ApiResponse<HashMap<String, Object>>> cont);

    // 5. 更新 Profile
    @POST("/api/Accountrelated/updateProfile")
    Object updateProfile(@Body HashMap<String, String> params, Continuation<? super ApiResponse<UnitValue>> cont);

    // 6. 获取分类列表
    @POST("/api/goods/getCategoryList")
    Object getCategoryList(@Body HashMap<String, String> params, Continuation<? super ApiResponse<CategoryListResponse>> cont);

    // 7. 获取商品列表
    @POST("/api/goods/getGoodsList")
    Object getGoodsList(@Body HashMap<String, String> params, Continuation<? super ApiResponse<GoodsListResponse>> cont);

    // 8. 创建订单
    @POST("/api/Order/createOrder")
    Object createOrder(@Body HashMap<String, String> params, Continuation<? super ApiResponse<HashMap<String, Object>>> cont);

    // 9. 查询支付状态
    @POST("/api/Order/queryPayStatus")
    Object queryPayStatus(@Body HashMap<String, String> params, Continuation<? super ApiResponse<PayStatusData>> cont);

    // 10. 使用兑换码
    @POST("/api/Order/useExchangeCode")
    Object useExchangeCode(@Body HashMap<String, String> params, Continuation<? super ApiResponse<UnitValue>> cont);

    // 11. 获取服务器列表
    @POST("/api/server/getServerList")
    Object getServerList(@Body HashMap<String, String> params, Continuation<? super ApiResponse<ServerListData>> cont);

    // 12. 更新服务器备注
    @POST("/api/server/update")
    Object updateServerRemark(@Body HashMap<String, String> params, Continuation<? super ApiResponse<UnitValue>> cont);

    // 13. 获取订单列表
    @POST("/api/order/getOrderList")
    Object getOrderList(@Body HashMap<String, String> params, Continuation<? super ApiResponse<OrderListResponse>> cont);

    // 14. 获取佣金
    @POST("/api/Accountrelated/getCommission")
    Object getCommission(@Body HashMap<String, String> params, Continuation<? super ApiResponse<CommissionResponse>> cont);

    // 15. 获取提现记录
    @POST("/api/Accountrelated/withdrawLog")
    Object getWithdrawRecord(@Body HashMap<String, String> params, Continuation<? super ApiResponse<WithdrawRecordResponse>> cont);

    // 16. 申请提现
    @POST("/api/Accountrelated/applyWithdraw")
    Object applyWithdraw(@Body HashMap<String, String> params, Continuation<? super ApiResponse<UnitValue>> cont);

    // 17. 查询用户是否存在
    @POST("/api/Accountrelated/userWhetherExist")
    Object getFrontUserInfo(@Body HashMap<String, String> params, Continuation<? super ApiResponse<UnitValue>> cont);

    // 18. 更新单位信息
    @POST("/api/Accountrelated/updateUnitInfo")
    Object updateUnitInfo(@Body HashMap<String, String> params, Continuation<? super ApiResponse<HashMap<String, Object>>> cont);

    // 19. 获取版本信息
    @POST("/api/Accountrelated/version")
    Object getVersion(Continuation<? super ApiResponse<VersionData>> cont);

    // 20. 上传图片
    @Multipart
    @POST("/api/Accountrelated/upload")
    Object uploadImage(@Part MultipartBody.Part file, Continuation<? super ApiResponse<HashMap<String, String>>> cont);

    // 21. 获取续费列表
    @POST("/api/goods/getRenewList")
    Object getRenewList(@Body HashMap<String, String> params, Continuation<? super ApiResponse<List<RenewItem>>> cont);

    // 22. 获取推广信息
    @POST("/api/Accountrelated/getPromotion")
    Object getPromotion(Continuation<? super ApiResponse<PromotionResponse>> cont);

    // 23. 获取外链类型
    @POST("/api/Accountrelated/hyperlinkType")
    Object getHyperlinkType(Continuation<? super ApiResponse<HyperlinkTypeResponse>> cont);

    // 24. 获取外链列表
    @POST("/api/Accountrelated/hyperlinkList")
    Object getHyperlinkList(@Body HashMap<String, String> params, Continuation<? super ApiResponse<HyperlinkListResponse>> cont);

    // 25. 获取人脸认证ID
    @POST("/api/face/getCertifyId")
    Object getCertifyId(@Body HashMap<String, String> params, Continuation<? super ApiResponse<HashMap<String, String>>> cont);

    // 26. 获取人脸认证结果
    @POST("/api/face/queryCertifyResult")
    Object getCertifyResult(@Body HashMap<String, String> params, Continuation<? super ApiResponse<HashMap<String, String>>> cont);

    // 27. 登出
    @POST("/api/Accountrelated/logout")
    Object logout(Continuation<? super ApiResponse<UnitValue>> cont);

    // 28. 发送验证码
    @POST("/api/Sendsms/createSend")
    Object sendVerificationCode(@Body HashMap<String, String> params, Continuation<? super ApiResponse<UnitValue>> cont);
}
