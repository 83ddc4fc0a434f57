package it.brirevio.sara.utils

import java.math.BigDecimal

/** The amount as [AppUtils.formatCurrency] writes it (Italian separators, two decimals, truncated). */
fun BigDecimal.formatCurrency(): String = AppUtils.formatCurrency(this)

val BigDecimal.formatCurrency: String get() = AppUtils.formatCurrency(this)
