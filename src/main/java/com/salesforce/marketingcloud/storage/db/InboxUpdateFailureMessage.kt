/*
 * Supplies the fixed message for a failed inbox message update, as a zero-argument function.
 */
package com.salesforce.marketingcloud.storage.db

import kotlin.jvm.functions.Function0

private object InboxUpdateFailureMessage : Function0<String> {
  override fun invoke(): String = "Unable to create ContentValues for InboxMessage.  Update failed"
}
