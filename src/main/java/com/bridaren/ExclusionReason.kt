package com.bridaren

/** Why the backend left a journey out of scoring. */
enum class ExclusionReason { FOREIGN_JOURNEY, TRIAL_COMPLETE, VOID_JOURNEY }
