/*
 * Converts between stored integer codes and the journey enums. Transport codes decode through a
 * nested chain of comparisons and encode through a switch on the enum's ordinal, which the
 * WhenMappings table turns into a case label. Trial state and exclusion reason only decode here.
 * Null maps to null in each direction.
 */
package com.bridaren;

import kotlin.NoWhenBranchMatchedException;
import app.journey.TagType;

public final class JourneyCodeMapper {

    /**
     * Codes -1 to 8 map to NONE, CAR, BUS, PASSENGER, TRAIN, BOAT, PLANE, BIKE, WALKING and
     * PERSONAL in that order, 10 to MOTORCYCLE and 11 to TAXI; 9 and any other code fall back to
     * OTHER, never null.
     */
    public static TagType transportModeFromCode(Integer code) {
        return code != null ? code.intValue() != -1 ? code.intValue() != 0 ? code.intValue() != 1 ? code.intValue() != 2 ? code.intValue() != 3 ? code.intValue() != 4 ? code.intValue() != 5 ? code.intValue() != 6 ? code.intValue() != 7 ? code.intValue() != 8 ? code.intValue() != 10 ? code.intValue() != 11 ? TagType.OTHER : TagType.TAXI : TagType.MOTORCYCLE : TagType.PERSONAL : TagType.WALKING : TagType.BIKE : TagType.PLANE : TagType.BOAT : TagType.TRAIN : TagType.PASSENGER : TagType.BUS : TagType.CAR : TagType.NONE : null;
    }

    /**
     * Encodes a tag as its ordinal minus one: the mapping table gives ordinal plus one as the
     * case, and each case yields the label minus two, so ordinal 4 becomes case 5 and code 3.
     */
    public static Integer transportModeToCode(TagType tagType) {
        int i;
        if (tagType == null) {
            return null;
        }
        switch (WhenMappings.$EnumSwitchMapping$0[tagType.ordinal()]) {
            case 1:
                i = -1;
                break;
            case 2:
                i = 0;
                break;
            case 3:
                i = 1;
                break;
            case 4:
                i = 2;
                break;
            case 5:
                i = 3;
                break;
            case 6:
                i = 4;
                break;
            case 7:
                i = 5;
                break;
            case 8:
                i = 6;
                break;
            case 9:
                i = 7;
                break;
            case 10:
                i = 8;
                break;
            case 11:
                i = 9;
                break;
            case 12:
                i = 10;
                break;
            case 13:
                i = 11;
                break;
            // An ordinal past 12 has no entry written in the table, reads as 0 and lands here.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The result is boxed, so callers receive null only for a null tag.
        return Integer.valueOf(i);
    }

    /**
     * Only 1, 2 and 3 are known, giving FINAL_JOURNEY, POST_TRIAL_COMPLETION and
     * WITHIN_TRIAL_PERIOD; unlike transport mode, an unknown code yields null rather than a
     * fallback.
     */
    public static TrialState trialStateFromCode(Integer code) {
        return code != null ? code.intValue() != 3 ? code.intValue() != 2 ? code.intValue() != 1 ? null : TrialState.FINAL_JOURNEY : TrialState.POST_TRIAL_COMPLETION : TrialState.WITHIN_TRIAL_PERIOD : null;
    }

    /**
     * Codes 1, 2 and 3 give FOREIGN_JOURNEY, TRIAL_COMPLETE and VOID_JOURNEY; any other code, like
     * null, yields null.
     */
    public static ExclusionReason journeyTypeFromCode(Integer code) {
        return code != null ? code.intValue() != 1 ? code.intValue() != 2 ? code.intValue() != 3 ? null : ExclusionReason.VOID_JOURNEY : ExclusionReason.TRIAL_COMPLETE : ExclusionReason.FOREIGN_JOURNEY : null;
    }

    // Maps enum ordinals to the case labels used by the switches above
    public abstract static class WhenMappings {

        public static final int[] $EnumSwitchMapping$0;
        public static final int[] $EnumSwitchMapping$1;
        public static final int[] $EnumSwitchMapping$2;

        static {
            // Sized by the enum's constant count, so unwritten slots stay 0 and match no case.
            int[] tagTypeMapping = new int[TagType.values().length];
            try {
                tagTypeMapping[0] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                tagTypeMapping[1] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                tagTypeMapping[2] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                tagTypeMapping[3] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                tagTypeMapping[4] = 5;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                tagTypeMapping[5] = 6;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                tagTypeMapping[6] = 7;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                tagTypeMapping[7] = 8;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                tagTypeMapping[8] = 9;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                tagTypeMapping[9] = 10;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                tagTypeMapping[10] = 11;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                tagTypeMapping[11] = 12;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                tagTypeMapping[12] = 13;
            } catch (NoSuchFieldError ignored) {
            }
            $EnumSwitchMapping$0 = tagTypeMapping;
            // Not in ordinal order: ordinals 1 and 2 get cases 1 and 2, ordinal 0 gets case 3.
            int[] trialStateMapping = new int[TrialState.values().length];
            try {
                trialStateMapping[1] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                trialStateMapping[2] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                trialStateMapping[0] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            $EnumSwitchMapping$1 = trialStateMapping;
            // Each exclusion reason ordinal i gets case i plus one.
            int[] exclusionReasonMapping = new int[ExclusionReason.values().length];
            try {
                exclusionReasonMapping[0] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                exclusionReasonMapping[1] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                exclusionReasonMapping[2] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            $EnumSwitchMapping$2 = exclusionReasonMapping;
        }
    }
}
