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
import androidx.navigation.fragment.NavHostFragment
import app.contract.StartActivityForResultContract
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebContentBinding
import it.brirevio.sara.R
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

@AndroidEntryPoint
class WebviewHybridFragment : BaseFragment() {

    companion object {
        val TAG: String = "WebviewHybridFragment"
    }

    @Inject lateinit var mLiveEventManager: LiveEventManager

    private lateinit var binding: WebContentBinding
    val webviewViewModel by viewModels<WebviewHybridViewModel>()
    private val secondLevelViewModel by viewModels<SecondLevelHeaderViewModel>(ownerProducer = { requireActivity() })

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val viewModel = webviewViewModel
            if (!TextUtils.isEmpty(viewModel.backUrl) && URLUtil.isValidUrl(viewModel.backUrl)) {
                // In Case Wants To Go Back
                viewModel.backUrl?.let { viewModel.urlToLoad.postValue(it) }
                viewModel.backUrl = null
            } else {
                isEnabled = false
                mLiveEventManager.backEvent.postValue(null)
            }
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View {
        binding = WebContentBinding.inflate(inflater, container, false)
        binding.viewModel = webviewViewModel
        binding.secondLevelViewModel = secondLevelViewModel
        binding.liveEventManager = mLiveEventManager
        binding.lifecycleOwner = viewLifecycleOwner

        // Second Level View Model
        secondLevelViewModel.setVisible(false)

        // Set It Up
        binding.webView.run {
            webViewClient = webviewViewModel.webViewClient
            webChromeClient = webviewViewModel.webChromeClient
            addJavascriptInterface(webviewViewModel.bridge, "SaraConMeBridge")
            settings.run {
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
        webviewViewModel.url.observe(viewLifecycleOwner, ::onUrlLoaded)
        webviewViewModel.urlToLoad.observe(viewLifecycleOwner, ::onLoadUrlInWebview)
        webviewViewModel.javascriptCommand.observe(viewLifecycleOwner, ::onJavascriptCall)
        webviewViewModel.logoutEvent.observe(viewLifecycleOwner, ::onLogoutEvent)
        webviewViewModel.profileClick.observe(viewLifecycleOwner, ::onProfileButton)
        secondLevelViewModel.pageChangeRequest.observe(viewLifecycleOwner, ::onPageChangeRequest)
        webviewViewModel.isLoading.observe(viewLifecycleOwner, ::onLoadingVisibility)
        webviewViewModel.scanImagesIntent.observe(viewLifecycleOwner, ::onScanImages)
        webviewViewModel.pickedImage.observe(viewLifecycleOwner, ::onImagePick)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // Return Root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireArguments().run {
            webviewViewModel.run {
                url.value = getString("argUrl")
                isSso = getBoolean("argSSO")
            }
        }
    }

    // Load NEW Url In WebView
    private fun onUrlLoaded(url: String?) {
        if (URLUtil.isValidUrl(url)) {
            secondLevelViewModel.setVisible(true)

            webviewViewModel.configureSso()
            binding.webView.loadUrl(url!!)
        }
    }

    // Back to a specific URL
    private fun onLoadUrlInWebview(url: String?) {
        if (URLUtil.isValidUrl(url)) binding.webView.loadUrl(url!!)
    }

    // JavaScript Response that were called earlier.
    private fun onJavascriptCall(commands: Pair<String, String?>?) {
        if (commands != null) binding.webView.evaluateJavascript(commands.first) { commands.second!!.run(binding.webView::loadUrl) }
    }

    // LogOut
    private fun onLogoutEvent(isClicked: Boolean) {
        if (isClicked) requireActivity().finish()
    }

    // On Profile Button Clicked
    private fun onProfileButton(isClicked: Boolean) {
        if (isClicked) secondLevelViewModel.profileOpenEvent.run { secondLevelViewModel.isProfileOpen = true; postValue(true) }
    }

    private fun onPageChangeRequest(urlPair: Pair<Int, String?>) {
        if (!TextUtils.isEmpty(urlPair.second)) {
            NavHostFragment.findNavController(this@WebviewHybridFragment).run {
                when (urlPair.first) {
                    SecondLevelHeaderViewModel.PAGE_NAV -> {
                        navigate(WebviewHybridFragmentDirections.actionWebViewFragmentSelf(urlPair.second))
                    }
                    SecondLevelHeaderViewModel.PAGE_REMOVE_ALL -> {
                        navigate(WebviewHybridFragmentDirections.actionWebViewFragmentRemoveAll(urlPair.second))
                    }
                }
            }
        }
    }

    // Showing And Hiding Progress Bar
    private fun onLoadingVisibility(isVisible: Boolean) {
        binding.progressIndicator.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private val activityResultLauncher = registerForActivityResult(StartActivityForResultContract(), this::onActivityResult)

    private fun onActivityResult(resultPair: Pair<Int, Intent?>) {
        resultPair.second?.let {
            when (val action = it.action) {
                VERBALE_CANCEL_COMPLETE -> {
                    // Verbale 1
                    binding.webView.loadUrl(resources.getString(R.string.reg_e_verbale) + "?state=1&applicazione=<&nomeprovincia=<&province=<")
                }
                else -> { mLiveEventManager.activityResult.postValue(Pair(resultPair.first, action)) } // Otherwise: Action Api Call
            }
        }
    }

    private fun onScanImages(imageStarter: Intent?) {
        when {
            imageStarter != null -> activityResultLauncher.launch(imageStarter)
            else -> webviewViewModel.bridge.file = null
        }
    }

    private fun onImagePick(uri: Uri?) {
        when (uri) {
            null -> webviewViewModel.bridge.file = null
            else -> webviewViewModel.bridge.file(uri)
        }
    }
}
