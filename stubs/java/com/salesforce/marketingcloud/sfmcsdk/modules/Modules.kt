// Stand-in for the Salesforce Marketing Cloud SDK module types (com.salesforce.marketingcloud.sfmcsdk.modules).
package com.salesforce.marketingcloud.sfmcsdk.modules

interface ModuleInterface

interface ModuleReadyListener
