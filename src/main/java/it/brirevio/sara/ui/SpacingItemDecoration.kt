package it.brirevio.sara.ui

/** Space between the items of a vertical list. */
typealias SpacingItemDecoration = VerticalSpacingItemDecoration
