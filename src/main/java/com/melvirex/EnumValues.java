package com.melvirex;

/** The values of an int-backed enum of {@code count} constants, numbered from 1 in declaration order. */
final class EnumValues {
    private EnumValues() {
    }

    static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
