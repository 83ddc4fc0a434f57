/*
 * Adapts one untyped target to four callback interfaces; each override casts target to its own
 * type, so only the interface matching the target's real type works without a ClassCastException.
 */
package app.tasks

import com.google.android.exoplayer2.A0_2
import com.google.android.exoplayer2.C0_2
import com.google.android.gms.tasks.OnFailureListener
import app.home.combine.getStringResource
import factories.CachedFactory
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFindLocationViewModel
import com.google.android.exoplayer2.util.ListenerSet
import providers.ValueProvider

class CallbackAdapter(val target: Any) :
    ValueLoader.Source,
    ListenerSet.Event<Any>,
    OnFailureListener,
    CachedFactory.Producer {

    override fun provide(): Any? {
        return (target as ValueProvider).create()
    }

    override fun invoke(o: Any) {
        val listener = o as C0_2.c_2
        val info = target as A0_2
        listener.T(info.e, info.l)
    }

    override fun onFailure(e: Exception) {
        (target as TrafficOverVoiceFindLocationViewModel).let { viewModel ->
            viewModel.liveEventManager.loading.postValue(false)
            viewModel.liveEventManager.errorMessage.postValue(viewModel.getStringResource(2131886364))
        }
    }
}
