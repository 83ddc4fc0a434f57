/*
 * Hosts a WebView whose clients come from WebviewViewModel. onCreateView binds this view model,
 * the parent fragment's header view model and the live event manager into the layout. It then
 * hides the parent's header, configures the WebView settings and observes url. onViewCreated
 * writes the url and sso flag from the arguments into the view model, and the observer passes each
 * url to FragmentCookieCallback.
 */
package it.brirevio.sara.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.WebViewBinding as WebViewBinding2
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

/**
 * WebviewFragment
 */
class WebviewFragment : WebviewFragmentBase() {
    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    val viewModel: WebviewViewModel by viewModels()
    lateinit var binding: WebViewBinding2
    /**
     * Scoping to requireParentFragment shares the parent's instance, so setVisible(false) hides
     * the parent's header. It throws if this fragment is not nested in another fragment.
     */
    private val headerViewModel: SecondLevelHeaderViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<WebViewBinding2>(inflater, R.layout.fragment_webview, container, false).also {
            it.setVariable(BR.viewModel, viewModel)
            it.setVariable(BR.headerViewModel, headerViewModel)
            it.setVariable(BR.liveEventManager, mLiveEventManager)
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
            headerViewModel.setVisible(false) // hide header
            with(binding.webView) {
                webViewClient = viewModel.webViewClient
                webChromeClient = viewModel.webChromeClient
                with(settings) {
                    // This resolves to the WebView's own setBackgroundColor through the outer with
                    // receiver. The value 0 is a fully transparent color, so the layout behind
                    // shows through.
                    setBackgroundColor(0)

                    // together with the wide viewport, fits the page to the width of the screen
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    // Scripts, database and DOM storage are enabled for pages that need them.
                    javaScriptEnabled = true
                    databaseEnabled = true
                    domStorageEnabled = true
                }
            }
            // Each new non-null url is loaded after the cookies are reset, and null is ignored.
            viewModel.url.observe(viewLifecycleOwner) { url ->
                url?.also { FragmentCookieCallback(this@WebviewFragment, 0).invoke(it) }
            }
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireArguments().run {
            // setting the dynamic web view content
            viewModel.run {
                // getString yields null for a missing key. The observer then skips it, and no page
                // is loaded.
                url.value = getString("argUrl")
                // getBoolean defaults to false when the key is absent.
                sso = getBoolean("argSSO")
            }
        }
    }

    companion object
}
