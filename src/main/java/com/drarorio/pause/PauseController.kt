/*
 * Tracks a manual pause and an automatic pause through the two atomic flags set up by
 * PauseStateBase, and writes each change to pauseRepo inside coroutineScope. Each change can be
 * followed at once by a PauseSyncer sync. Injection in init must come before any applyPause or
 * applyTimedPause call, because both launch on the injected scope. Transitions use compareAndSet,
 * so a repeated call in the same state writes nothing.
 */
package com.drarorio.pause

import com.galnotix.TelematicsCore
import com.app.injection.PauseSyncer
import app.journey2.StatisticsSource
import app.android.AndroidUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.journey.PauseMode
import app.util2.ScopeUtils

class PauseController(core: TelematicsCore) : PauseStateBase(core) {

  init {
    // This fills coroutineScope and pauseRepo before the replay below uses them.
    ScopeUtils.openCoreScope().inject(this)
    // This replays the stored flags into the repository. For example, with pausedByUser false and
    // suppressed true, MANUAL is resumed, the AUTO resume is skipped, and a timed AUTO pause with
    // -1 is started.
    if (core.telematicsContext != null) {
      if (!pausedByUser.get()) {
        applyPause(PauseMode.MANUAL)
      }

      if (!suppressed.get() || pausedByUser.get()) {
        applyPause(PauseMode.AUTO)
      }

      if (suppressed.get() && !pausedByUser.get()) {
        applyTimedPause(PauseMode.AUTO, -1)
      }
    }
  }

  /**
   * This is set only by the injection in init, so any access before that throws.
   */
  lateinit var coroutineScope: CoroutineScope
  lateinit var pauseRepo: StatisticsSource

  /**
   * This stores the resume duration in minutes, then syncs in the same coroutine once the write
   * returns.
   */
  private fun scheduleResume(resumeAfterMinutes: Long) {
    coroutineScope.launch {
      pauseRepo.setManualPauseDuration(resumeAfterMinutes)
      core.syncer?.syncSpecNow(PauseSyncer(core.preferences), true)
    }
  }

  override fun pauseManually(pauseDurationInMinutes: Long) {
    core.telematicsContext.core ?: return

    // An active auto pause is ended first, so it does not stay alongside the manual one.
    if (suppressed.get()) {
      endAutoPause()
    }

    // Only the caller that flips the flag from false to true starts the timed pause, so duplicate
    // calls do nothing.
    if (pausedByUser.compareAndSet(false, true)) {
      applyTimedPause(PauseMode.MANUAL, pauseDurationInMinutes, true)
    }
  }

  override fun resumeManually(resumeDurationInMinutes: Long) {
    // only while a manual pause is active
    if (pausedByUser.compareAndSet(true, true)) {
      scheduleResume(resumeDurationInMinutes)
    }
  }

  override fun startAutoPause() {
    core.telematicsContext.core ?: return

    // This is ignored while a manual pause is active, and also when suppression is already on.
    if (pausedByUser.get() || !suppressed.compareAndSet(false, true)) {
      return
    }

    // It passes -1 in place of a minute count, as the init replay does.
    applyTimedPause(PauseMode.AUTO, -1, true)
  }

  override fun endAutoPause() {
    core.telematicsContext.core ?: return

    // Only the change from true to false writes the AUTO resume.
    if (!suppressed.compareAndSet(true, false)) {
      return
    }

    applyPause(PauseMode.AUTO, true)
  }

  override fun clearManualPause() {
    core.telematicsContext.core ?: return
    if (!pausedByUser.compareAndSet(true, false)) return
    applyPause(PauseMode.MANUAL, true)
    // Once the manual pause is cleared, the governor re-evaluates the battery state.
    core.getBackgroundGovernor()!!.updateBatteryState()
  }

  /**
   * This resumes the given mode with the current battery level and the governor's batteryLow value
   * as a Double. The optional sync runs only after that write.
   */
  private fun applyPause(type: PauseMode, runSync: Boolean = false) {
    coroutineScope.launch {
      pauseRepo.resumePause(
        type,
        AndroidUtils.getBatteryLevel(core.getContext()),
        core.getBackgroundGovernor()!!.batteryLow.toDouble())
      if (runSync) {
        core.syncer?.syncSpecNow(PauseSyncer(core.preferences), true)
      }
    }
  }

  /**
   * This is the same as applyPause, but it starts a pause and passes pauseAfterMinutes along.
   */
  private fun applyTimedPause(type: PauseMode, pauseAfterMinutes: Long, runSync: Boolean = false) {
    coroutineScope.launch {
      pauseRepo.startPause(
        type,
        pauseAfterMinutes,
        AndroidUtils.getBatteryLevel(core.getContext()),
        core.getBackgroundGovernor()!!.batteryLow.toDouble())
      if (runSync) {
        core.syncer?.syncSpecNow(PauseSyncer(core.preferences), true)
      }
    }
  }
}
