package com.bridaren

/** Where a journey stands in the policy's trial period, as the backend reports it. */
enum class TrialState { WITHIN_TRIAL_PERIOD, FINAL_JOURNEY, POST_TRIAL_COMPLETION }
