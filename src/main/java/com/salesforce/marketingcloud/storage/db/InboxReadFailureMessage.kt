/*
 * Supplies the fixed message for a failed inbox message read, as a zero-argument function.
 */
package com.salesforce.marketingcloud.storage.db

import kotlin.jvm.functions.Function0

private object InboxReadFailureMessage : Function0<String> {
  override fun invoke(): String = "Failed to read InboxMessage from our local storage."
}
