// Stand-in for the Salesforce Marketing Cloud SDK event type (com.salesforce.marketingcloud.sfmcsdk.components.events.Event).
package com.salesforce.marketingcloud.sfmcsdk.components.events

interface Event
