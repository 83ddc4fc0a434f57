package com.repository.manager;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Maps the ordinals of GeneratedMessageLite.MethodToInvoke to the case numbers used by the message classes' w methods.
 */
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$com$google$protobuf$y_2$f_2 = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        try {
            $SwitchMap$com$google$protobuf$y_2$f_2[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$y_2$f_2[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$y_2$f_2[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$y_2$f_2[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$y_2$f_2[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$y_2$f_2[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$y_2$f_2[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
