/*
 * Declares Koin dependency modules: viewModelModule holds a factory for each screen's view model,
 * and serviceModule holds one shared FavoriteApi. Factories pull the Application and APIs from the
 * container when they run, so both modules, plus whatever supplies MainApi, must be loaded before
 * any of these view models is requested. Three view models also take a Bundle passed in by the
 * caller.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.caldedex.common.net.MainApi
import com.sollalia.vcs.app.module.home.HomeViewModel
import com.sollalia.vcs.app.module.home.changevoice.AudioChangeVoiceViewModel
import com.sollalia.vcs.app.module.home.tutorial.AppTutorialViewModel
import com.sollalia.vcs.app.module.home.voices.VoiceListViewModel
import com.sollalia.vcs.app.module.main.MainViewModel
import com.sollalia.vcs.app.module.mine.MineViewModel
import com.sollalia.vcs.app.module.mine.account.AccountManageViewModel
import com.sollalia.vcs.app.module.mine.collect.AudioListViewModel
import com.sollalia.vcs.app.module.mine.collect.AudioPackageListViewModel
import com.sollalia.vcs.app.module.mine.collect.MyCollectionViewModel
import com.sollalia.vcs.app.module.mine.vip.VipViewModel
import com.sollalia.vcs.app.module.mine.works.MyWorksListViewModel
import com.sollalia.vcs.app.module.voice.VoiceChangeViewModel
import app.data.ApiProvider
import app.data.FavoriteApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {

    private val viewModelModule = module {

        // Each viewModel factory runs once per ViewModel owner, which keeps that instance until it
        // is cleared; Application must already be registered in the container when Koin starts.
        viewModel {
            MainViewModel(
                get<Application>(),
                get<MainApi>()
            )
        }

        // FavoriteApi is defined in serviceModule, so that module must be loaded alongside this one.
        viewModel {
            HomeViewModel(
                get<Application>(),
                get<FavoriteApi>()
            )
        }

        viewModel {
            MineViewModel(
                get<Application>(),
                get<FavoriteApi>()
            )
        }

        viewModel {
            VoiceChangeViewModel(get<Application>())
        }

        viewModel {
            AppTutorialViewModel(get<Application>())
        }

        // The Bundle comes from parametersOf at the call site, and resolving this view model
        // without one fails.
        viewModel { (bundle: Bundle) ->
            VoiceListViewModel(
                get<Application>(),
                get<FavoriteApi>(),
                bundle
            )
        }

        // The untyped get() is resolved from the type of the constructor's second parameter.
        viewModel { (bundle: Bundle) ->
            VipViewModel(
                get<Application>(),
                get(),
                bundle
            )
        }

        viewModel {
            AccountManageViewModel(
                get<Application>()
            )
        }

        viewModel { (bundle: Bundle) ->
            AudioChangeVoiceViewModel(get<Application>(), bundle)
        }

        viewModel {
            MyWorksListViewModel(get<Application>())
        }

        viewModel {
            MyCollectionViewModel(get<Application>())
        }

        viewModel {
            AudioListViewModel(get<Application>(), get<FavoriteApi>())
        }

        viewModel {
            AudioPackageListViewModel(get<Application>(), get<FavoriteApi>())
        }

    }

    /**
     * The getter lets callers load the module while the property holding it stays private; each
     * read returns the same module instance, built once when the object initialises.
     */
    val viewModelModuleGetter
        get() = viewModelModule

    private val serviceModule = module {

        // A single FavoriteApi is created on first request and shared by every view model that asks
        // for it.
        single<FavoriteApi> {
            ApiProvider().createFavoriteApi()
        }
    }

    val serviceModuleGetter
        get() = serviceModule

}
