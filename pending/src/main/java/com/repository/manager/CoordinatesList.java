package com.repository.manager;

import com.google.protobuf.A_2;
import com.google.protobuf.T_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.y_2;

public final class CoordinatesList extends y_2 implements T_2 {
    public static volatile y_2.b_2 PARSER;
    public static final CoordinatesList DEFAULT_INSTANCE = new CoordinatesList();
    public byte memoizedIsInitialized = 2;
    public A_2.c_2<Coordinates> data_ =
            (A_2.c_2<Coordinates>) (A_2.c_2) e0_2.g;

    @Override
    public final Object w(
            y_2.f_2 op,
            y_2 info) {
        int initialized = 1;
        switch (EnumSwitchMap.$SwitchMap$com$google$protobuf$y_2$f_2[op.ordinal()]) {
            case 1: {
                return new CoordinatesList();
            }
            case 2: {
                return new Builder();
            }
            case 3: {
                Object[] objects = new Object[]{
                        "data_",
                        Coordinates.class,
                };
                String info2 = "";
                return new f0_2(DEFAULT_INSTANCE, info2, objects);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                y_2.b_2 parser = PARSER;
                if (parser == null) {
                    synchronized (CoordinatesList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new y_2.b_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return memoizedIsInitialized;
            }
            case 7: {
                memoizedIsInitialized = (byte) (info == null ? 0 : initialized);
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        y_2.g.put(CoordinatesList.class, DEFAULT_INSTANCE);
    }

    public static final class Builder
            extends
            y_2.a_2 implements
            T_2 {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }}
}
