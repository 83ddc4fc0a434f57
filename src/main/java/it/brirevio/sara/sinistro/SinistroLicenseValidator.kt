/*
 * Checks that a licence entry is complete: number, category and emission date must each be
 * non-null and non-blank, and isTyped must be exactly true, so a null isTyped fails too.
 */
package it.brirevio.sara.sinistro

class SinistroLicenseValidator : Function4<String?, String?, String?, Boolean?, Boolean> {
    override fun invoke(licenseNumber: String?, licenseCategory: String?, emissionDate: String?, isTyped: Boolean?): Boolean {
        return licenseNumber != null
                && !licenseNumber.isBlank()
                && licenseCategory != null
                && !licenseCategory.isBlank()
                && emissionDate != null
                && !emissionDate.isBlank()
                && isTyped == true
    }
}
