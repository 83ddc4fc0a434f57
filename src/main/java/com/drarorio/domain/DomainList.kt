package com.drarorio.domain

import app.journey.CacheEntry

/** A list of domain items, read as the list it wraps; a cache may store it whole. */
class DomainList<T>(val items: List<T>) : List<T> by items, CacheEntry
