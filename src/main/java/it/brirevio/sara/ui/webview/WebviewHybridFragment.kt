/*
 * Shows a web page in a WebView inside a second-level page and keeps that page's header in step
 * with it. onCreateView sets up the WebView and registers observers on the view model;
 * onViewCreated then copies the URL and single-sign-on flag from the arguments into it. A new page
 * URL is opened through a small HTML stub that resets local storage and redirects. Back presses
 * first return to a page-supplied URL, and only then are handed to the app's back event.
 * File-picker requests from the page go through an activity-result launcher, and the answer is
 * passed back to the page.
 */
package it.brirevio.sara.ui.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import android.app.Activity
import android.util.Log
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebContentBinding
import it.brirevio.sara.splash.FragmentActionHandler
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import javax.inject.Inject
import org.json.JSONObject
import app.livedata.LiveEventManager

@AndroidEntryPoint
class WebviewHybridFragment : WebviewHybridFragmentBase() {

    companion object {
        const val TAG: String = "WebviewHybridFragment"
    }

    /**
     * Receives a back event once the page has no back URL left to go to.
     */
    @Inject lateinit var mLiveEventManager: LiveEventManager

    lateinit var binding: WebContentBinding
    val viewModel by viewModels<WebviewHybridViewModel>()
    /** The header of the second-level page that wraps this one. */
    val secondLevelViewModel by viewModels<SecondLevelHeaderViewModel>(ownerProducer = { requireParentFragment() })

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val viewModel = viewModel
            // TextUtils.isEmpty is also true for null, so a missing back URL goes straight to the
            // else branch.
            if (!TextUtils.isEmpty(viewModel.backButtonUrl) && URLUtil.isValidUrl(viewModel.backButtonUrl)) {
                // In Case Wants To Go Back
                viewModel.backButtonUrl?.let { viewModel.loadUrlEvent.postValue(it) }
                // Clearing the back URL makes it one-shot, so the next back press reaches the else
                // branch.
                viewModel.backButtonUrl = null
            } else {
                // Once disabled, this callback no longer takes later back presses, and the
                // dispatcher's other handlers get them.
                isEnabled = false
                mLiveEventManager.backEvent.postValue(null)
            }
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View {
        binding = WebContentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // Second Level View Model
        secondLevelViewModel.setVisible(false)

        // Set It Up
        binding.webView.run {
            webViewClient = viewModel.webViewClient
            webChromeClient = viewModel.webChromeClient
            // Page scripts reach the view model's bridge object under this global name.
            addJavascriptInterface(viewModel.jsBridgeInterface, "SaraConMeBridge")
            settings.run {
                // WebSettings has no setBackgroundColor, so this call goes to the WebView; 0 gives
                // it a fully transparent background.
                setBackgroundColor(0)
                loadWithOverviewMode = true
                useWideViewPort = true
                javaScriptEnabled = true
                databaseEnabled = true
                domStorageEnabled = true
                allowFileAccess = true
            }
        }

        // Observers
        viewModel.pageUrl.observe(viewLifecycleOwner, ::onUrlLoaded)
        viewModel.loadUrlEvent.observe(viewLifecycleOwner, ::onLoadUrlInWebview)
        // The page's bridge calls run in the shared handler of the app's actions.
        viewModel.bridgeEvent.observe(viewLifecycleOwner, FragmentActionHandler(this, 2)::invoke)
        viewModel.loading.observe(viewLifecycleOwner, ::onLoadingVisibility)
        viewModel.fileChooserEvent.observe(viewLifecycleOwner, ::onScanImages)
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // Return Root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireArguments().run {
            viewModel.run {
                // A missing flag reads as false, and a missing URL reads as null, which
                // onUrlLoaded ignores.
                isSso = getBoolean("argSSO")
                // Observers registered in onCreateView get this value only once the view lifecycle
                // is started.
                pageUrl.value = getString("argUrl")
            }
        }
    }

    // Load NEW Url In WebView
    private fun onUrlLoaded(url: String?) {
        // URLUtil.isValidUrl returns false for null, so the !! below only ever sees a non-null
        // value.
        if (URLUtil.isValidUrl(url)) {
            secondLevelViewModel.setVisible(true)

            loadWithStorage(url!!)
        }
    }

    // Back to a specific URL
    private fun onLoadUrlInWebview(url: String?) {
        // Unlike loadWithStorage, this leaves the page's local storage as it is.
        if (URLUtil.isValidUrl(url)) binding.webView.loadUrl(url!!)
    }

    /**
     * Opens [url] after clearing the page's local storage; a single sign-on page also gets the
     * session token there, which the page reads to log the customer in.
     */
    private fun loadWithStorage(url: String) {
        Log.d(WebviewHybridViewModel.TAG, "loadDataWithBaseURL: $url")
        // The token is null unless the page is single sign-on, so the setItem part becomes an
        // empty string.
        val token = viewModel.authenticationRepository.token?.takeIf { viewModel.isSso }
        val script = "<script type='text/javascript'>" +
                "localStorage.clear();" +
                (token?.let { "localStorage.setItem('token', " + JSONObject.quote(it) + ");" } ?: "") +
                "window.location.replace(" + JSONObject.quote(url) + ");" +
                "</script>"
        // Using the target URL as the base gives the stub that URL's origin, so its storage
        // changes apply to the page it redirects to.
        binding.webView.loadDataWithBaseURL(url, script, "text/html", "utf-8", null)
    }

    // While the page loads, the header shows the loading icon and title
    private fun onLoadingVisibility(isVisible: Boolean) {
        if (isVisible) {
            secondLevelViewModel.pageIndex.value = 2131231112
            secondLevelViewModel.titleEvent.postValue(getString(2131886544))
        } else {
            secondLevelViewModel.pageIndex.value = null
        }
    }

    /** The file picker the page asked for; its answer (or none) goes back to the page. */
    val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data?.data
        // The page gets null when the picker is cancelled or returns no URI.
        viewModel.filePathCallback?.onReceiveValue(if (result.resultCode == Activity.RESULT_OK && data != null) arrayOf(data) else null)
        // Clearing the callback means the page's request is answered only once.
        viewModel.filePathCallback = null
    }

    private fun onScanImages(imageStarter: Intent?) {
        // A null intent is ignored and no picker is launched.
        imageStarter?.let { fileChooserLauncher.launch(it) }
    }
}
