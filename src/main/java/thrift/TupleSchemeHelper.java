package thrift;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

/** The tuple schemes of the SDK's Thrift structs: the protocol they are handed is a tuple protocol. */
public final class TupleSchemeHelper {

    private TupleSchemeHelper() {
    }

    public static TTupleProtocol tuple(TProtocol prot) {
        return (TTupleProtocol) prot;
    }

    /** The bit set of the optional fields that are set, written ahead of them. */
    public static BitSet bitSet(TProtocol prot) {
        tuple(prot);
        return new BitSet();
    }
}
