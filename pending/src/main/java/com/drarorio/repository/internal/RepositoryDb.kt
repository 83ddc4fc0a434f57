package com.drarorio.repository.internal

import androidx.room.RoomDatabase
import com.bridaren.JourneyDao
import com.cydeto.CydeToDao
import com.tallalor.PauseDao
import com.calnevel.ScoreDao
import com.calnevel.repository.ScoreHistoryDao
import componentscore.ComponentScoreRepository

/**
 * Room database for the repository. Room supplies the bodies of the abstract DAO getters.
 */
internal abstract class RepositoryDb : RoomDatabase() {

    abstract fun getRegionDao(): ComponentScoreRepository

    abstract fun getCydeToDao(): CydeToDao
    abstract fun getJourneyDao(): JourneyDao
    abstract fun getPauseDao(): PauseDao
    abstract fun getScoreDao(): ScoreDao
    abstract fun getInboxMessageDao(): ScoreHistoryDao

    companion object {
        /**
         * Volatile, so an instance written on one thread is seen by readers on other threads.
         */
        @Volatile
        var instance: RepositoryDb? = null
    }

    class Holder
}
