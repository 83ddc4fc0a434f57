// Stand-in for the Salesforce Marketing Cloud SDK module configuration (com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig).
package com.salesforce.marketingcloud.sfmcsdk

import com.salesforce.marketingcloud.MarketingCloudConfig

class SFMCSdkModuleConfig private constructor(val pushModuleConfig: MarketingCloudConfig?) {

    class Builder {
        var pushModuleConfig: MarketingCloudConfig? = null
    }

    companion object {
        @JvmStatic
        fun build(block: Builder.() -> Unit): SFMCSdkModuleConfig = SFMCSdkModuleConfig(Builder().apply(block).pushModuleConfig)
    }
}
