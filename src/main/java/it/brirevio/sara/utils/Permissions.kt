package it.brirevio.sara.utils

import android.content.Context

/** True when the app holds every one of [permissions] (an empty array gives true). */
infix fun Context.appHas(permissions: Array<String>): Boolean = AppUtils.hasAllPermissions(this, permissions)
