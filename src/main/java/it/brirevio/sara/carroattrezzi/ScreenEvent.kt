package it.brirevio.sara.carroattrezzi

/** What the tow-truck monitor asks to show: a status page or an error page. */
enum class ScreenEvent { OPEN_APPLICATION, SHOW_ERROR }
