package it.brirevio.sara.main.activity

/** Why the last link was opened, as posted on LiveEventManager.reasonEvent; MainViewModel keeps the latest. */
class Reason(@JvmField val text: String?)
