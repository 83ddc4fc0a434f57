/*
 * Builds the two shared pause flags once, from the background governor, when the object is
 * constructed. Subclasses then change them through the abstract transition methods. If there is no
 * telematicsContext, or the read throws, a flag starts false.
 */
package com.drarorio.pause

import com.galnotix.TelematicsCore
import logging.Logger2
import java.util.concurrent.atomic.AtomicBoolean

abstract class PauseStateBase(
  val core: TelematicsCore,
) {
  val pausedByUser: AtomicBoolean
  val suppressed: AtomicBoolean

  init {
    pausedByUser = if (core.telematicsContext != null) {
      val contextCore = core.telematicsContext!!.core
      val pausedByUser = try {
        // checkPauseExpired runs before userPause.isActive() is read.
        contextCore!!.getBackgroundGovernor()!!.also {
          it.checkPauseExpired()
        }.userPause.isActive()
      } catch (e: Exception) {
        Logger2.error("Service", "Error getting user pause state", e)
        false
      }
      AtomicBoolean(pausedByUser)
    } else {
      AtomicBoolean(false)
    }

    suppressed = if (core.telematicsContext != null) {
      val contextCore = core.telematicsContext!!.core
      val batteryBlocked = try {
        // updateBatteryState runs before batteryBlocked is read, so the flag reflects the
        // refreshed state.
        contextCore!!.getBackgroundGovernor()!!.also { it.updateBatteryState() }.batteryBlocked
      } catch (e: Exception) {
        Logger2.error("Service", "Error getting suppression", e)
        false
      }
      AtomicBoolean(batteryBlocked)
    } else {
      AtomicBoolean(false)
    }
  }

  abstract fun pauseManually(pauseDurationInMinutes: Long)

  abstract fun resumeManually(resumeDurationInMinutes: Long)

  abstract fun startAutoPause()

  abstract fun endAutoPause()

  abstract fun clearManualPause()
}
