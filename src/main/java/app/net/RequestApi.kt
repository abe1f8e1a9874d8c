package app.net

import app.http.Body
import app.http.FieldMap
import app.http.FormUrlEncoded
import app.http.GET
import app.http.HeaderMap
import app.http.POST
import app.http.Path
import app.http.QueryMap
import app.http.Url
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

interface RequestApi {

    @GET
    suspend fun getRequest(
        @Url path: String,  // 使用 @Url 注解指定请求地址
        @QueryMap params: Map<String, String>?,  // 使用 @QueryMap 自动处理查询参数
        @HeaderMap headers: Map<String, String>,  // 请求头
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("{path}")
    suspend fun postForm(
        @Path("path", encoded = true) path: String,  // 使用 @Path 注解指定路径变量
        @FieldMap params: Map<String, Any>?,  // 使用 @FieldMap 自动处理表单数据
        @HeaderMap headers: Map<String, String>,  // 请求头
    ): Response<ResponseBody>

    @POST("{path}")
    suspend fun postBody(
        @Path("path", encoded = true) path: String,  // 使用 @Path 注解指定路径变量
        @Body requestBody: RequestBody,  // 请求体
        @HeaderMap headers: Map<String, String>,  // 请求头
    ): Response<ResponseBody>
}
