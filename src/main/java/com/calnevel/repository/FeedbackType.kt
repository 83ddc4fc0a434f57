package com.calnevel.repository

/** The sentiment of a score band, from the lowest band to the highest (bands are given these in sorted order). */
enum class FeedbackType { VERY_NEGATIVE, NEGATIVE, NEUTRAL, POSITIVE, VERY_POSITIVE }
