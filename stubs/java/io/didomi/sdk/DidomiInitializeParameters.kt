// Stand-in for the Didomi consent SDK's initialize parameters (io.didomi.sdk.DidomiInitializeParameters).
package io.didomi.sdk

class DidomiInitializeParameters @JvmOverloads constructor(
    val apiKey: String,
    val localConfigurationPath: String? = null,
    val remoteConfigurationUrl: String? = null,
    val providerId: String? = null,
    val disableDidomiRemoteConfig: Boolean = false
)
