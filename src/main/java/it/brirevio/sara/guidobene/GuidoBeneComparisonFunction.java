/*
 * Two-argument Kotlin function that switches on the integer given at construction: variant 0 tests
 * the second argument for null, and any other variant compares two strings. Each branch casts its
 * own arguments, so wrong types throw ClassCastException. The result is a boxed Boolean returned
 * as Object.
 */
package it.brirevio.sara.guidobene;

import it.brirevio.sara.network.model.response.GuidoBeneMovementDetailBody;
import it.brirevio.sara.network.model.response.GuidoBeneScoreBody;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class GuidoBeneComparisonFunction implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invoke and stays fixed for the life of the instance.
     */
    public final int variant;

    public GuidoBeneComparisonFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    // True while no movement detail is present
                    GuidoBeneScoreBody guidoBeneScoreBody = (GuidoBeneScoreBody) o;
                    GuidoBeneMovementDetailBody guidoBeneMovementDetailBody = (GuidoBeneMovementDetailBody) o1;
                    // The score body is cast but does not affect the result.
                    return guidoBeneMovementDetailBody == null;
                }
            default:
                {
                    // True when both passwords are non-blank and equal
                    String password = (String) o;
                    String passwordConfirmation = (String) o1;
                    // For "ab" and "ab" the result is true; for " " and " " it is false, since
                    // blank values fail before equality is checked.
                    return password != null && !StringsKt.isBlank(password)
                            && passwordConfirmation != null && !StringsKt.isBlank(passwordConfirmation)
                            && password.equals(passwordConfirmation);
                }
        }
    }
}
