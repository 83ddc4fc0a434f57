/*
 * Migrates each journey id in list order through Migrations.migrateJourney, sharing one DAO and
 * one cache storage.
 */
package com.app.coroutine

import com.bridaren.TripQueryDao

class MigrateIdsLambda(private val ids: List<String>, private val repo: TripQueryDao, private val storage: ScoreCacheStorage) {

    suspend operator fun invoke() {
        ids.forEach { Migrations.migrateJourney(repo, storage, it) }
    }

}
