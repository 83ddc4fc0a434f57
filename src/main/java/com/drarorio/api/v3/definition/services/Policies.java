package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;
import thrift.TupleSchemeHelper;

/** Argument and result structs of the Policies service. */
public final class Policies {

    private Policies() {
    }

    /**
     * Call arguments for getPolicyTargets: an authentication token (field 1) and a request union
     * (field 2). Both are required, and validate() rejects a struct missing either one on every
     * standard-scheme read and write.
     */
    public static class getPolicyTargets_args implements TBase, Serializable, Cloneable, Comparable
    {
        /**
         * Orders by class name when the classes differ, then field by field in id order. An absent
         * field sorts before a present one because false compares below true. A null argument throws
         * NullPointerException, and an unrelated type throws ClassCastException.
         */
        public final int compareTo(Object obj)
        {
            Policies.getPolicyTargets_args other = (Policies.getPolicyTargets_args)obj;
            if(!getClass().equals(other.getClass()))
                return getClass().getName().compareTo(other.getClass().getName());
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(hasAuthenticationToken()).compareTo(Boolean.valueOf(other.hasAuthenticationToken()));
            if(lastComparison != 0)
                return lastComparison;
            if(hasAuthenticationToken())
            {
                lastComparison = TBaseHelper.compareTo(authenticationToken, other.authenticationToken);
                if(lastComparison != 0)
                    return lastComparison;
            }
            lastComparison = Boolean.valueOf(hasRequest()).compareTo(Boolean.valueOf(other.hasRequest()));
            if(lastComparison != 0)
                return lastComparison;
            if(hasRequest())
            {
                lastComparison = TBaseHelper.compareTo(request, other.request);
                if(lastComparison != 0)
                    return lastComparison;
            }
            return 0;
        }

        public final boolean hasRequest()
        {
            return request != null;
        }

        public final boolean hasAuthenticationToken()
        {
            return authenticationToken != null;
        }

        /**
         * A field counts as missing only when it is null, so an empty token string passes. The
         * exception message embeds toString(), so it carries the token value.
         */
        public final void validate()
        {
            try
            {
                if(authenticationToken == null)
                    throw new TProtocolException((new StringBuilder()).append("Required field 'authenticationToken' was not present! Struct: ").append(toString()).toString());
                if(request == null)
                    throw new TProtocolException((new StringBuilder()).append("Required field 'request' was not present! Struct: ").append(toString()).toString());
                else
                    return;
            }
            catch(Throwable t)
            {
                // Lets the checked TProtocolException leave a method that declares no exceptions.
                throw rethrow(t);
            }
        }

        /**
         * Java serialization hook that stores the struct as Thrift compact-protocol bytes instead of
         * default field serialization. Any TException, including a validate() failure, surfaces as
         * IOException.
         */
        private void writeObject(ObjectOutputStream oos)
            throws IOException
        {
            try
            {
                // lets the compiler accept the catch below; write() throws TException undeclared
                if(false)
                    throw (TException)null;
                write(new TCompactProtocol(new TIOStreamTransport(oos)));
            }
            catch(TException te)
            {
                throw new IOException(te);
            }
        }

