/*
 * Supplies the fixed message for a failed region read, as a zero-argument function.
 */
package com.salesforce.marketingcloud.storage.db

import kotlin.jvm.functions.Function0

private object RegionReadFailureMessage : Function0<String> {
  override fun invoke(): String = "Unable to read region from DB"
}
