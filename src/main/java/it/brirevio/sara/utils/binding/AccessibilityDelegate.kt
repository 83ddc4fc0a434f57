package it.brirevio.sara.utils.binding

/** The carousel's pager accessibility delegate, under the name the carousel binding uses. */
typealias AccessibilityDelegate = AccessibilityPageDelegate
