package com.drarorio.api.v3.definition.services;

import protocolutil.TupleProtocols;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Call arguments for getJourneySummaries: a string token (id 1) and a list of string ids (id 2).
 * Both are required, and validate enforces that on every read and write.
 */
public class Journeys$getJourneySummaries_args implements TBase, Serializable, Cloneable, Comparable {
    public static final TStruct STRUCT_DESC = new TStruct("getJourneySummaries_args");
    /**
     * Type 11 is a string and type 15 is a list. The ids 1 and 2 must match _Fields and the case
     * labels in ArgsStandardScheme.
     */
    public static final TField AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", (byte) 11, (short) 1);
    public static final TField CLIENT_JOURNEY_IDS_FIELD_DESC = new TField("clientJourneyIds", (byte) 15, (short) 2);
    public static final HashMap schemes = new HashMap();
    public static final Map metaDataMap;
    public String authenticationToken;
    public List<String> clientJourneyIds;

    static {
        schemes.put(StandardScheme.class, new ArgsStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ArgsTupleSchemeFactory());
        EnumMap map = new EnumMap(_Fields.class);
        // Requirement 1 marks both fields as required, which matches the checks in validate.
        map.put(_Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte) 1, new FieldValueMetaData((byte) 11)));
        map.put(_Fields.CLIENT_JOURNEY_IDS, new FieldMetaData("clientJourneyIds", (byte) 1, new ListMetaData((byte) 15, new FieldValueMetaData((byte) 11))));
        metaDataMap = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(Journeys$getJourneySummaries_args.class, metaDataMap);
    }

    /**
     * Java serialization uses the compact Thrift encoding, so deserializing also runs validate and
     * rejects a stream without both fields.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
        } catch (TException e) {
            throw new IOException((Throwable) e);
        }
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
        } catch (TException e) {
            throw new IOException((Throwable) e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Journeys$getJourneySummaries_args)) {
            return false;
        }
        Journeys$getJourneySummaries_args journeys$getJourneySummaries_args = (Journeys$getJourneySummaries_args) obj;
        boolean isSetAuthenticationToken = isSetAuthenticationToken();
        boolean isSetAuthenticationToken2 = journeys$getJourneySummaries_args.isSetAuthenticationToken();
        // Both fields are compared with equals once set on both sides. For the list this means the
        // same elements in the same order, so reordered ids are unequal.
        if ((isSetAuthenticationToken || isSetAuthenticationToken2) && (!isSetAuthenticationToken || !isSetAuthenticationToken2 || !this.authenticationToken.equals(journeys$getJourneySummaries_args.authenticationToken))) {
            return false;
        }
        boolean isSetClientJourneyIds = isSetClientJourneyIds();
        boolean isSetClientJourneyIds2 = journeys$getJourneySummaries_args.isSetClientJourneyIds();
        return !(isSetClientJourneyIds || isSetClientJourneyIds2) || (isSetClientJourneyIds && isSetClientJourneyIds2 && this.clientJourneyIds.equals(journeys$getJourneySummaries_args.clientJourneyIds));
    }

    @Override
    public final int hashCode() {
        // A presence flag is added before each value, so an unset token and an unset list still
        // shape the hash in the same way equals treats them.
        List arrayList = new ArrayList();
        boolean isSetAuthenticationToken = isSetAuthenticationToken();
        arrayList.add(Boolean.valueOf(isSetAuthenticationToken));
        if (isSetAuthenticationToken) {
            arrayList.add(this.authenticationToken);
        }
        isSetAuthenticationToken = isSetClientJourneyIds();
        arrayList.add(Boolean.valueOf(isSetAuthenticationToken));
        if (isSetAuthenticationToken) {
            arrayList.add(this.clientJourneyIds);
        }
        return arrayList.hashCode();
    }

    /**
     * The cast comes before the class check. Ordering is by the token first, then the list, with
     * an unset field placed before a set one.
     */
    @Override
    public final int compareTo(Object obj) {
        Journeys$getJourneySummaries_args journeys$getJourneySummaries_args = (Journeys$getJourneySummaries_args) obj;
        if (!getClass().equals(journeys$getJourneySummaries_args.getClass())) {
            return getClass().getName().compareTo(journeys$getJourneySummaries_args.getClass().getName());
        }
        int compareTo = Boolean.valueOf(isSetAuthenticationToken()).compareTo(Boolean.valueOf(journeys$getJourneySummaries_args.isSetAuthenticationToken()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetAuthenticationToken()) {
            compareTo = TBaseHelper.compareTo(this.authenticationToken, journeys$getJourneySummaries_args.authenticationToken);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetClientJourneyIds()).compareTo(Boolean.valueOf(journeys$getJourneySummaries_args.isSetClientJourneyIds()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetClientJourneyIds()) {
            compareTo = TBaseHelper.compareTo(this.clientJourneyIds, journeys$getJourneySummaries_args.clientJourneyIds);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        return 0;
    }

    public final boolean isSetAuthenticationToken() {
        return this.authenticationToken != null;
    }

    public final boolean isSetClientJourneyIds() {
        return this.clientJourneyIds != null;
    }

    @Override
    public final void read(TProtocol tProtocol) throws TException {
        ((SchemeFactory) schemes.get(tProtocol.getScheme())).getScheme().read(tProtocol, this);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("getJourneySummaries_args(");
        stringBuilder.append("authenticationToken:");
        if (this.authenticationToken == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.authenticationToken);
        }
        stringBuilder.append(", ");
        stringBuilder.append("clientJourneyIds:");
        if (this.clientJourneyIds == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.clientJourneyIds);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * The token is checked first, so when both fields are missing only the token is reported. The
     * message embeds toString(), so it carries the values of the fields that are present.
     */
    public final void validate() throws TException {
        if (this.authenticationToken == null) {
            throw new TProtocolException("Required field 'authenticationToken' was not present! Struct: " + toString());
        } else if (this.clientJourneyIds == null) {
            throw new TProtocolException("Required field 'clientJourneyIds' was not present! Struct: " + toString());
        }
    }

    @Override
    public final void write(TProtocol tProtocol) throws TException {
        ((SchemeFactory) schemes.get(tProtocol.getScheme())).getScheme().write(tProtocol, this);
    }


    public static final class ArgsTupleScheme extends TupleScheme {
        @Override
        public final void read(TProtocol tProtocol, TBase tBase) {
            Journeys$getJourneySummaries_args journeys$getJourneySummaries_args = (Journeys$getJourneySummaries_args) tBase;
            TupleProtocols.asTupleProtocol(tProtocol);
            throw null;
        }

        @Override
        public final void write(TProtocol tProtocol, TBase tBase) {
            Journeys$getJourneySummaries_args journeys$getJourneySummaries_args = (Journeys$getJourneySummaries_args) tBase;
            TupleProtocols.asTupleProtocol(tProtocol);
            String authenticationToken = journeys$getJourneySummaries_args.authenticationToken;
            throw null;
        }
    }

    public static final class ArgsTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new ArgsTupleScheme();
        }
    }

    /**
     * The declared list size sets the ArrayList capacity and the loop count. An empty list on the
     * wire yields an empty, non-null list, which passes validation. Elements keep wire order, and
     * duplicates are kept.
     */
    public static final class ArgsStandardScheme extends StandardScheme {
        @Override
        public final void read(TProtocol tProtocol, TBase tBase) throws TException {
            Journeys$getJourneySummaries_args journeys$getJourneySummaries_args = (Journeys$getJourneySummaries_args) tBase;
            tProtocol.readStructBegin();
            while (true) {
                TField readFieldBegin = tProtocol.readFieldBegin();
                if (readFieldBegin.type == (byte) 0) {
                    break;
                }
                int i;
                switch (readFieldBegin.id) {
                    case 1:
                        if (readFieldBegin.type == (byte) 11) {
                            journeys$getJourneySummaries_args.authenticationToken = tProtocol.readString();
                            break;
                        }
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                    case 2:
                        if (readFieldBegin.type == (byte) 15) {
                            TList readListBegin = tProtocol.readListBegin();
                            journeys$getJourneySummaries_args.clientJourneyIds = new ArrayList(readListBegin.size);
                            for (i = 0; i < readListBegin.size; i++) {
                                String readString = tProtocol.readString();
                                journeys$getJourneySummaries_args.clientJourneyIds.add(readString);
                            }
                            tProtocol.readListEnd();
                            break;
                        }
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                    default:
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                }
                tProtocol.readFieldEnd();
            }
            tProtocol.readStructEnd();
            // Required fields are checked only after the struct end is read, so a missing field
            // fails the call once the input has been fully consumed, not partway through it.
            journeys$getJourneySummaries_args.validate();
        }

        @Override
        public final void write(TProtocol tProtocol, TBase tBase) throws TException {
            Journeys$getJourneySummaries_args journeys$getJourneySummaries_args = (Journeys$getJourneySummaries_args) tBase;
            // Validation runs first, so a null token or list throws before any byte is written. On
            // this path the null checks below therefore always pass.
            journeys$getJourneySummaries_args.validate();
            tProtocol.writeStructBegin(Journeys$getJourneySummaries_args.STRUCT_DESC);
            if (journeys$getJourneySummaries_args.authenticationToken != null) {
                tProtocol.writeFieldBegin(Journeys$getJourneySummaries_args.AUTHENTICATION_TOKEN_FIELD_DESC);
                tProtocol.writeString(journeys$getJourneySummaries_args.authenticationToken);
                tProtocol.writeFieldEnd();
            }
            if (journeys$getJourneySummaries_args.clientJourneyIds != null) {
                tProtocol.writeFieldBegin(Journeys$getJourneySummaries_args.CLIENT_JOURNEY_IDS_FIELD_DESC);
                // The list header declares element type 11 and the current size; elements follow
                // in the list's iteration order.
                tProtocol.writeListBegin(new TList((byte) 11, journeys$getJourneySummaries_args.clientJourneyIds.size()));
                for (String clientJourneyId : journeys$getJourneySummaries_args.clientJourneyIds) {
                    tProtocol.writeString(clientJourneyId);
                }
                tProtocol.writeListEnd();
                tProtocol.writeFieldEnd();
            }
            tProtocol.writeFieldStop();
            tProtocol.writeStructEnd();
        }
    }

    public static final class ArgsStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new ArgsStandardScheme();
        }
    }

    /**
     * byName maps the wire names to constants; the names must match the strings in the field
     * descriptors.
     */
    public enum _Fields implements TFieldIdEnum {
        AUTHENTICATION_TOKEN((short) 1, "authenticationToken"),
        CLIENT_JOURNEY_IDS((short) 2, "clientJourneyIds");

        public static final HashMap byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (_Fields _fields : EnumSet.allOf(_Fields.class)) {
                byName.put(_fields._fieldName, _fields);
            }
        }

        private _Fields(short s, String str) {
            this._thriftId = s;
            this._fieldName = str;
        }

        @Override
        public final short getThriftFieldId() {
            return this._thriftId;
        }
    }

}
