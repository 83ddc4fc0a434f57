package it.brirevio.sara.signup

/** The sign-up step 2 input that last had the focus (postal code, professional or personal data). */
enum class SignUpStep2Field { Cap, UserProfessionalDataZero, UserPersonalDataZero }
