/*
 * Supplies pages of saved audio works to the shared list view model, one page for each fetchData
 * call. On the first call it builds the Room database singleton, using the Application from Koin.
 * Each call then queries the current page and advances the page counter.
 */
package com.sollalia.vcs.app.module.mine.works

import android.app.Application
import androidx.room.Room
import entity.AudioWorkBean
import com.google.gson.Gson
import com.sollalia.vcs.app.data.db.VcsDataBase
import com.sollalia.vcs.app.module.base.MYBaseListViewModel
import org.koin.java.KoinJavaComponent
import app.log.Logger

class MyWorksListViewModel(app: Application) : MYBaseListViewModel<AudioWorkBean>(app) {

    override suspend fun fetchData(): List<AudioWorkBean> {
        if (VcsDataBase.instance == null) {
            // The database is checked twice, outside and inside the lock, so only one thread
            // builds it even if two calls race.
            synchronized(VcsDataBase::class.java) {
                if (VcsDataBase.instance == null) {
                    VcsDataBase.instance = Room.databaseBuilder(
                        KoinJavaComponent.inject<Application>(Application::class.java).value,
                        VcsDataBase::class.java,
                        "nbjy_database_vcsfile"
                    ).fallbackToDestructiveMigration().build()
                }
            }
        }
        // pageIndex++ queries the current page and then advances the counter: if it is 2, page 2
        // is loaded and the next call asks for 3.
        val list = VcsDataBase.instance!!.vcsDao().queryByPage(pageIndex++)

        Logger.debug(Gson().toJson("##############"))

        Logger.debug(Gson().toJson(list))

        return list
    }
}