        /**
         * Two absent fields match, and a present field matches only a present, equal one. The request
         * is compared by which union member is set and by that member's value, not by the union's own
         * equals.
         */
        public final boolean equals(Object _that)
        {
            if(_that == null)
                return false;
            if(_that instanceof Policies.getPolicyTargets_args)
            {
                Policies.getPolicyTargets_args other = (Policies.getPolicyTargets_args)_that;
                boolean thisHasAuthenticationToken = hasAuthenticationToken();
                boolean thatHasAuthenticationToken = other.hasAuthenticationToken();
                if(!thisHasAuthenticationToken && !thatHasAuthenticationToken || thisHasAuthenticationToken && thatHasAuthenticationToken && authenticationToken.equals(other.authenticationToken))
                {
                    boolean thisHasRequest = hasRequest();
                    boolean thatHasRequest = other.hasRequest();
                    if(thisHasRequest || thatHasRequest)
                    {
                        if(!thisHasRequest || !thatHasRequest)
                            return false;
                        TUnion thisRequest = request;
                        TUnion thatRequest = other.request;
                        if(thatRequest == null)
                            return false;
                        if(thisRequest.getSetField() != thatRequest.getSetField() || !java.util.Objects.equals(thisRequest.getFieldValue(), thatRequest.getFieldValue()))
                            return false;
                    }
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode()
        {
            // A presence flag goes in before each value, so absence changes the hash. For example,
            // with only the token set the list is [true, token, false].
            ArrayList list = new ArrayList();
            boolean presentAuthenticationToken = hasAuthenticationToken();
            list.add(Boolean.valueOf(presentAuthenticationToken));
            if(presentAuthenticationToken)
                list.add(authenticationToken);
            boolean presentRequest = hasRequest();
            list.add(Boolean.valueOf(presentRequest));
            if(presentRequest)
                list.add(request);
            return list.hashCode();
        }

        @Override
        public final void read(TProtocol iprot)
        {
            // Picks the scheme by the class the protocol reports. A class with no entry in schemes
            // gives null here and a NullPointerException.
            try
            {
                ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
            }
            catch(Throwable t)
            {
                throw rethrow(t);
            }
        }

        @Override
        public final String toString()
        {
            StringBuilder sb = new StringBuilder("getPolicyTargets_args(authenticationToken:");
            if(authenticationToken == null)
                sb.append("null");
            else
                sb.append(authenticationToken);
            sb.append(", request:");
            if(request == null)
                sb.append("null");
            else
                sb.append(request);
            return sb.append(")").toString();
        }

        @Override
        public final void write(TProtocol oprot)
        {
            try
            {
                ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
            }
            catch(Throwable t)
            {
                throw rethrow(t);
            }
        }

        // rethrows any throwable, checked or not, without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
            throws T
        {
            throw (T)thrown;
        }

        /**
         * Counterpart of writeObject. A stream lacking either required field fails in validate() and
         * is reported as IOException.
         */
        private void readObject(ObjectInputStream ois)
            throws IOException, ClassNotFoundException
        {
            try
            {
                // lets the compiler accept the catch below; read() throws TException undeclared
                if(false)
                    throw (TException)null;
                read(new TCompactProtocol(new TIOStreamTransport(ois)));
            }
            catch(TException te)
            {
                throw new IOException(te);
            }
        }

        public String authenticationToken;
        public static final Map metaDataMap;
        public PolicyTargetsRequestType request;
        public static final TStruct structDesc = new TStruct("getPolicyTargets_args");
        /**
         * Type 11 is Thrift STRING and 12 is STRUCT. These ids must match the cases in the standard
         * scheme's read switch.
         */
        public static final TField authenticationTokenField = new TField("authenticationToken", (byte)11, (short)1);
        public static final TField requestField = new TField("request", (byte)12, (short)2);
        public static final HashMap schemes;

        static 
        {
            schemes = new HashMap();
            // Keys must be the exact classes that protocols return from getScheme(), or read and write
            // cannot find their scheme.
            schemes.put(StandardScheme.class, new GetPolicyTargetsArgsStandardSchemeFactory());
            schemes.put(org.apache.thrift.scheme.TupleScheme.class, new GetPolicyTargetsArgsTupleSchemeFactory());
            Map tmpMap = new EnumMap(_Fields.class);
            // Requirement byte 1 is REQUIRED, which matches the checks in validate().
            tmpMap.put(_Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte)1, new FieldValueMetaData((byte)11)));
            tmpMap.put(_Fields.REQUEST, new FieldMetaData("request", (byte)1, new StructMetaData((byte)12, PolicyTargetsRequestType.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            // Registers the map so that Thrift metadata lookup by this class finds both fields.
            FieldMetaData.addStructMetaDataMap(Policies.getPolicyTargets_args.class, metaDataMap);
        }

        public static final class GetPolicyTargetsArgsTupleScheme extends TupleScheme
        {

            @Override
            public final void read(TProtocol prot, TBase struct)
            {
                Policies.getPolicyTargets_args iprot = (Policies.getPolicyTargets_args)struct;
                TupleSchemeHelper.tuple(prot);
                throw null;
            }

            @Override
            public final void write(TProtocol prot, TBase struct)
            {
                Policies.getPolicyTargets_args oprot = (Policies.getPolicyTargets_args)struct;
                TupleSchemeHelper.tuple(prot);
                String s = oprot.authenticationToken;
                throw null;
            }

        }


        public static final class GetPolicyTargetsArgsTupleSchemeFactory
            implements SchemeFactory
        {

            @Override
            public final IScheme getScheme()
            {
                return new GetPolicyTargetsArgsTupleScheme();
            }

        }


        public static final class GetPolicyTargetsArgsStandardScheme extends StandardScheme
        {

            @Override
            public final void read(TProtocol iprot, TBase struct)
                throws TException
            {
                Policies.getPolicyTargets_args struct1 = (Policies.getPolicyTargets_args)struct;
                iprot.readStructBegin();
    // Reads until the STOP field (type 0). Wire order is free, and a repeated id overwrites the
    // earlier value.
    label0:
                do
                {
                    TField schemeField;
                    do
                    {
                        schemeField = iprot.readFieldBegin();
                        if(schemeField.type == 0)
                            break label0;
                        switch(schemeField.id)
                        {
                        case 1: // '\001'
                            // A known id that arrives with another type is skipped, not rejected. The
                            // field stays null, so validate() fails at the end.
                            if(schemeField.type == 11)
                            {
                                struct1.authenticationToken = iprot.readString();
                            } else
                            {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;

                        case 2: // '\002'
                            if(schemeField.type == 12)
                            {
                                struct1.request = new PolicyTargetsRequestType();
                                struct1.request.read(iprot);
                            } else
                            {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;

                        default:
                            // Unknown ids are skipped, so a sender with extra fields can still be
                            // read.
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        iprot.readFieldEnd();
                    } while(true);
                } while(true);
                iprot.readStructEnd();
                // Required fields are checked only after the whole struct is consumed, so the input is
                // already past this struct when the check throws.
                struct1.validate();
            }

            @Override
            public final void write(TProtocol oprot, TBase struct)
                throws TException
            {
                Policies.getPolicyTargets_args struct1 = (Policies.getPolicyTargets_args)struct;
                // Validates before anything is written, so a missing field throws with no bytes
                // emitted for this struct.
                struct1.validate();
                oprot.writeStructBegin(Policies.getPolicyTargets_args.structDesc);
                if(struct1.authenticationToken != null)
                {
                    oprot.writeFieldBegin(Policies.getPolicyTargets_args.authenticationTokenField);
                    oprot.writeString(struct1.authenticationToken);
                    oprot.writeFieldEnd();
                }
                if(struct1.request != null)
                {
                    oprot.writeFieldBegin(Policies.getPolicyTargets_args.requestField);
                    struct1.request.write(oprot);
                    oprot.writeFieldEnd();
                }
                // The STOP marker ends the field list, and the read loop depends on it.
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }

        }


        public static final class GetPolicyTargetsArgsStandardSchemeFactory
            implements SchemeFactory
        {

            @Override
            public final IScheme getScheme()
            {
                return new GetPolicyTargetsArgsStandardScheme();
            }

        }


        /**
         * Wire ids and names of the fields. byName maps each name to its constant and is filled once
         * at class load.
         */
        public static enum _Fields
            implements TFieldIdEnum
        {
            AUTHENTICATION_TOKEN((short)1, "authenticationToken"),
            REQUEST((short)2, "request");

            public static final HashMap byName = new HashMap();
            private final short _thriftId;
            private final String _fieldName;

            static 
            {
                for(_Fields field : EnumSet.allOf(_Fields.class))
                    byName.put(field._fieldName, field);
            }

            private _Fields(short thriftId, String fieldName)
            {
                _thriftId = thriftId;
                _fieldName = fieldName;
            }

            @Override
            public final short getThriftFieldId()
            {
                return _thriftId;
            }
    public String getFieldName() {
      return _fieldName;
    }
        }


      @Override
      public void clear() {
        this.authenticationToken = null;
        this.request = null;
      }

      @Override
      public getPolicyTargets_args deepCopy() {
        return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
      }
      @Override
      public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
        for (_Fields f : _Fields.values()) {
          if (f.getThriftFieldId() == fieldId) {
            return f;
          }
        }
        return null;
      }

      @Override
      public boolean isSet(org.apache.thrift.TFieldIdEnum field) {
        return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
      }

      @Override
      public Object getFieldValue(org.apache.thrift.TFieldIdEnum field) {
        return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
      }

      @Override
      public void setFieldValue(org.apache.thrift.TFieldIdEnum field, Object value) {
        com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
      }
    }

    /**
     * Reply for getPolicyTargets: the success payload (id 0) or one of three declared exceptions (ids
     * 1 to 3). Each is optional, and nothing here enforces that only one is set.
     */
    public static class getPolicyTargets_result
        implements TBase, Serializable, Cloneable, Comparable
    {

        /**
         * Compares in field-id order: success, ae, ue, ipe. At each step an absent field sorts before
         * a present one. A null argument throws NullPointerException.
         */
        public final int compareTo(Object obj)
        {
            Policies.getPolicyTargets_result other = (Policies.getPolicyTargets_result)obj;
            if(!getClass().equals(other.getClass()))
                return getClass().getName().compareTo(other.getClass().getName());
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(hasSuccess()).compareTo(Boolean.valueOf(other.hasSuccess()));
            if(lastComparison != 0)
                return lastComparison;
            if(hasSuccess())
            {
                lastComparison = TBaseHelper.compareTo(success, other.success);
                if(lastComparison != 0)
                    return lastComparison;
            }
            lastComparison = Boolean.valueOf(hasAe()).compareTo(Boolean.valueOf(other.hasAe()));
            if(lastComparison != 0)
                return lastComparison;
            if(hasAe())
            {
                lastComparison = TBaseHelper.compareTo(ae, other.ae);
                if(lastComparison != 0)
                    return lastComparison;
            }
            lastComparison = Boolean.valueOf(hasUe()).compareTo(Boolean.valueOf(other.hasUe()));
            if(lastComparison != 0)
                return lastComparison;
            if(hasUe())
            {
                lastComparison = TBaseHelper.compareTo(ue, other.ue);
                if(lastComparison != 0)
                    return lastComparison;
            }
            lastComparison = Boolean.valueOf(hasIpe()).compareTo(Boolean.valueOf(other.hasIpe()));
            if(lastComparison != 0)
                return lastComparison;
            if(hasIpe())
            {
                lastComparison = TBaseHelper.compareTo(ipe, other.ipe);
                if(lastComparison != 0)
                    return lastComparison;
            }
            return 0;
        }

        public final boolean hasSuccess()
        {
            return success != null;
        }

        public final boolean hasAe()
        {
            return ae != null;
        }

        public final boolean hasIpe()
        {
            return ipe != null;
        }

        public final boolean hasUe()
        {
            return ue != null;
        }

        /**
         * Stores the struct as compact-protocol bytes. A TException is wrapped in IOException.
         */
        private void writeObject(ObjectOutputStream oos)
            throws IOException
        {
            try
            {
                // lets the compiler accept the catch below; write() throws TException undeclared
                if(false)
                    throw (TException)null;
                write(new TCompactProtocol(new TIOStreamTransport(oos)));
            }
            catch(TException te)
            {
                throw new IOException(te);
            }
        }

        /**
         * Every field pair must be both absent, or both present and equal. A subclass instance can
         * compare equal here.
         */
        public final boolean equals(Object _that)
        {
            if(_that == null)
                return false;
            if(_that instanceof Policies.getPolicyTargets_result)
            {
                Policies.getPolicyTargets_result other = (Policies.getPolicyTargets_result)_that;
                boolean thisHasSuccess = hasSuccess();
                boolean thatHasSuccess = other.hasSuccess();
                if(!thisHasSuccess && !thatHasSuccess || thisHasSuccess && thatHasSuccess && success.equals(other.success))
                {
                    boolean thisHasAe = hasAe();
                    boolean thatHasAe = other.hasAe();
                    if(!thisHasAe && !thatHasAe || thisHasAe && thatHasAe && ae.equals(other.ae))
                    {
                        boolean thisHasUe = hasUe();
                        boolean thatHasUe = other.hasUe();
                        if(!thisHasUe && !thatHasUe || thisHasUe && thatHasUe && ue.equals(other.ue))
                        {
                            boolean thisHasIpe = hasIpe();
                            boolean thatHasIpe = other.hasIpe();
                            if(!thisHasIpe && !thatHasIpe || thisHasIpe && thatHasIpe && ipe.equals(other.ipe))
                                return true;
                        }
                    }
                }
            }
            return false;
        }

        @Override
        public final int hashCode()
        {
            // A presence flag goes in before each value. For example, with only success set the list
            // is [true, success, false, false, false], and its hash is returned.
            ArrayList list = new ArrayList();
            boolean presentSuccess = hasSuccess();
            list.add(Boolean.valueOf(presentSuccess));
            if(presentSuccess)
                list.add(success);
            boolean presentAe = hasAe();
            list.add(Boolean.valueOf(presentAe));
            if(presentAe)
                list.add(ae);
            boolean presentUe = hasUe();
            list.add(Boolean.valueOf(presentUe));
            if(presentUe)
                list.add(ue);
            boolean presentIpe = hasIpe();
            list.add(Boolean.valueOf(presentIpe));
            if(presentIpe)
                list.add(ipe);
            return list.hashCode();
        }

        @Override
        public final void read(TProtocol iprot)
        {
            // Picks the scheme by the class the protocol reports. An unregistered class gives null and
            // a NullPointerException.
            try
            {
                ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
            }
            catch(Throwable t)
            {
                // Lets a checked TException leave without being declared.
                throw rethrow(t);
            }
        }

        @Override
        public final String toString()
        {
            // Absent fields print as "null", so the output always names all four fields.
            StringBuilder sb = new StringBuilder("getPolicyTargets_result(success:");
            if(success == null)
                sb.append("null");
            else
                sb.append(success);
            sb.append(", ae:");
            if(ae == null)
                sb.append("null");
            else
                sb.append(ae);
            sb.append(", ue:");
            if(ue == null)
                sb.append("null");
            else
                sb.append(ue);
            sb.append(", ipe:");
            if(ipe == null)
                sb.append("null");
            else
                sb.append(ipe);
            return sb.append(")").toString();
        }

        @Override
        public final void write(TProtocol oprot)
        {
            try
            {
                ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
            }
            catch(Throwable t)
            {
                throw rethrow(t);
            }
        }

        // rethrows any throwable, checked or not, without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
            throws T
        {
            throw (T)thrown;
        }

        /**
         * Counterpart of writeObject. Unlike the args struct, nothing is required, so an empty stored
         * struct reads back with every field null.
         */
        private void readObject(ObjectInputStream ois)
            throws IOException, ClassNotFoundException
        {
            try
            {
                // lets the compiler accept the catch below; read() throws TException undeclared
                if(false)
                    throw (TException)null;
                read(new TCompactProtocol(new TIOStreamTransport(ois)));
            }
            catch(TException te)
            {
                throw new IOException(te);
            }
        }

        public AuthenticationException ae;
        public static final Map metaDataMap;
        public InvalidParameterException ipe;
        public PolicyTargetsResponse success;
        public UnavailableException ue;
        public static final TStruct structDesc = new TStruct("getPolicyTargets_result");
        /**
         * Id 0 carries the return value. The exceptions travel as structs (type 12) on ids 1 to 3, and
         * these ids must match the read switch cases.
         */
        public static final TField successField = new TField("success", (byte)12, (short)0);
        public static final TField aeField = new TField("ae", (byte)12, (short)1);
        public static final TField ueField = new TField("ue", (byte)12, (short)2);
        public static final TField ipeField = new TField("ipe", (byte)12, (short)3);
        public static final HashMap schemes;

        static 
        {
            schemes = new HashMap();
            // Keys must be the exact scheme classes that protocols report through getScheme().
            schemes.put(StandardScheme.class, new GetPolicyTargetsResultStandardSchemeFactory());
            schemes.put(org.apache.thrift.scheme.TupleScheme.class, new GetPolicyTargetsResultTupleSchemeFactory());
            Map tmpMap = new EnumMap(_Fields.class);
            // Requirement byte 3 is DEFAULT, so no field is checked for presence on read or write.
            // Success records its struct class, while the exceptions record only the STRUCT type.
            tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData((byte)12, PolicyTargetsResponse.class)));
            tmpMap.put(_Fields.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));
            tmpMap.put(_Fields.UE, new FieldMetaData("ue", (byte)3, new FieldValueMetaData((byte)12)));
            tmpMap.put(_Fields.IPE, new FieldMetaData("ipe", (byte)3, new FieldValueMetaData((byte)12)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            // Makes these field descriptions available to Thrift metadata lookup by class.
            FieldMetaData.addStructMetaDataMap(Policies.getPolicyTargets_result.class, metaDataMap);
        }

        public static final class GetPolicyTargetsResultTupleScheme extends TupleScheme
        {

            @Override
            public final void read(TProtocol prot, TBase struct)
            {
                Policies.getPolicyTargets_result iprot = (Policies.getPolicyTargets_result)struct;
                TupleSchemeHelper.tuple(prot);
                throw null;
            }

            @Override
            public final void write(TProtocol prot, TBase struct)
            {
                Policies.getPolicyTargets_result oprot = (Policies.getPolicyTargets_result)struct;
                BitSet optionals = TupleSchemeHelper.bitSet(prot);
                if(oprot.hasSuccess())
                    optionals.set(0);
                if(oprot.hasAe())
                    optionals.set(1);
                if(oprot.hasUe())
                    optionals.set(2);
                if(oprot.hasIpe())
                    optionals.set(3);
                throw null;
            }

        }


        public static final class GetPolicyTargetsResultTupleSchemeFactory
            implements SchemeFactory
        {

            @Override
            public final IScheme getScheme()
            {
                return new GetPolicyTargetsResultTupleScheme();
            }

        }


        public static final class GetPolicyTargetsResultStandardScheme extends StandardScheme
        {

            @Override
            public final void read(TProtocol iprot, TBase struct)
                throws TException
            {
                Policies.getPolicyTargets_result struct1 = (Policies.getPolicyTargets_result)struct;
                iprot.readStructBegin();
    label0:
                do
                {
                    TField schemeField;
                    do
                    {
                        schemeField = iprot.readFieldBegin();
                        // Type 0 is STOP. Fields may come in any order, and a repeated id replaces the
                        // earlier value.
                        if(schemeField.type == 0)
                            break label0;
                        switch(schemeField.id)
                        {
                        case 0: // '\0'
                            // A known id with an unexpected type is skipped and leaves the field null,
                            // which is indistinguishable from an absent field.
                            if(schemeField.type == 12)
                            {
                                struct1.success = new PolicyTargetsResponse();
                                struct1.success.read(iprot);
                            } else
                            {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;

                        case 1: // '\001'
                            if(schemeField.type == 12)
                            {
                                struct1.ae = new AuthenticationException();
                                struct1.ae.read(iprot);
                            } else
                            {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;

                        case 2: // '\002'
                            if(schemeField.type == 12)
                            {
                                struct1.ue = new UnavailableException();
                                struct1.ue.read(iprot);
                            } else
                            {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;

                        case 3: // '\003'
                            if(schemeField.type == 12)
                            {
                                struct1.ipe = new InvalidParameterException();
                                struct1.ipe.read(iprot);
                            } else
                            {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;

                        default:
                            // Unknown ids are skipped, so replies with extra exception fields still
                            // parse.
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        iprot.readFieldEnd();
                    } while(true);
                } while(true);
                iprot.readStructEnd();
                // Only the success payload is validated after reading. The exception structs are kept
                // exactly as read.
                PolicyTargetsResponse success = struct1.success;
                if(success != null)
                    success.validate();
            }

            @Override
            public final void write(TProtocol oprot, TBase struct)
                throws TException
            {
                Policies.getPolicyTargets_result struct1 = (Policies.getPolicyTargets_result)struct;
                // The success payload is validated before any bytes are written, so an invalid one
                // aborts with nothing emitted.
                PolicyTargetsResponse success = struct1.success;
                if(success != null)
                    success.validate();
                oprot.writeStructBegin(Policies.getPolicyTargets_result.structDesc);
                // Each field is written only when set. With none set, the struct body is just the STOP
                // marker.
                if(struct1.success != null)
                {
                    oprot.writeFieldBegin(Policies.getPolicyTargets_result.successField);
                    struct1.success.write(oprot);
                    oprot.writeFieldEnd();
                }
                if(struct1.ae != null)
                {
                    oprot.writeFieldBegin(Policies.getPolicyTargets_result.aeField);
                    struct1.ae.write(oprot);
                    oprot.writeFieldEnd();
                }
                if(struct1.ue != null)
                {
                    oprot.writeFieldBegin(Policies.getPolicyTargets_result.ueField);
                    struct1.ue.write(oprot);
                    oprot.writeFieldEnd();
                }
                if(struct1.ipe != null)
                {
                    oprot.writeFieldBegin(Policies.getPolicyTargets_result.ipeField);
                    struct1.ipe.write(oprot);
                    oprot.writeFieldEnd();
                }
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }

        }


        public static final class GetPolicyTargetsResultStandardSchemeFactory
            implements SchemeFactory
        {

            @Override
            public final IScheme getScheme()
            {
                return new GetPolicyTargetsResultStandardScheme();
            }

        }


        /**
         * Wire ids and names for the four reply fields. byName maps each name to its constant.
         */
        public static enum _Fields
            implements TFieldIdEnum
        {
            SUCCESS((short)0, "success"),
            AE((short)1, "ae"),
            UE((short)2, "ue"),
            IPE((short)3, "ipe");

            public static final HashMap byName = new HashMap();
            private final short _thriftId;
            private final String _fieldName;

            static 
            {
                for(_Fields field : EnumSet.allOf(_Fields.class))
                    byName.put(field._fieldName, field);
            }

            private _Fields(short thriftId, String fieldName)
            {
                _thriftId = thriftId;
                _fieldName = fieldName;
            }

            @Override
            public final short getThriftFieldId()
            {
                return _thriftId;
            }
    public String getFieldName() {
      return _fieldName;
    }
        }


      @Override
      public void clear() {
        this.ae = null;
        this.ipe = null;
        this.success = null;
        this.ue = null;
      }

      @Override
      public getPolicyTargets_result deepCopy() {
        return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
      }
      @Override
      public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
        for (_Fields f : _Fields.values()) {
          if (f.getThriftFieldId() == fieldId) {
            return f;
          }
        }
        return null;
      }

      @Override
      public boolean isSet(org.apache.thrift.TFieldIdEnum field) {
        return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
      }

      @Override
      public Object getFieldValue(org.apache.thrift.TFieldIdEnum field) {
        return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
      }

      @Override
      public void setFieldValue(org.apache.thrift.TFieldIdEnum field, Object value) {
        com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
      }
    }
}
