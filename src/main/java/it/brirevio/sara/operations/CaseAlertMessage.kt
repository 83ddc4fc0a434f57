package it.brirevio.sara.operations

import android.content.Context
import app.constants.AlertType
import it.brirevio.sara.R

/** The title the case steps show for a case kind; the texts follow the kinds' order. */
fun AlertType.message(context: Context): String? =
    context.resources.getStringArray(R.array.case_alert_messages).getOrNull(ordinal)
