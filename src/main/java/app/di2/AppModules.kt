/*
 * Builds two dependency-injection modules from explicit bean definitions. The view-model module
 * registers six view models as factories, so each request builds a new instance. Each one resolves
 * the Application from the container, and the feedback and web page view models also resolve
 * MainApi. The service module registers MainApi, RequestApi and Moshi as singletons, created once
 * and then shared. Because two view models resolve MainApi, the service module has to be loaded
 * alongside the view-model module for those lookups to succeed.
 */
package app.di2

import android.app.Application
import android.os.Bundle
import org.koin.core.definition.BeanDefinition
import app.network.MoshiHolder
import app.module.createModule
import app.net.NetworkModule
import app.net.RequestApi
import app.net.RetrofitConfig
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import com.caldedex.common.module.base.CaldeDexViewModel
import com.caldedex.common.module.mine.CaldeDexMineViewModel
import com.caldedex.common.module.mine.account.AccountSettingViewModel
import com.caldedex.common.module.mine.feedback.FeedbackViewModel
import com.caldedex.common.module.web.WebPageViewModel
import com.caldedex.common.module.wechatlogin.WeChatLoginViewModel
import com.caldedex.common.net.MainApi
import com.squareup.moshi.Moshi
import org.koin.core.definition.Kind

/**
 * Groups both modules as properties, each built once when the object is first accessed.
 */
object AppModules {

    val viewModelModule = createModule {
        val caldeDexViewModelScope = scope
        // Each view-model definition follows the same three steps: build the definition with a
        // lambda that resolves constructor arguments through get, save it in the module's scope,
        // then mark it as a view model.
        val caldeDexViewModelDefinition = BeanDefinition(
            caldeDexViewModelScope,
            CaldeDexViewModel::class,
            null,
            { CaldeDexViewModel(get(Application::class, null, null)) },
            Kind.Factory,
            emptyList(),
            makeOptions(false)
        )
        caldeDexViewModelScope.save(caldeDexViewModelDefinition)
        caldeDexViewModelDefinition.setIsViewModel()

        val feedbackScope = scope
        // Unlike the other view models here, this one and the web page view model also need
        // MainApi, which is supplied by the singleton in the service module.
        val feedbackDefinition = BeanDefinition(
            feedbackScope,
            FeedbackViewModel::class,
            null,
            { FeedbackViewModel(get(Application::class, null, null), get(MainApi::class, null, null)) },
            Kind.Factory,
            emptyList(),
            makeOptions(false)
        )
        feedbackScope.save(feedbackDefinition)
        feedbackDefinition.setIsViewModel()

        val webPageScope = scope
        val webPageDefinition = BeanDefinition(
            webPageScope,
            WebPageViewModel::class,
            null,
            { WebPageViewModel(get(Application::class, null, null), get(MainApi::class, null, null)) },
            Kind.Factory,
            emptyList(),
            makeOptions(false)
        )
        webPageScope.save(webPageDefinition)
        webPageDefinition.setIsViewModel()

        val weChatLoginScope = scope
        // The lambda destructures its parameters, so whoever requests this view model must pass a
        // Bundle as the first parameter; it is the only definition here needing caller-supplied
        // values.
        val weChatLoginDefinition = BeanDefinition(
            weChatLoginScope,
            WeChatLoginViewModel::class,
            null,
            { (bundle: Bundle) -> WeChatLoginViewModel(get(Application::class, null, null), bundle) },
            Kind.Factory,
            emptyList(),
            makeOptions(false)
        )
        weChatLoginScope.save(weChatLoginDefinition)
        weChatLoginDefinition.setIsViewModel()

        val accountSettingScope = scope
        val accountSettingDefinition = BeanDefinition(
            accountSettingScope,
            AccountSettingViewModel::class,
            null,
            { AccountSettingViewModel(get(Application::class, null, null)) },
            Kind.Factory,
            emptyList(),
            makeOptions(false)
        )
        accountSettingScope.save(accountSettingDefinition)
        accountSettingDefinition.setIsViewModel()

        val mineScope = scope
        val mineDefinition = BeanDefinition(
            mineScope,
            CaldeDexMineViewModel::class,
            null,
            { CaldeDexMineViewModel(get(Application::class, null, null)) },
            Kind.Factory,
            emptyList(),
            makeOptions(false)
        )
        mineScope.save(mineDefinition)
        mineDefinition.setIsViewModel()
    }

    /**
     * Every service here uses Kind.Single, so its lambda builds one instance that later lookups
     * share instead of a new one each time.
     */
    val serviceModule = createModule {
        val mainApiScope = scope
        // MainApi and RequestApi are built by different classes, NetworkModule and RetrofitConfig,
        // even though both are request APIs.
        mainApiScope.save(
            BeanDefinition(
                mainApiScope,
                MainApi::class,
                null,
                { NetworkModule().createMainApi() },
                Kind.Single,
                emptyList(),
                makeOptions(false, false)
            )
        )

        val requestApiScope = scope
        requestApiScope.save(BeanDefinition(
            requestApiScope,
            RequestApi::class,
            null,
            { RetrofitConfig().createRequestApi() },
            Kind.Single,
            emptyList(),
            makeOptions(false, false)
        ))

        val moshiScope = scope
        // Moshi is not constructed here; the lambda returns whatever MoshiHolder.moshi holds.
        moshiScope.save(BeanDefinition(
            moshiScope,
            Moshi::class,
            null,
            { MoshiHolder.moshi },
            Kind.Single,
            emptyList(),
            makeOptions(false, false)
        ))
    }
}
