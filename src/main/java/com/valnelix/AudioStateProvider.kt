/*
 * Reports the device's current audio output as metadata events to the sensor data collector. start
 * obtains the AudioManager from the inherited service, registers a playback callback on API 26 and
 * later, and takes an initial reading; each later playback configuration change triggers another
 * reading through refreshOutput. refreshOutput reports only when the output type name differs from
 * lastOutputType. stop clears that value along with the manager and callback, so a restart reports
 * afresh.
 */
package com.valnelix

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.AudioPlaybackConfiguration
import android.os.Build
import android.os.Handler
import com.torvaren.CollectorProvider
import com.torvaren.SensorDataCollector
import app.logging2.LogEvent
import logging.Logger2

class AudioStateProvider(sensorDataCollector: SensorDataCollector?) :
    CollectorProvider(sensorDataCollector) {
    /**
     * Null before start and after stop; while it is null, refreshOutput reports nothing.
     */
    var audioManager: AudioManager? = null
    /**
     * Type name of the last reported output; empty means nothing has been reported since start or
     * stop.
     */
    var lastOutputType = ""
    var playbackCallback: AudioManager.AudioPlaybackCallback? = null
    /**
     * The callback is unregistered before the manager is dropped, because it can only be removed
     * through that manager.
     */
    override fun stop() {
        if (audioManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (playbackCallback != null) {
                    audioManager!!.unregisterAudioPlaybackCallback(playbackCallback!!)
                    playbackCallback = null
                }
            }
            audioManager = null
        }
        lastOutputType = ""
    }

    override fun start() {
            audioManager =
                service.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            // Below API 26 no callback is registered, so only the initial reading at the end of
            // start is reported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //register audio playback call back for api level 26 and above
                playbackCallback = object :
                    AudioManager.AudioPlaybackCallback() {
                    override fun onPlaybackConfigChanged(configs: List<AudioPlaybackConfiguration>) {
                        //Monitor output change
                        refreshOutput()
                    }
                }

                // Handler() binds to the calling thread's Looper, so start must run on a Looper
                // thread. Callbacks are delivered on that thread.
                audioManager!!.registerAudioPlaybackCallback(playbackCallback!!, Handler())
            }
        //Get initialise status of output device
        refreshOutput()
    }

    /**
     * Only the first output device is read. A new device whose type name matches the last report
     * is suppressed, even if its product name or address differs.
     */
    fun refreshOutput() {
        val apiLevel = Build.VERSION.SDK_INT
        val devices = audioManager?.getDevices(AudioManager.GET_DEVICES_OUTPUTS)

        //Only the first output device is used
        if (!devices.isNullOrEmpty()) {
            val device = devices[0]
            var outputTypeName = "Unknown"
            val outputDeviceType = device.type
            // Types not listed keep the name "Unknown"; USB accessory and USB device both map to
            // "USBAudio".
            when (outputDeviceType) { // Map device type constants to output type names
                AudioDeviceInfo.TYPE_AUX_LINE -> outputTypeName = "AUX"
                AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> outputTypeName = "BluetoothA2DPOutput"
                AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> outputTypeName = "BluetoothHFP"
                AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> outputTypeName = "Earpiece"
                AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> outputTypeName = "Speaker"
                AudioDeviceInfo.TYPE_BUS -> outputTypeName = "Bus"
                AudioDeviceInfo.TYPE_DOCK -> outputTypeName = "Dock"
                AudioDeviceInfo.TYPE_FM -> outputTypeName = "FM"
                AudioDeviceInfo.TYPE_HDMI -> outputTypeName = "HDMI"
                AudioDeviceInfo.TYPE_HDMI_ARC -> outputTypeName = "HDMI-ARC"
                AudioDeviceInfo.TYPE_HEARING_AID -> outputTypeName = "Hearing Aid"
                AudioDeviceInfo.TYPE_IP -> outputTypeName = "IP"
                AudioDeviceInfo.TYPE_LINE_ANALOG -> outputTypeName = "Analog"
                AudioDeviceInfo.TYPE_LINE_DIGITAL -> outputTypeName = "Digital"
                AudioDeviceInfo.TYPE_TELEPHONY -> outputTypeName = "Telephony"
                AudioDeviceInfo.TYPE_USB_ACCESSORY, AudioDeviceInfo.TYPE_USB_DEVICE ->
                    outputTypeName = "USBAudio"

                AudioDeviceInfo.TYPE_USB_HEADSET -> outputTypeName = "Headset"
                AudioDeviceInfo.TYPE_WIRED_HEADSET -> outputTypeName = "Wired Headset"
                AudioDeviceInfo.TYPE_WIRED_HEADPHONES -> outputTypeName = "LineOut"
            }

            //The address is only read on api level 28 and above
            val outputAddress = if (apiLevel >= 28) device.address else ""
            val outputName = device.productName.toString()
            //Skip if the output type is the same as the previous one
            if (lastOutputType == outputTypeName) {
                Logger2.debug(TAG, "Suppressing duplicate output focus change events")
                return
            }

            // Comma-joined type, product name and address. On API 27 a speaker gives "Speaker",
            // the product name and a trailing empty address.
            val state = "$outputTypeName,$outputName,$outputAddress"
            Logger2.debug(TAG, "Audio output changed to: $state")
            report(LogEvent.forMetadata(timestamp, "AUDIO_OUTPUT", state))

            // Updated only after a report, so a suppressed reading never changes it.
            lastOutputType = outputTypeName
        }
    }

    companion object {
        private const val TAG = "AudioStateProvider"
    }
}
