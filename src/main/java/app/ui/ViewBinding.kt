package app.ui

/** Marker the binding-layer helper objects (ViewUtils, ViewBindings, ParcelUtils) carry; it asks for no members. */
interface ViewBinding
