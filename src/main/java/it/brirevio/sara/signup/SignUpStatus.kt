package it.brirevio.sara.signup

/** Where the second sign-up step stands: nothing chosen yet, or the date picker opened over all fields. */
enum class SignUpStatus { UNSET, ALL }
