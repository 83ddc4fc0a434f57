/*
 * Identifier kinds that a search criterion can target, each with its fixed wire int; SearchField's
 * reader maps 1 to 6 back.
 */
package com.drarorio.api.v3.definition.data;

import org.apache.thrift.TEnum;

public enum SearchFieldKey implements TEnum {
    POLICY_ID(1),
    USER_ID(2),
    DRIVER_ID(3),
    VEHICLE_ID(4),
    DEVICE_ID(5),
    DRIVER_VEHICLE_ID(6);

    private final int value;

    private SearchFieldKey(final int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
