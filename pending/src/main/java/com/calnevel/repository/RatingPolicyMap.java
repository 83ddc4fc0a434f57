/*
 * Builds an int array, indexed by RatingPolicy ordinal, whose slots give switch case numbers:
 * ordinals 0, 2 and 3 map to cases 1, 2 and 3.
 */
package com.calnevel.repository;

import scoring.RatingPolicy;

/**
 * Switch map over the ordinals of {@link RatingPolicy}.
 */
public abstract class RatingPolicyMap {
    public static final int[] $SwitchMap$scoring$RatingPolicy;

    static {
        // Sized to the constant count; slot 1 and any other slot left unset stays 0, which matches
        // no case.
        int[] map = new int[RatingPolicy.values().length];
        try {
            RatingPolicy policy = RatingPolicy.POLICY;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RatingPolicy policy = RatingPolicy.POLICY;
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RatingPolicy policy = RatingPolicy.POLICY;
            map[3] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$scoring$RatingPolicy = map;
    }
}
