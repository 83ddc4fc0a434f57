package it.brirevio.sara.sinistro

/** Where a claim photo comes from. */
enum class CaptureSource { CAMERA, GALLERY }
