/*
 * Sort order options, each carrying the int used when encoded: ascending 0, descending 1.
 */
package com.drarorio.api.v3.definition.data;

import org.apache.thrift.TEnum;

public enum SortDirection implements TEnum {
    ASC(0),
    DESC(1);

    private final int value;

    private SortDirection(final int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
