/*
 * Installs the core dependency graph into a Toothpick module when invoked: it creates one
 * background coroutine scope, binds it by name, hands the same scope to Syncer, binds the supplied
 * objects as fixed instances and leaves the rest for Toothpick to construct.
 */
package com.app.di

import android.content.Context
import appcontext.ContextHolder
import app.background.BackgroundGovernor
import com.core.CoreProvider
import com.galnotix.ComponentSnapshotProvider
import com.galnotix.PushTokenUploader
import com.bridaren.sanitiser.BaseUploader
import com.bridaren.sanitiser.JourneySanitiser
import com.bridaren.sanitiser.ServiceClientProvider
import com.bridaren.sync.JourneyListSyncer
import com.bridaren.sync.JourneySyncer
import com.app.timing.Syncer
import com.platform.PlatformUploader
import handlers.HandlerFactory
import jobs.JobFactory
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import toothpick.config.Module
import toothpick.ktp.extension.bind
import app.journey.ActiveJourney
import app.wakeup.WakeUpHandler

class CoreModule(
    private val context: Context,
    private val backgroundGovernor: BackgroundGovernor?,
    private val wakeUpManager: WakeUpHandler,
    private val environmentVariables: CoreProvider,
    private val logManagerProvider: () -> ActiveJourney,
    private val coreApiProvider: ComponentSnapshotProvider,
    private val handlerFactory: HandlerFactory,
    private val jobFactory: JobFactory
): (Module) -> Unit {
    override fun invoke(module: Module) {
        // SupervisorJob keeps one failing child coroutine from cancelling its siblings or the
        // scope; each invoke creates a new, separate scope.
        val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
        // Only injection points that ask for this exact name receive the scope.
        module.bind<CoroutineScope>()
            .withName("coreBackgroundCoroutineScope").toInstance(
                coroutineScope
            )
        module.bind<Context>().toInstance(context)

        module.bind<ServiceClientProvider>().singleton()
        module.bind<JourneySanitiser>()
        // With a null governor nothing is bound, so consumers must treat BackgroundGovernor as
        // optional.
        backgroundGovernor?.let { module.bind<BackgroundGovernor>().toInstance(it) }
        module.bind<JourneySyncer>()
        module.bind<JourneyListSyncer>()
        module.bind<BaseUploader>().to<PlatformUploader>()

        // Syncer gets the same scope object as the named binding, so both share one background
        // scope.
        module.bind<Syncer>().toInstance(Syncer(
            context,
            coroutineScope,
            wakeUpManager
        ))
        module.bind<ContextHolder>().toInstance(ContextHolder(context))
        module.bind<CoreProvider>().toInstance(environmentVariables)
        // The lambda runs on the first request and its result is reused afterwards.
        module.bind<ActiveJourney>().toProviderInstance(logManagerProvider).providesSingleton()
        module.bind<ResultProvider>().toInstance(coreApiProvider)
        module.bind<HandlerFactory>().toInstance(handlerFactory)
        module.bind<JobFactory>().toInstance(jobFactory)
        module.bind<PushTokenUploader>()
    }

}
