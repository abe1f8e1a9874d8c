/*
 * Room database holding the AudioWorkBean table at schema version 1, reached through VcsDao.
 */
package com.sollalia.vcs.app.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import dao.VcsDao
import entity.AudioWorkBean

@Database(entities = [AudioWorkBean::class], version = 1)
abstract class VcsDataBase : RoomDatabase() {
    abstract fun vcsDao(): VcsDao
    companion object {
        @JvmField
        var instance: VcsDataBase? = null
    }

}
