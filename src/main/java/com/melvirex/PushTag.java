/*
 * Enumerates push kinds with their integer wire codes; parse maps a code string back to its
 * constant.
 */
package com.melvirex;

import logging.Logger2;



public enum PushTag {
    DEFAULT(0),
    LOCAL_ALERT(1),
    JOURNEY_SYNCED(2),
    POLICY_EXPIRED(3),
    AWARD_CHANGE(4),
    SOCIAL_MESSAGE(5),
    SOCIAL_FRIEND_REQUEST(6),
    MESSAGE(7),
    REQUEST_LOGS(8),
    BLE_FIRMWARE(9),
    TERMS_AND_CONDITIONS(10),
    SCORE_CHANGE(11),
    RESCUE_ETA_UPDATE_AVAILABLE(12),
    ALERT_ME_UPDATE_AVAILABLE(13),
    HEARTBEAT_PING(14),
    REWARD_LEVEL_ATTAINED(15),
    USER_VIEW_FREQUENCY_CHASE(16),
    BADGE_ACHIEVED(17),
    USER_APP_LAUNCH_CHASE(18),
    TRIAL_PERIOD_EXPIRED(19),
    REWARD_LEVEL_ATTAINED_PUSH(20),
    REWARD_LEVEL_ATTAINED_EMAIL(21),
    TRIAL_PROGRESS_UPDATE(22),
    TRIAL_REMINDER(23),
    NEW_COMMAND_AVAILABLE(24),
    REWARD_CLAIM_SUCCEEDED(25),
    VERBOSE_LOGGING(5000000),
    VERBOSE_LOGGING_OFF(5000001);

    /**
     * Wire code; it equals the ordinal only for 0 to 25, since the last two use 5000000 and
     * 5000001, so lookups compare this field.
     */
    int tag;

    private PushTag(int tag) {
        this.tag = tag;
    }

    public static PushTag parse(String str) {
        try {
            // Text that is not a plain integer, including null or a value with surrounding spaces,
            // throws NumberFormatException and yields null.
            int parseInt = Integer.parseInt(str);
            PushTag[] values = values();
            // Linear scan over every constant: 14 returns HEARTBEAT_PING, while an unlisted code
            // such as 99 falls through to null.
            for (PushTag pushTag : values) {
                if (pushTag.tag == parseInt) {
                    return pushTag;
                }
            }
            if (Logger2.isLoggable(8)) {
                Logger2.debug("PushTag", "Action " + parseInt + " could not be mapped to a PushTag (not defined)");
            }
            return null;
        } catch (NumberFormatException e) {
            if (Logger2.isLoggable(8)) {
                Logger2.debug("PushTag", "Ignoring non-int input " + str);
            }
            return null;
        }
    }
}
