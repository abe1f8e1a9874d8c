/*
 * Generic Retrofit interface for calling any endpoint. get takes a URL plus a query map, post
 * sends form fields, and postJson sends a prepared body. All three take caller-supplied headers
 * and return the raw Response, so callers read the status and body themselves.
 */
package app.net

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

interface RequestApi {

    @GET
    suspend fun get(
        @Url path: String,  // 使用 @Url 注解指定请求地址
        @QueryMap params: Map<String, String>?,  // 使用 @QueryMap 自动处理查询参数
        @HeaderMap headers: Map<String, String>,  // 请求头
    ): Response<ResponseBody>

    /**
     * encoded = true leaves slashes in path as they are, so "user/login" stays two segments
     * instead of becoming "user%2Flogin".
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun post(
        @Path("path", encoded = true) path: String,  // 使用 @Path 注解指定路径变量
        @FieldMap params: Map<String, Any>?,  // 使用 @FieldMap 自动处理表单数据
        @HeaderMap headers: Map<String, String>,  // 请求头
    ): Response<ResponseBody>

    /**
     * Not form-encoded: the content type of the RequestBody itself is sent.
     */
    @POST("{path}")
    suspend fun postJson(
        @Path("path", encoded = true) path: String,  // 使用 @Path 注解指定路径变量
        @Body requestBody: RequestBody,  // 请求体
        @HeaderMap headers: Map<String, String>,  // 请求头
    ): Response<ResponseBody>
}
