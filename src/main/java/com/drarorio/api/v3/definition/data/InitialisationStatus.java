/*
 * Thrift enum of three initialisation states whose wire values 1, 2 and 3 are fixed by the
 * constructor argument and returned by getValue.
 */
package com.drarorio.api.v3.definition.data;

import org.apache.thrift.TEnum;

public enum InitialisationStatus implements TEnum {
    NOT_INITIALISED(1),
    QUERY(2),
    INITIALISED(3);
    
    private final int value;

    private InitialisationStatus(int i) {
        this.value = i;
    }

    @Override // org.apache.thrift.TEnum
    public final int getValue() {
        return this.value;
    }
}
