package com.drarorio.domain

/** A list of domain items, read as the list it wraps. */
class DomainList<T>(val items: List<T>) : List<T> by items
