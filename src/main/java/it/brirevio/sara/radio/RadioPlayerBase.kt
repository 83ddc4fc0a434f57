/*
 * Abstract base built from an Android Context and a URL string, with no members.
 */
package it.brirevio.sara.radio

import android.content.Context

abstract class RadioPlayerBase(context: Context, url: String)
