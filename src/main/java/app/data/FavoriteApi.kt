package app.data

import com.sollalia.vcs.app.data.bean.FavoriteAssetBean
import com.sollalia.vcs.app.data.bean.FavoriteAssetData
import com.sollalia.vcs.app.data.bean.FavoriteAssetReq
import com.sollalia.vcs.app.data.bean.FavoriteCategoryData
import com.sollalia.vcs.app.data.bean.FavoriteCategoryReq
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app's own endpoints: favourite packages and clips.
 */
interface FavoriteApi {
    /**
     * 收藏的语音，分页
     */
    @POST("/app/favorite/asset/getList")
    suspend fun getFavoriteList(@Body req: FavoriteAssetReq): FavoriteAssetData

    /**
     * 收藏的语音包，分页
     */
    @POST("/app/favorite/category/getList")
    suspend fun getFavoriteCategories(@Body req: FavoriteCategoryReq): FavoriteCategoryData

    /**
     * 收藏语音，已收藏的取消收藏
     */
    @POST("/app/favorite/asset/add")
    suspend fun favoriteAdd(@Body bean: FavoriteAssetBean): Any?
}
