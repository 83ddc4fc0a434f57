/*
 * Six comparison operators, each tied to a fixed integer code from 1 to 6 that TEnum's getValue
 * exposes in place of the ordinal.
 */
package com.drarorio.api.v3.definition.data;

import org.apache.thrift.TEnum;

public enum SearchComparator implements TEnum
{
    EQUAL(1),
    NOT_EQUAL(2),
    LESS_THAN_OR_EQUAL(3),
    LESS_THAN(4),
    GREATER_THAN_OR_EQUAL(5),
    GREATER_THAN(6);

    private final int value;

    private SearchComparator(int value)
    {
        this.value = value;
    }

    /**
     * Get the integer value of this enum value.
     */
    public final int getValue() {
        return value;
    }
}
