/*
 * Gives each trial stage a fixed integer code from 0 to 2, which getValue returns as Thrift's
 * TEnum interface requires.
 */
package com.drarorio.api.v3.definition.services;

import org.apache.thrift.TEnum;

/**
 * Describe the stages of a trial.
 */
public enum JourneyTrialState implements TEnum {
    WITHIN_TRIAL_PERIOD(0),
    FINAL_JOURNEY(1),
    POST_TRIAL_COMPLETION(2);

    final private int value;

    private JourneyTrialState(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

}
