/*
 * Exposes a page's mutable PageState so other code, such as BannerAd, can check whether the page
 * is in the foreground.
 */
package app.pagestate

import com.caldedex.topon.module.common.PageState

/**
 * 持有前后台状态的页面
 */
interface PageStateOwner {
    var pageState: PageState
}
