/*
 * Provides, as a no-argument function, either the parent fragment of a stored fragment or a radio
 * stop action, chosen by an index fixed at construction. Most indices cast the stored instance to
 * one fragment type and call requireParentFragment, which throws if that fragment has no parent.
 * Index 7 instead treats the instance as the radio service and puts playback into an error state.
 * The index and the instance must match, or the cast fails when the function is invoked.
 */
package it.brirevio.sara.alert

import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import it.brirevio.sara.guidobene.GuidoBeneScoreFragment
import it.brirevio.sara.login.BiometricActivationFragment
import it.brirevio.sara.meteo.MeteoFaqFragment
import it.brirevio.sara.meteo.MeteoTermsFragment
import it.brirevio.sara.more.ChangeEmailOtpFragment
import it.brirevio.sara.more.ProfileFragment
import it.brirevio.sara.radio.AciRadioService
import it.brirevio.sara.radio.RadioNotificationManager
import it.brirevio.sara.services.BeneListFragment
import it.brirevio.sara.sinistro.SinistroDamagedPartsAFragment as DamagedPartsFragment
import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotosFragment

class ParentFragmentProvider2(instance: Any?, index: Int) :
    Function0<Any> {
    val branch: Int = index
    private val target: Any? = instance

    override fun invoke(): Any {
        when (this.branch) {
            0 -> {
                return (this.target as GenericFeedbackAlertFragment).requireParentFragment()
            }

            1 -> {
                return (this.target as GuidoBeneScoreFragment).requireParentFragment()
            }

            2 -> {
                return (this.target as BiometricActivationFragment).requireParentFragment()
            }

            3 -> {
                return (this.target as MeteoFaqFragment).requireParentFragment()
            }

            4 -> {
                return (this.target as MeteoTermsFragment).requireParentFragment()
            }

            5 -> {
                return (this.target as ChangeEmailOtpFragment).requireParentFragment()
            }

            6 -> {
                return (this.target as ProfileFragment).requireParentFragment()
            }

            // Clears the playing flag, publishes an error playback state at position 0 and speed 0
            // to the media session, detaches the player from the notification and stops metadata
            // monitoring; it returns Unit because there is no fragment to give.
            7 -> {
                val service: AciRadioService = this.target as AciRadioService
                service.isPlaying = false
                val mediaSession: MediaSessionCompat = service.mediaSession
                val stateBuilder: PlaybackStateCompat.Builder = PlaybackStateCompat.Builder()
                stateBuilder.setState(PlaybackStateCompat.STATE_ERROR, 0L, 0f)
                mediaSession.setPlaybackState(stateBuilder.build())
                val notificationManager: RadioNotificationManager = service.notificationManager
                notificationManager.notification.setPlayer(null)
                service.repository.stopMetadataMonitor()
                return Unit
            }

            8 -> {
                return (this.target as BeneListFragment).requireParentFragment()
            }

            9 -> {
                return (this.target as SinistroAccidentCircumstancePhotosFragment).requireParentFragment()
            }

            else -> {
                return (this.target as DamagedPartsFragment).requireParentFragment()
            }
        }
    }
}
