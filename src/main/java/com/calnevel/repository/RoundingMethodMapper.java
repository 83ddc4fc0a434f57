/*
 * Converts an API RoundingMethod into a java.math.RoundingMode. SwitchMaps holds two arrays,
 * indexed by enum ordinal, that give case numbers. toRoundingMode branches on the number it reads
 * from the RoundingMethod array, and the ScoreBandType array is built the same way.
 */
package com.calnevel.repository;

import com.drarorio.api.v3.definition.services.RoundingMethod;
import com.drarorio.api.v3.definition.services.ScoreBandType;

import java.math.RoundingMode;

public abstract class RoundingMethodMapper {

    /**
     * Switch maps over the ordinals of the API enums.
     */
    public abstract static class SwitchMaps {
        public static final int[] $SwitchMap$com$drarorio$api$v3$definition$services$ScoreBandType;
        public static final int[] $SwitchMap$com$drarorio$api$v3$definition$services$RoundingMethod;

        static {
            // Ordinals 3, 0, 2 and 4 get cases 1 to 4 in that order, and ordinal 1 stays 0.
            int[] bandTypes = new int[ScoreBandType.values().length];
            try {
                bandTypes[3] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                bandTypes[0] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                bandTypes[2] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                bandTypes[4] = 4;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$drarorio$api$v3$definition$services$ScoreBandType = bandTypes;
            // Ordinals 1, 3, 2 and 0 get cases 1 to 4, and any later ordinal stays 0.
            int[] methods = new int[RoundingMethod.values().length];
            try {
                methods[1] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                methods[3] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                methods[2] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                methods[0] = 4;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$drarorio$api$v3$definition$services$RoundingMethod = methods;
        }
    }

    public static final RoundingMode toRoundingMode(RoundingMethod method) {
        int i;
        if (method == null) {
            i = -1;
        } else {
            // Ordinal 3 reads case 2 and returns CEILING, while ordinal 0 reads case 4 and falls
            // through to UNNECESSARY.
            i = SwitchMaps.$SwitchMap$com$drarorio$api$v3$definition$services$RoundingMethod[method.ordinal()];
        }
        // A missing method maps to UNNECESSARY
        if (i != -1) {
            if (i == 1) {
                return RoundingMode.HALF_UP;
            }
            if (i == 2) {
                return RoundingMode.CEILING;
            }
            if (i == 3) {
                return RoundingMode.FLOOR;
            }
            // Case 0 comes from an ordinal with no slot set; it ends here and throws rather than
            // returning.
            if (i != 4) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        return RoundingMode.UNNECESSARY;
    }
}
