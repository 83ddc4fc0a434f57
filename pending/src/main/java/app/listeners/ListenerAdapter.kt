/*
 * Adapts one captured object, target, to several callback interfaces, so a single instance can
 * serve as a factory, bundle listener, codec selector, SDK ready hook, success listener or
 * activity result callback. Each callback casts target to the type it expects and forwards to it,
 * so a wrong target fails with ClassCastException only when that callback fires. Only
 * onActivityResult reads kind.
 */
package app.listeners

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import app.analytics.BundleForwarder
import app.events.BundleListener
import app.media.MediaState
import app.player.ListenerHolder
import com.google.android.exoplayer2.C0_2
import com.google.android.gms.tasks.OnSuccessListener
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener
import it.brirevio.sara.alert.AlertActionHandler
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestFindLocationViewModel
import it.brirevio.sara.sinistro.SinistroSummaryAccidentPhotosFragment
import it.brirevio.sara.splash.SplashFragment
import it.brirevio.sara.utils.FileUtils

/**
 * Forwards several kinds of listener callbacks to [target]; [kind] selects the activity result branch.
 */
class ListenerAdapter(
    private val target: Any?,
    private val kind: Int,
) : InstanceFactory,
    BundleListener,
    ListenerHolder.CodecSelector, MarketingCloudSdk.WhenReadyListener,
    OnSuccessListener<Any?>,
    ActivityResultCallback<Any?> {

    /**
     * Ignores container and returns target, so every call yields the same object.
     */
    override fun create(container: InstanceContainer): Any? = target

    override fun onBundle(bundle: Bundle?) {
        val handler = (target as BundleForwarder).listener
        handler.onBundle(bundle)
    }

    /**
     * result must be non-null because the cast is non-nullable, while target may be null.
     */
    override fun invoke(result: Any?) {
        (result as C0_2.c_2).b(target as MediaState?)
    }

    override fun ready(sdk: MarketingCloudSdk) {
        MarketingCloudConfig.a(target as ModuleReadyListener, sdk)
    }

    override fun onSuccess(p0: Any?) {
        val tag = CarroattrezziRequestFindLocationViewModel.TAG
        (target as AlertActionHandler).invoke(p0)
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            5 -> {
                result as Uri?
                val tag = SinistroSummaryAccidentPhotosFragment.TAG

                if (result != null) {
                    val frag = target as SinistroSummaryAccidentPhotosFragment
                    val vm = frag.getPhotosViewModel()
                    // The picked content is copied into a local file, and that file's path, not
                    // the Uri, is stored; if uiState holds no value, the path is dropped.
                    val path = FileUtils.copyUriToFile(frag.requireContext(), result).path
                    vm.uiState.getValue()?.path = path
                    vm.photoSelection.l(null)
                }
            }

            else -> {
                // Every kind other than 5 lands here, and the view model is notified whatever the
                // permission value is, including null.
                val isGranted = result as Boolean?
                val TAG = SplashFragment.TAG
                Log.d(TAG, "permission isGranted: $isGranted")
                val frag = target as SplashFragment
                frag.getViewModel().onPermissionResult()
            }
        }
    }

}
