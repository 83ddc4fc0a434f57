/*
 * A single shared function object that, when given a Toothpick Module, binds the startup
 * initializer, activity detector and push callback types to their implementations.
 */
package di.module

import com.torvelia.AppStartupInitializer
import com.activity.GmsActivityDetector
import com.melvirex.PushCallback
import com.evvedor.PushManager
import detection.ActivityDetector as Detector
import appinit.AppInitializer as Startup
import toothpick.config.Module

/**
 * The private constructor leaves instance as the only object.
 */
class ToothpickModuleInit private constructor() : (Module) -> Unit {
    companion object {
        val instance = ToothpickModuleInit()
    }

    override fun invoke(module: Module) {
        module
            .bind(Startup::class.java)
            .to(AppStartupInitializer::class.java)

        module
            .bind(Detector::class.java)
            .to(GmsActivityDetector::class.java)

        module
            .bind(PushCallback::class.java)
            .to(PushManager::class.java)
    }
}
