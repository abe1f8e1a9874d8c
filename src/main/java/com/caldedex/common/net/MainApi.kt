/*
 * Declares the app's HTTP endpoints as Retrofit suspend functions, covering ad and app info,
 * products and goods, update checks, file download, login and logout, payment orders and their
 * status queries, and feedback. Most calls post a request bean as the body or pass values as query
 * or path parameters, and most results are nullable. The two feedback overloads use different
 * paths, one sending a body and one sending only query parameters.
 */
package com.caldedex.common.net

import com.caldedex.common.data.bean.AdOptionInfo
import com.caldedex.common.data.bean.AlipayOrderResp
import com.caldedex.common.data.bean.BaseReq
import com.caldedex.common.data.bean.FeedBackReq
import com.caldedex.common.data.bean.GoodInfo
import com.caldedex.common.data.bean.LoginReq
import com.caldedex.common.data.bean.LoginResp
import com.caldedex.common.data.bean.PayOrderReq
import com.caldedex.common.data.bean.SendPhoneCodeReq
import com.caldedex.common.data.bean.SendPhoneCodeResp
import com.caldedex.common.data.bean.UpdateInfo
import com.caldedex.common.data.bean.WePayOrderResp
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url
import retrofit2.http.DELETE

interface MainApi {
    /**
     * Sends all five values as query parameters on a GET; getInfos below returns the same bean
     * type but through a posted BaseReq, and may return null.
     */
    @GET("/api/app/info")
    suspend fun getAdOptionInfo(@Query("packetSha") packetSha: String, @Query("versionNum") versionNum: Int, @Query("channel") channel: String, @Query("deviceNum") deviceNum: String, @Query("startTime") startTime: Long): AdOptionInfo

    @POST("/app/ad/getInfos")
    suspend fun getInfos(@Body baseReq: BaseReq): AdOptionInfo?

    @POST("/app/prodcut/getProductInfos")
    suspend fun getProductInfos(@Body baseReq: BaseReq): List<GoodInfo>

    @POST("/app/version/checkUpdate")
    suspend fun queryUpdateInfo(@Body baseReq: BaseReq): UpdateInfo?

    @Streaming
    @GET
    suspend fun download(@Url downloadUrl: String): ResponseBody?

    @POST("/app/device/editUserInfo")
    suspend fun login(@Body loginReq: LoginReq): LoginResp?

    @POST("/app/device/bind")
    suspend fun userLogin(@Body loginReq: LoginReq): LoginResp?

    @GET("/app/device/getUserInfo")
    suspend fun getUserInfo(): LoginResp?

    @POST("/api/auth/sms/valid/code")
    suspend fun sendPhoneCode(@Body sendPhoneCodeReq: SendPhoneCodeReq): SendPhoneCodeResp?

    @POST("/api/auth/sms/login")
    suspend fun phoneCodeLogin(@Body loginReq: LoginReq): LoginResp?

    @POST("/api/auth/one_key/login")
    suspend fun phoneOneKeyLogin(@Query("umAppkey") umAppkey: String, @Query("verifyId") verifyId: String, @Body loginReq: LoginReq): LoginResp?

    @DELETE("/api/app/logout")
    suspend fun logout(): Any?

    @POST("/app/pay/wxPay")
    suspend fun weChatPay(@Body payOrderReq: PayOrderReq): WePayOrderResp?

    @POST("/api/app/pay/alipay/transactions")
    suspend fun alipayOrder(@Body payOrderReq: PayOrderReq): AlipayOrderResp?

    @GET("/api/app/pay/alipay/transactions/query")
    suspend fun queryAlipayOrderStatus(@Query("packetId") packetId: String, @Query("outTradeNo") outTradeNo: String): Boolean?

    @GET("/api/app/pay/transactions/prepay_id/{prepayId}")
    suspend fun queryWeChatOrderStatus(@Path("prepayId") prepayId: String, @Query("type") type: String): Boolean?

    @POST("/app/feedback/create")
    suspend fun feedback(@Body feedBackReq: FeedBackReq): Any?

    @POST("/api/app/feedback")
    suspend fun feedback(@Query("packetSha") packetSha: String, @Query("versionNum") versionNum: Int, @Query("channel") channel: String, @Query("deviceNum") deviceNum: String, @Query("type") type: Int? = 0, @Query("content") content: String, @Query("contacts") contacts: String? = null): Any?

    @GET("/api/goods/getGoodsList")
    suspend fun getGoodList(@Query("groupId") groupId: String): List<GoodInfo>?

    @GET("/api/app/goods/group/{groupId}/not")
    suspend fun getGoodListWithOutToken(@Path("groupId") groupId: String): List<GoodInfo>?

}
