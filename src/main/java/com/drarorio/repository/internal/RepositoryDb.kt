/*
 * Room database that exposes the app's DAOs for components, journeys, pauses, scores and inbox
 * messages. Its companion holds one shared instance slot.
 */
package com.drarorio.repository.internal

import androidx.room.RoomDatabase
import com.bridaren.JourneyDao
import com.cydeto.CydeToDao
import com.tallalor.PauseDao
import com.calnevel.ScoreDao
import com.calnevel.repository.ScoreHistoryDao
import score.ComponentScoreRepository

abstract class RepositoryDb : RoomDatabase() {

    abstract fun componentScoreDao(): ComponentScoreRepository

    abstract fun cydeToDao(): CydeToDao
    abstract fun journeyDao(): JourneyDao
    abstract fun pauseDao(): PauseDao
    abstract fun getScoreDao(): ScoreDao
    abstract fun getInboxMessageDao(): ScoreHistoryDao

    companion object {
        @Volatile
        var instance: RepositoryDb? = null
    }

    class Holder
}
