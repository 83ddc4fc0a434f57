// Stand-in for the Salesforce Marketing Cloud SDK event type (com.salesforce.marketingcloud.events.Event).
package com.salesforce.marketingcloud.events

interface Event
