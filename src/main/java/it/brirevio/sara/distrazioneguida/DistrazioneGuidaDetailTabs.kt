package it.brirevio.sara.distrazioneguida

import android.view.View
import app.databinding.DistrazioneGuidaDetailBinding3

// The detail page's three tabs, in the order the page shows them (score, movements, appointment).
val DistrazioneGuidaDetailBinding3.scoreTab: View get() = tabLayout.getTabAt(0)!!.view
val DistrazioneGuidaDetailBinding3.movementTab: View get() = tabLayout.getTabAt(1)!!.view
val DistrazioneGuidaDetailBinding3.appointmentTab: View get() = tabLayout.getTabAt(2)!!.view
