/*
 * Registers the repository layer's bindings on a Toothpick module, mapping each interface to the
 * class, instance or provider that serves it. The Context passed to the constructor backs the
 * preference stores, the cache directory and the Room database, and is itself bound for injection.
 * The database comes from a provider that builds it only while RepositoryDb.instance is null, so
 * the same database is handed out until RepositoryManager.close closes it and resets that field.
 */
package com.repository.manager

import android.content.Context
import androidx.room.Room
import app.apicache.LargeCacheDirectory
import com.dralafen.KeyValueStore
import com.dralafen.ScoreBandsMigration
import com.dralafen.SharedPrefsRepo
import com.dralafen.TransactionHelper
import com.dralafen.TransactionHelperImpl
import com.zalneren.KeyValueStore as ConfigStore
import com.calnevel.storage.PrefsConfigStore
import com.drarorio.repository.faq.FaqCache
import com.bridaren.JourneyRepository
import com.bridaren.JourneyRepositoryImpl
import com.bridaren.TripQueryDao
import com.cydeto.CydeToRepo
import com.tallalor.PauseRepository
import com.calnevel.repository.FeedbackDbHolder
import com.calnevel.repository.ScoreDetailsRepository
import com.calnevel.repository.ScoreFeedbackRepository
import com.calnevel.repository.ScoreRepository
import com.app.session.ServiceConfigRepository
import com.app.session.SessionController
import com.app.repository.SmartTagsRepository
import com.drarorio.repository.internal.RepositoryDb
import com.app.service.VehicleApiClient
import com.app.service.VehicleDetailsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.Logger2
import app.journey2.EntryStore
import sources.FaqSource
import sources.FeedbackSource
import app.journey2.LocalDataSource
import app.journey2.ObservableSource
import app.journey2.RemoteDataSource
import app.journey2.SearchSource
import sources.SmartTagsSource
import app.journey2.StatisticsSource
import app.journey2.SyncDataSource
import sources.VehicleDetailsSource
import sources.VehicleSource
import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Being a (Module) -> Unit, it is applied by invoking it with a Module, using the Context captured
 * at construction.
 */
internal class RepositoryModule(private val context: Context) : (Module) -> Unit {

    override fun invoke(module: Module) {
        with(module) {
            // JourneyRecorder requests get RepositoryManager, whose stop and close wipe and
            // release the stores and database bound here.
            bind<JourneyRecorder>().toClass<RepositoryManager>()

            // These two bindings only satisfy requests qualified with exactly these names.
            bind<CoroutineScope>().withName("RepoCoroutineScope").toInstance(CoroutineScopes.scope)
            bind<CoroutineDispatcher>().withName("RepoIoDispatcher").toInstance(Dispatchers.IO)

            // Double-checked lazy creation of the shared database instance
            bind<RepositoryDb>().toProviderInstance {
                // The unlocked check avoids taking the lock once the database exists; the second
                // check inside the lock keeps two threads that both saw null from each building a
                // database.
                RepositoryDb.instance ?: synchronized(RepositoryDb) {
                    // ScoreBandsMigration (6 to 7) is added to the database builder.
                    RepositoryDb.instance ?: Room.databaseBuilder(context, RepositoryDb::class.java, "RepoDB")
                        .addMigrations(ScoreBandsMigration(context))
                        .build()
                        .also {
                            Logger2.info("RepoDB", "Providing new instance of RepositoryDB")
                            // Storing the result makes later provider calls return this database
                            // and gives RepositoryManager.close the instance to close.
                            RepositoryDb.instance = it
                        }
                }
            }

            bind<TransactionHelper>().toClass<TransactionHelperImpl>()

            // Each of these objects is created once, when the module is applied, and the same
            // object goes to every requester.
            bind<KeyValueStore>().toInstance(SharedPrefsRepo(context))
            bind<ConfigStore>().toInstance(PrefsConfigStore(context))
            bind<Context>().toInstance(context)
            bind<LargeCacheDirectory>().toInstance(LargeCacheDirectory(context))

            bind<FaqSource>().toClass<FaqCache>()
            // ServiceConfigRepository serves both SessionController and LocalDataSource requests.
            bind<SessionController>().toClass<ServiceConfigRepository>()
            bind<LocalDataSource>().toClass<ServiceConfigRepository>()

            bind<ScoreRepository>().toClass<ScoreDetailsRepository>()

            bind<SearchSource>().toClass<ScoreDetailsRepository>()
            bind<SmartTagsSource>().toClass<SmartTagsRepository>()
            bind<VehicleSource>().toClass<VehicleApiClient>()

            // JourneyRepositoryImpl is a different class from the JourneyRepository that serves
            // EntryStore and TripQueryDao further down.
            bind<RemoteDataSource>().toClass<JourneyRepositoryImpl>()
            bind<StatisticsSource>().toClass<PauseRepository>()
            bind<SyncDataSource>().toClass<CydeToRepo>()
            bind<VehicleDetailsSource>().toClass<VehicleDetailsRepository>()
            bind<ObservableSource>().toClass<ScoreFeedbackRepository>()
            bind<EntryStore>().toClass<JourneyRepository>()
            bind<TripQueryDao>().toClass<JourneyRepository>()
            bind<FeedbackSource>().toClass<FeedbackDbHolder>()
        }
    }
}
