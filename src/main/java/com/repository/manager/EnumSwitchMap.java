/*
 * The table is filled once in the static block and only read afterwards. The dynamicMethod of
 * Coordinates, CoordinatesList, JourneyEvent and JourneyEventList all share it.
 */
package com.repository.manager;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Maps the ordinals of GeneratedMessageLite.MethodToInvoke to the case numbers used by the message classes' dynamicMethod.
 */
public abstract class EnumSwitchMap {
    /**
     * Sized to the number of MethodToInvoke values. Any ordinal left unassigned stays 0, which
     * matches no case, so dynamicMethod throws UnsupportedOperationException for it.
     */
    public static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        try {
            // Example: ordinal 3 maps to case 1, where each message class returns a new empty
            // instance. Ordinal 2 maps to case 3, which builds the message info.
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
