package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.data.CydeToUploadRequest;
import com.drarorio.api.v3.definition.data.CydeToUploadResponse;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.ObjectNotFoundException;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;
import thrift.TupleSchemeHelper;

/** Argument and result structs of the Journeys service. */
public final class Journeys {

    private Journeys() {
    }

    /**
     * Argument struct for the getJourneyEvents call. All three string fields are required, and a null
     * field means absent.
     */
    public static class getJourneyEvents_args implements TBase,
    		Serializable, Cloneable, Comparable {
    	public static final TStruct structDesc = new TStruct(
    			"getJourneyEvents_args");

    	/**
    	 * Field ids 1 to 3 are what the standard scheme switches on when reading, so they must stay as
    	 * they are.
    	 */
    	public static final TField authenticationTokenField = new TField(
    			"authenticationToken", (byte) 11, (short) 1);

    	public static final TField clientJourneyIdField = new TField(
    			"clientJourneyId", (byte) 11, (short) 2);

    	public static final TField languageCodeField = new TField(
    			"languageCode", (byte) 11, (short) 3);

    	public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemes;

    	public static final Map<Journeys.getJourneyEvents_args._Fields, FieldMetaData> metaDataMap;

    	public String authenticationToken;

    	public String clientJourneyId;

    	public String languageCode;

    	private void readObject(ObjectInputStream objectinputstream)
    			throws IOException, ClassNotFoundException {
    		try {
    			// read() rethrows TException unchecked; this keeps the catch below legal
    			if (false) {
    				throw (TException) null;
    			}
    			// Java serialization stores this struct in Thrift compact encoding instead of default
    			// field serialization. TException is wrapped because readObject may only throw
    			// IOException or ClassNotFoundException.
    			read(new TCompactProtocol(new TIOStreamTransport(objectinputstream)));
    		} catch (TException texception) {
    			throw new IOException(texception);
    		}
    	}

    	private void writeObject(ObjectOutputStream objectoutputstream)
    			throws IOException {
    		try {
    			// write() rethrows TException unchecked; this keeps the catch below legal
    			if (false) {
    				throw (TException) null;
    			}
    			// Same encoding as readObject, so both sides must stay in step.
    			write(new TCompactProtocol(new TIOStreamTransport(objectoutputstream)));
    		} catch (TException texception) {
    			throw new IOException(texception);
    		}
    	}

    	public final boolean hasAuthenticationToken() {
    		return authenticationToken != null;
    	}

    	public final boolean hasClientJourneyId() {
    		return clientJourneyId != null;
    	}

    	public final int compareTo(Object obj) {
    		Journeys.getJourneyEvents_args args = (Journeys.getJourneyEvents_args) obj;
    		// Objects of different classes order by class name. A non-args object fails the cast above
    		// with ClassCastException.
    		if (!getClass().equals(args.getClass()))
    			return this.getClass().getName()
    					.compareTo(args.getClass().getName());
    		int temp = 0;
    		// Each field is compared in id order: unset sorts before set (false before true), then
    		// values compare. For example, a null token sorts before "a".
    		temp = Boolean.valueOf(hasAuthenticationToken()).compareTo(
    				Boolean.valueOf(args.hasAuthenticationToken()));
    		if (temp != 0)
    			return temp;
    		if (hasAuthenticationToken()) {
    			temp = TBaseHelper.compareTo(authenticationToken,
    					args.authenticationToken);
    			if (temp != 0)
    				return temp;
    		}
    		temp = Boolean.valueOf(hasClientJourneyId()).compareTo(
    				Boolean.valueOf(args.hasClientJourneyId()));
    		if (temp != 0)
    			return temp;
    		if (hasClientJourneyId()) {
    			temp = TBaseHelper.compareTo(clientJourneyId,
    					args.clientJourneyId);
    			if (temp != 0)
    				return temp;
    		}
    		temp = Boolean.valueOf(hasLanguageCode()).compareTo(
    				Boolean.valueOf(args.hasLanguageCode()));
    		if (temp != 0)
    			return temp;
    		if (hasLanguageCode()) {
    			temp = TBaseHelper.compareTo(languageCode, args.languageCode);
    			if (temp != 0)
    				return temp;
    		}
    		return 0;
    	}

    	public final boolean hasLanguageCode() {
    		return languageCode != null;
    	}

    	public final void validate() {
    		try {
    			// All three fields are required. Checks run in id order, so only the first missing
    			// field is named.
    			if (authenticationToken == null)
    				throw new TProtocolException(
    						"Required field 'authenticationToken' was not present! Struct: " + toString());
    			if (clientJourneyId == null)
    				throw new TProtocolException(
    						"Required field 'clientJourneyId' was not present! Struct: " + toString());
    			if (languageCode == null)
    				throw new TProtocolException(
    						"Required field 'languageCode' was not present! Struct: " + toString());
    		} catch (Throwable throwable) {
    			// sneakyThrow never returns. The throw here only tells the compiler this path ends,
    			// while the original exception, such as TProtocolException, propagates undeclared.
    			throw sneakyThrow(throwable);
    		}
    	}

    	public final boolean equals(Object obj) {
    		if (obj == null)
    			return false;
    		if (obj instanceof Journeys.getJourneyEvents_args) {
    			Journeys.getJourneyEvents_args args = (Journeys.getJourneyEvents_args) obj;
    			boolean hasToken1 = hasAuthenticationToken();
    			boolean hasToken2 = args.hasAuthenticationToken();
    			// Two unset fields count as equal. This presence-then-value rule matches hashCode and
    			// compareTo.
    			if (!hasToken1 && !hasToken2
    					|| hasToken1
    					&& hasToken2
    					&& authenticationToken
    							.equals(args.authenticationToken)) {
    				boolean hasId1 = hasClientJourneyId();
    				boolean hasId2 = args.hasClientJourneyId();
    				if (!hasId1 && !hasId2 || hasId1 && hasId2
    						&& clientJourneyId.equals(args.clientJourneyId)) {
    					boolean hasCode1 = hasLanguageCode();
    					boolean hasCode2 = args.hasLanguageCode();
    					return !hasCode1 && !hasCode2 || hasCode1
    							&& hasCode2
    							&& languageCode.equals(args.languageCode);
    				}
    			}
    		}
    		return false;
    	}

    	public final int hashCode() {
    		ArrayList<Object> list = new ArrayList<Object>();
    		boolean hasToken = hasAuthenticationToken();
    		// Presence flags go into the list so the hash follows the same presence-then-value rule as
    		// equals.
    		list.add(Boolean.valueOf(hasToken));
    		if (hasToken)
    			list.add(authenticationToken);
    		boolean hasId = hasClientJourneyId();
    		list.add(Boolean.valueOf(hasId));
    		if (hasId)
    			list.add(clientJourneyId);
    		boolean hasCode = hasLanguageCode();
    		list.add(Boolean.valueOf(hasCode));
    		if (hasCode)
    			list.add(languageCode);
    		return list.hashCode();
    	}

    	public final void read(TProtocol protocol) {

    		// The scheme is picked by the protocol's scheme class. A class not registered in schemes
    		// gives a null factory and a NullPointerException, which is rethrown as is.
    		try {
    			((SchemeFactory) schemes.get(protocol.getScheme())).getScheme()
    					.read(protocol, this);
    		} catch (Throwable throwable) {
    			throw sneakyThrow(throwable);
    		}
    	}

    	public final String toString() {
    		StringBuilder stringbuilder = new StringBuilder(
    				"getJourneyEvents_args(");
    		stringbuilder.append("authenticationToken:");
    		if (authenticationToken == null)
    			stringbuilder.append("null");
    		else
    			stringbuilder.append(authenticationToken);
    		stringbuilder.append(", ");
    		stringbuilder.append("clientJourneyId:");
    		if (clientJourneyId == null)
    			stringbuilder.append("null");
    		else
    			stringbuilder.append(clientJourneyId);
    		stringbuilder.append(", ");
    		stringbuilder.append("languageCode:");
    		if (languageCode == null)
    			stringbuilder.append("null");
    		else
    			stringbuilder.append(languageCode);
    		stringbuilder.append(")");
    		return stringbuilder.toString();
    	}

    	public final void write(TProtocol protocol) {

    		try {
    			((SchemeFactory) schemes.get(protocol.getScheme())).getScheme()
    					.write(protocol, this);
    		} catch (Throwable throwable) {
    			throw sneakyThrow(throwable);
    		}
    	}

    	/**
    	 * Rethrows any throwable, checked or not, without declaring it.
    	 */
    	@SuppressWarnings("unchecked")
    	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    		// The cast is unchecked and erased, so the throwable leaves as itself. The
    		// RuntimeException return type exists only so callers can write "throw sneakyThrow(...)".
    		throw (T) thrown;
    	}

    	static {
    		schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    		schemes.put(StandardScheme.class,
    				((SchemeFactory) (new ArgsStandardSchemeFactory())));
    		schemes.put(TupleScheme.class,
    				new ArgsTupleSchemeFactory());
    		EnumMap<_Fields, FieldMetaData> enummap = new EnumMap<_Fields, FieldMetaData>(
    				_Fields.class);
    		enummap.put(
    				_Fields.AUTHENTICATION_TOKEN,
    				new FieldMetaData(
    						"authenticationToken",
    						(byte) 1,
    						new FieldValueMetaData((byte) 11)));
    		enummap.put(
    				_Fields.CLIENT_JOURNEY_ID,
    				new FieldMetaData("clientJourneyId",
    						(byte) 1,
    						new FieldValueMetaData((byte) 11)));
    		enummap.put(_Fields.LANGUAGE_CODE, new FieldMetaData(
    				"languageCode", (byte) 1, new FieldValueMetaData((byte) 11)));
    		// The map is read-only and is registered with Thrift's global metadata registry under this
    		// class.
    		metaDataMap = Collections.unmodifiableMap(enummap);
    		FieldMetaData.addStructMetaDataMap(
    				Journeys.getJourneyEvents_args.class, metaDataMap);
    	}

    	public static final class ArgsTupleScheme extends
    			TupleScheme<Journeys.getJourneyEvents_args> {

    		// Always fails with a NullPointerException.
    		public final void read(TProtocol tprotocol, Journeys.getJourneyEvents_args args) {
    			TupleSchemeHelper.tuple(tprotocol);
    			throw null;
    		}

    		// Always fails with a NullPointerException.
    		public final void write(TProtocol tprotocol, Journeys.getJourneyEvents_args args) {
    			TupleSchemeHelper.tuple(tprotocol);
    			String authenticationToken = args.authenticationToken;
    			throw null;
    		}

    	}

    	public static final class ArgsTupleSchemeFactory implements SchemeFactory {
    		public final IScheme getScheme() {
    			return new ArgsTupleScheme();
    		}
    	}

    	public static final class ArgsStandardScheme extends StandardScheme<Journeys.getJourneyEvents_args> {

    		public final void read(TProtocol tprotocol,
    				Journeys.getJourneyEvents_args args) throws TException {
    			tprotocol.readStructBegin();
    			while (true) {
    				TField tfield = tprotocol.readFieldBegin();
    				// Type 0 is the Thrift STOP marker that ends the struct.
    				if (tfield.type == 0)
    					break;
    				switch (tfield.id) {
    				default:
    					// Unknown field ids are skipped, so data carrying extra fields still reads.
    					TProtocolUtil.skip(tprotocol, tfield.type);
    					break;
    				case 1:
    					// 11 is the Thrift string type. A known id with another type is skipped and
    					// leaves the field unset; a repeated id overwrites the earlier value.
    					if (tfield.type == 11) {
    						args.authenticationToken = tprotocol
    								.readString();
    						break;
    					}
    					TProtocolUtil.skip(tprotocol, tfield.type);
    					break;
    				case 2:
    					if (tfield.type == 11) {
    						args.clientJourneyId = tprotocol
    								.readString();
    						break;
    					}
    					TProtocolUtil.skip(tprotocol, tfield.type);
    					break;
    				case 3:
    					if (tfield.type == 11) {
    						args.languageCode = tprotocol
    								.readString();
    						break;
    					}
    					TProtocolUtil.skip(tprotocol, tfield.type);
    					break;
    				}
    				tprotocol.readFieldEnd();
    			}
    			tprotocol.readStructEnd();
    			// Required fields are checked only after the whole struct is consumed, so a missing
    			// one fails once the stream is already past the struct.
    			args.validate();
    		}

    		public final void write(TProtocol tprotocol,
    				Journeys.getJourneyEvents_args args) throws TException {
    			// Validating first means nothing is written when any field is null, so the null checks
    			// below always pass.
    			args.validate();
    			tprotocol.writeStructBegin(structDesc);
    			if (args.authenticationToken != null) {
    				tprotocol.writeFieldBegin(authenticationTokenField);
    				tprotocol.writeString(args.authenticationToken);
    				tprotocol.writeFieldEnd();
    			}
    			if (args.clientJourneyId != null) {
    				tprotocol.writeFieldBegin(clientJourneyIdField);
    				tprotocol.writeString(args.clientJourneyId);
    				tprotocol.writeFieldEnd();
    			}
    			if (args.languageCode != null) {
    				tprotocol.writeFieldBegin(languageCodeField);
    				tprotocol.writeString(args.languageCode);
    				tprotocol.writeFieldEnd();
    			}
    			// The reader's loop stops only on this marker.
    			tprotocol.writeFieldStop();
    			tprotocol.writeStructEnd();
    		}

    	}

    	public static final class ArgsStandardSchemeFactory implements SchemeFactory {
    		public final IScheme getScheme() {
    			return new ArgsStandardScheme();
    		}

    	}

    	public static enum _Fields implements TFieldIdEnum {
    		AUTHENTICATION_TOKEN((short) 1, "authenticationToken"), CLIENT_JOURNEY_ID(
    				(short) 2, "clientJourneyId"), LANGUAGE_CODE((short) 3,
    				"languageCode");

    		public final short getThriftFieldId() {
    			return _thriftId;
    		}

    		private final short _thriftId;
    		private final String _fieldName;
    		public static final HashMap<String, _Fields> byName = new HashMap<String, _Fields>();

    		static {
    			for (_Fields _fields : EnumSet.allOf(_Fields.class)) {
    				// Lets callers look up a field by its Thrift name, e.g. "languageCode" gives
    				// LANGUAGE_CODE.
    				byName.put(_fields._fieldName, _fields);
    			}
    		}

    		_Fields(short thriftId, String fieldName) {
    			_thriftId = thriftId;
    			_fieldName = fieldName;
    		}

    	  public String getFieldName() {
    	    return _fieldName;
    	  }
    	}


      @Override
      public void clear() {
        this.authenticationToken = null;
        this.clientJourneyId = null;
        this.languageCode = null;
      }

      @Override
      public getJourneyEvents_args deepCopy() {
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
     * Result struct of the getJourneyEvents call. All four fields are optional (DEFAULT), so any
     * combination, including none, is a valid value. Each field counts as unset exactly when it is
     * null.
     */
    public static class getJourneyEvents_result implements TBase<Journeys.getJourneyEvents_result, 
        Journeys.getJourneyEvents_result._Fields>, java.io.Serializable, Cloneable, Comparable<Journeys.getJourneyEvents_result> {
      public static final TStruct STRUCT_DESC = new TStruct("getJourneyEvents_result");

      /**
       * Field ids 0–3 are the wire identifiers. They must match the read switch cases and _Fields, or
       * peers will skip or misread the fields.
       */
      public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.LIST, (short)0);
      public static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);
      public static final TField ONFE_FIELD_DESC = new TField("onfe", TType.STRUCT, (short)2);
      public static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)3);

      /**
       * The scheme is chosen by the class that the protocol's getScheme() returns. A protocol
       * reporting any other class gets null here, and read/write then fail with a
       * NullPointerException.
       */
      public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<Class<? extends IScheme>, SchemeFactory>();
      static {
        schemeFactories.put(StandardScheme.class, new BaseFragment());
        schemeFactories.put(TupleScheme.class, new CollectorState());
      }

      // No required fields

      public List<LatLonEvent> success;
      public AuthenticationException ae;
      public ObjectNotFoundException onfe;
      public UnavailableException ue;

      /** The set of fields this struct contains. */
      public enum _Fields implements TFieldIdEnum {
        SUCCESS((short)0, "success"),
        AE((short)1, "ae"),
        ONFE((short)2, "onfe"),
        UE((short)3, "ue");

        /**
         * Maps wire field names ("success", "ae", "onfe", "ue") to enum constants.
         */
        public static final HashMap<String, Journeys.getJourneyEvents_result._Fields> BY_NAME = new HashMap<String, Journeys.getJourneyEvents_result._Fields>();

        static {
          for (Journeys.getJourneyEvents_result._Fields field : EnumSet.allOf(Journeys.getJourneyEvents_result._Fields.class)) {
            BY_NAME.put(field._fieldName, field);
          }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
          _thriftId = thriftId;
          _fieldName = fieldName;
        }

        @Override
        public final short getThriftFieldId() {
          return _thriftId;
        }

        public String getFieldName() {
          return _fieldName;
        }
      }

      /**
       * Read-only field metadata, also registered globally under this class for reflective lookups.
       */
      public static final Map<Journeys.getJourneyEvents_result._Fields, FieldMetaData> metaDataMap;
      static {
        Map<Journeys.getJourneyEvents_result._Fields, FieldMetaData> tmpMap = new EnumMap<Journeys.getJourneyEvents_result._Fields, FieldMetaData>(Journeys.getJourneyEvents_result._Fields.class);
        tmpMap.put(Journeys.getJourneyEvents_result._Fields.SUCCESS, new FieldMetaData("success", TFieldRequirementType.DEFAULT, 
            new ListMetaData(TType.LIST, 
                new StructMetaData(TType.STRUCT, LatLonEvent.class))));
        tmpMap.put(Journeys.getJourneyEvents_result._Fields.AE, new FieldMetaData("ae", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(TType.STRUCT)));
        tmpMap.put(Journeys.getJourneyEvents_result._Fields.ONFE, new FieldMetaData("onfe", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(TType.STRUCT)));
        tmpMap.put(Journeys.getJourneyEvents_result._Fields.UE, new FieldMetaData("ue", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(TType.STRUCT)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(Journeys.getJourneyEvents_result.class, metaDataMap);
      }

      public getJourneyEvents_result() {
      }

      /** Returns true if field success is set (has been assigned a value) and false otherwise */
      public final boolean isSetSuccess() {
        return this.success != null;
      }

      /** Returns true if field ae is set (has been assigned a value) and false otherwise */
      public final boolean isSetAe() {
        return this.ae != null;
      }

      /** Returns true if field onfe is set (has been assigned a value) and false otherwise */
      public final boolean isSetOnfe() {
        return this.onfe != null;
      }

      /** Returns true if field ue is set (has been assigned a value) and false otherwise */
      public final boolean isSetUe() {
        return this.ue != null;
      }

      @Override
      public final boolean equals(Object that) {
        if (that == null)
          return false;
        if (!(that instanceof Journeys.getJourneyEvents_result))
          return false;
        Journeys.getJourneyEvents_result other = (Journeys.getJourneyEvents_result) that;

        // Presence is compared first. Two unset fields are equal, and set versus unset is unequal. An
        // empty success list counts as set, so it differs from null.
        boolean this_present_success = true && this.isSetSuccess();
        boolean that_present_success = true && other.isSetSuccess();
        if (this_present_success || that_present_success) {
          if (!(this_present_success && that_present_success))
            return false;
          if (!this.success.equals(other.success))
            return false;
        }

        boolean this_present_ae = true && this.isSetAe();
        boolean that_present_ae = true && other.isSetAe();
        if (this_present_ae || that_present_ae) {
          if (!(this_present_ae && that_present_ae))
            return false;
          if (!this.ae.equals(other.ae))
            return false;
        }

        boolean this_present_onfe = true && this.isSetOnfe();
        boolean that_present_onfe = true && other.isSetOnfe();
        if (this_present_onfe || that_present_onfe) {
          if (!(this_present_onfe && that_present_onfe))
            return false;
          if (!this.onfe.equals(other.onfe))
            return false;
        }

        boolean this_present_ue = true && this.isSetUe();
        boolean that_present_ue = true && other.isSetUe();
        if (this_present_ue || that_present_ue) {
          if (!(this_present_ue && that_present_ue))
            return false;
          if (!this.ue.equals(other.ue))
            return false;
        }

        return true;
      }

      @Override
      public final int hashCode() {
        // Presence flags are hashed alongside values so hashCode agrees with equals. With nothing set
        // the list is [false, false, false, false].
        List<Object> list = new ArrayList<Object>();

        boolean present_success = true && (isSetSuccess());
        list.add(present_success);
        if (present_success)
          list.add(success);

        boolean present_ae = true && (isSetAe());
        list.add(present_ae);
        if (present_ae)
          list.add(ae);

        boolean present_onfe = true && (isSetOnfe());
        list.add(present_onfe);
        if (present_onfe)
          list.add(onfe);

        boolean present_ue = true && (isSetUe());
        list.add(present_ue);
        if (present_ue)
          list.add(ue);

        return list.hashCode();
      }

      @Override
      public final int compareTo(Journeys.getJourneyEvents_result other) {
        // Instances of different classes are ordered by class name. A null argument throws
        // NullPointerException.
        if (!getClass().equals(other.getClass())) {
          return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts an unset field before a set one (false < true). Fields are compared in
        // id order and the first difference decides.
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (isSetSuccess()) {
          lastComparison = TBaseHelper.compareTo(this.success, other.success);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        lastComparison = Boolean.valueOf(isSetAe()).compareTo(other.isSetAe());
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (isSetAe()) {
          lastComparison = TBaseHelper.compareTo(this.ae, other.ae);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        lastComparison = Boolean.valueOf(isSetOnfe()).compareTo(other.isSetOnfe());
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (isSetOnfe()) {
          lastComparison = TBaseHelper.compareTo(this.onfe, other.onfe);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        lastComparison = Boolean.valueOf(isSetUe()).compareTo(other.isSetUe());
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (isSetUe()) {
          lastComparison = TBaseHelper.compareTo(this.ue, other.ue);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        return 0;
      }

      @Override
      public final void read(TProtocol iprot) {
        try {
          // Any failure, including a checked TException, propagates without being declared or wrapped.
          schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
        } catch (Throwable e) {
          throw sneakyThrow(e);
        }
      }

      @Override
      public final void write(TProtocol oprot) {
        try {
          // Same dispatch as read; an unrecognised scheme class gives NullPointerException.
          schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
        } catch (Throwable e) {
          throw sneakyThrow(e);
        }
      }

      /** Rethrows any throwable, checked or not, without declaring it. */
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }

      @Override
      public final String toString() {
        StringBuilder sb = new StringBuilder("getJourneyEvents_result(");
        boolean first = true;

        sb.append("success:");
        if (this.success == null) {
          sb.append("null");
        } else {
          sb.append(this.success);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("ae:");
        if (this.ae == null) {
          sb.append("null");
        } else {
          sb.append(this.ae);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("onfe:");
        if (this.onfe == null) {
          sb.append("null");
        } else {
          sb.append(this.onfe);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("ue:");
        if (this.ue == null) {
          sb.append("null");
        } else {
          sb.append(this.ue);
        }
        first = false;
        sb.append(")");
        return sb.toString();
      }

      /**
       * Java serialization writes the Thrift compact encoding instead of default field serialization.
       * TException is wrapped in IOException.
       */
      private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
          // write() throws TException without declaring it; this lets the catch below compile
          if (false) {
            throw (TException) null;
          }
          write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
          throw new java.io.IOException(te);
        }
      }

      /**
       * Restores fields by decoding the compact encoding written by writeObject.
       */
      private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
          // read() throws TException without declaring it; this lets the catch below compile
          if (false) {
            throw (TException) null;
          }
          read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
          throw new java.io.IOException(te);
        }
      }

      public static final class BaseFragment implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
          return new BaseFragmentTupleScheme();
        }
      }

      public static final class BaseFragmentTupleScheme extends StandardScheme<Journeys.getJourneyEvents_result> {

        @Override
        public final void read(TProtocol iprot, Journeys.getJourneyEvents_result struct) throws TException {
          TField schemeField;
          iprot.readStructBegin();
          // Reads fields until STOP, in any order. Unknown ids and ids with an unexpected type are
          // skipped, so extra fields from a peer are tolerated. A repeated id overwrites the earlier
          // value.
          while (true)
          {
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == TType.STOP) { 
              break;
            }
            switch (schemeField.id) {
              case 0: // SUCCESS
                if (schemeField.type == TType.LIST) {
                  {
                    // The element type in the list header is not checked; every element is read as a
                    // LatLonEvent.
                    TList list = iprot.readListBegin();
                    // list.size comes from the wire and is used only as the initial capacity.
                    // ArrayList rejects a negative size with IllegalArgumentException.
                    struct.success = new ArrayList<LatLonEvent>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                      LatLonEvent elem;
                      elem = new LatLonEvent();
                      elem.read(iprot);
                      struct.success.add(elem);
                    }
                    iprot.readListEnd();
                  }
                } else { 
                  TProtocolUtil.skip(iprot, schemeField.type);
                }
                break;
              case 1: // AE
                if (schemeField.type == TType.STRUCT) {
                  struct.ae = new AuthenticationException();
                  struct.ae.read(iprot);
                } else { 
                  TProtocolUtil.skip(iprot, schemeField.type);
                }
                break;
              case 2: // ONFE
                if (schemeField.type == TType.STRUCT) {
                  struct.onfe = new ObjectNotFoundException();
                  struct.onfe.read(iprot);
                } else { 
                  TProtocolUtil.skip(iprot, schemeField.type);
                }
                break;
              case 3: // UE
                if (schemeField.type == TType.STRUCT) {
                  struct.ue = new UnavailableException();
                  struct.ue.read(iprot);
                } else { 
                  TProtocolUtil.skip(iprot, schemeField.type);
                }
                break;
              default:
                TProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
          }
          iprot.readStructEnd();
        }

        @Override
        public final void write(TProtocol oprot, Journeys.getJourneyEvents_result struct) throws TException {
          oprot.writeStructBegin(STRUCT_DESC);
          // Only non-null fields are written, and nothing is validated. A reader leaves omitted fields
          // null.
          if (struct.success != null) {
            if (struct.isSetSuccess()) {
              oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
              {
                // An empty list is still written, as a zero-length list, and reads back as an empty
                // list rather than null.
                oprot.writeListBegin(new TList(TType.STRUCT, struct.success.size()));
                for (LatLonEvent event : struct.success)
                {
                  event.write(oprot);
                }
                oprot.writeListEnd();
              }
              oprot.writeFieldEnd();
            }
          }
          if (struct.ae != null) {
            if (struct.isSetAe()) {
              oprot.writeFieldBegin(AE_FIELD_DESC);
              struct.ae.write(oprot);
              oprot.writeFieldEnd();
            }
          }
          if (struct.onfe != null) {
            if (struct.isSetOnfe()) {
              oprot.writeFieldBegin(ONFE_FIELD_DESC);
              struct.onfe.write(oprot);
              oprot.writeFieldEnd();
            }
          }
          if (struct.ue != null) {
            if (struct.isSetUe()) {
              oprot.writeFieldBegin(UE_FIELD_DESC);
              struct.ue.write(oprot);
              oprot.writeFieldEnd();
            }
          }
          // STOP ends the struct; the read loop depends on it to terminate.
          oprot.writeFieldStop();
          oprot.writeStructEnd();
        }

      }

      public static final class CollectorState implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
          return new CollectorStateTupleScheme();
        }
      }

      public static final class CollectorStateTupleScheme extends TupleScheme<Journeys.getJourneyEvents_result> {

        @Override
        public final void write(TProtocol prot, Journeys.getJourneyEvents_result struct) {
          // Bits 0–3 mirror field ids 0–3.
          BitSet optionals = TupleSchemeHelper.bitSet(prot);
          if (struct.isSetSuccess()) {
            optionals.set(0);
          }
          if (struct.isSetAe()) {
            optionals.set(1);
          }
          if (struct.isSetOnfe()) {
            optionals.set(2);
          }
          if (struct.isSetUe()) {
            optionals.set(3);
          }
          // Tuple encoding always ends in a NullPointerException here
          throw new NullPointerException();
        }

        @Override
        public final void read(TProtocol prot, Journeys.getJourneyEvents_result struct) {
          TupleSchemeHelper.tuple(prot);
          // Tuple decoding always ends in a NullPointerException here
          throw new NullPointerException();
        }
      }


      @Override
      public void clear() {
        this.success = null;
        this.ae = null;
        this.onfe = null;
        this.ue = null;
      }

      @Override
      public getJourneyEvents_result deepCopy() {
        return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
      }
      @Override
      public _Fields fieldForId(int fieldId) {
        for (_Fields f : _Fields.values()) {
          if (f.getThriftFieldId() == fieldId) {
            return f;
          }
        }
        return null;
      }

      @Override
      public boolean isSet(_Fields field) {
        return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
      }

      @Override
      public Object getFieldValue(_Fields field) {
        return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
      }

      @Override
      public void setFieldValue(_Fields field, Object value) {
        com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
      }
    }

    /**
     * Argument struct of the getJourneyMapPoints call. Both fields are REQUIRED, and validate()
     * enforces this on every read and write.
     */
    public static class getJourneyMapPoints_args implements TBase<Journeys.getJourneyMapPoints_args, 
        Journeys.getJourneyMapPoints_args._Fields>, java.io.Serializable, Cloneable, Comparable<Journeys.getJourneyMapPoints_args> {
      public static final TStruct STRUCT_DESC = new TStruct("getJourneyMapPoints_args");

      /**
       * Ids start at 1 and must match the read switch cases and _Fields.
       */
      public static final TField AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", TType.STRING, (short)1);
      public static final TField CLIENT_JOURNEY_ID_FIELD_DESC = new TField("clientJourneyId", TType.STRING, (short)2);

      public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<Class<? extends IScheme>, SchemeFactory>();
      static {
        schemeFactories.put(StandardScheme.class, new BaseFragment());
        schemeFactories.put(TupleScheme.class, new CollectorState());
      }

      /**
       * Null means unset. An empty string counts as set and passes validate().
       */
      public String authenticationToken; // required
      public String clientJourneyId; // required

      /** The set of fields this struct contains. */
      public enum _Fields implements TFieldIdEnum {
        AUTHENTICATION_TOKEN((short)1, "authenticationToken"),
        CLIENT_JOURNEY_ID((short)2, "clientJourneyId");

        public static final HashMap<String, Journeys.getJourneyMapPoints_args._Fields> BY_NAME = new HashMap<String, Journeys.getJourneyMapPoints_args._Fields>();

        static {
          for (Journeys.getJourneyMapPoints_args._Fields field : EnumSet.allOf(Journeys.getJourneyMapPoints_args._Fields.class)) {
            BY_NAME.put(field._fieldName, field);
          }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
          _thriftId = thriftId;
          _fieldName = fieldName;
        }

        @Override
        public final short getThriftFieldId() {
          return _thriftId;
        }

        public String getFieldName() {
          return _fieldName;
        }
      }

      public static final Map<Journeys.getJourneyMapPoints_args._Fields, FieldMetaData> metaDataMap;
      static {
        Map<Journeys.getJourneyMapPoints_args._Fields, FieldMetaData> tmpMap = new EnumMap<Journeys.getJourneyMapPoints_args._Fields, FieldMetaData>(Journeys.getJourneyMapPoints_args._Fields.class);
        tmpMap.put(Journeys.getJourneyMapPoints_args._Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", TFieldRequirementType.REQUIRED, 
            new FieldValueMetaData(TType.STRING)));
        tmpMap.put(Journeys.getJourneyMapPoints_args._Fields.CLIENT_JOURNEY_ID, new FieldMetaData("clientJourneyId", TFieldRequirementType.REQUIRED, 
            new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(Journeys.getJourneyMapPoints_args.class, metaDataMap);
      }

      public getJourneyMapPoints_args() {
      }

      /** Returns true if field authenticationToken is set (has been assigned a value) and false otherwise */
      public final boolean isSetAuthenticationToken() {
        return this.authenticationToken != null;
      }

      /** Returns true if field clientJourneyId is set (has been assigned a value) and false otherwise */
      public final boolean isSetClientJourneyId() {
        return this.clientJourneyId != null;
      }

      @Override
      public final boolean equals(Object that) {
        if (that == null)
          return false;
        if (!(that instanceof Journeys.getJourneyMapPoints_args))
          return false;
        Journeys.getJourneyMapPoints_args other = (Journeys.getJourneyMapPoints_args) that;

        // Set versus unset is unequal. Values are compared with String.equals, which is
        // case-sensitive.
        boolean this_present_authenticationToken = true && this.isSetAuthenticationToken();
        boolean that_present_authenticationToken = true && other.isSetAuthenticationToken();
        if (this_present_authenticationToken || that_present_authenticationToken) {
          if (!(this_present_authenticationToken && that_present_authenticationToken))
            return false;
          if (!this.authenticationToken.equals(other.authenticationToken))
            return false;
        }

        boolean this_present_clientJourneyId = true && this.isSetClientJourneyId();
        boolean that_present_clientJourneyId = true && other.isSetClientJourneyId();
        if (this_present_clientJourneyId || that_present_clientJourneyId) {
          if (!(this_present_clientJourneyId && that_present_clientJourneyId))
            return false;
          if (!this.clientJourneyId.equals(other.clientJourneyId))
            return false;
        }

        return true;
      }

      @Override
      public final int hashCode() {
        List<Object> list = new ArrayList<Object>();

        // Presence flags are hashed alongside values to stay consistent with equals.
        boolean present_authenticationToken = true && (isSetAuthenticationToken());
        list.add(present_authenticationToken);
        if (present_authenticationToken)
          list.add(authenticationToken);

        boolean present_clientJourneyId = true && (isSetClientJourneyId());
        list.add(present_clientJourneyId);
        if (present_clientJourneyId)
          list.add(clientJourneyId);

        return list.hashCode();
      }

      @Override
      public final int compareTo(Journeys.getJourneyMapPoints_args other) {
        // Unset fields sort before set ones. authenticationToken is compared before clientJourneyId.
        if (!getClass().equals(other.getClass())) {
          return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetAuthenticationToken()).compareTo(other.isSetAuthenticationToken());
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (isSetAuthenticationToken()) {
          lastComparison = TBaseHelper.compareTo(this.authenticationToken, other.authenticationToken);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        lastComparison = Boolean.valueOf(isSetClientJourneyId()).compareTo(other.isSetClientJourneyId());
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (isSetClientJourneyId()) {
          lastComparison = TBaseHelper.compareTo(this.clientJourneyId, other.clientJourneyId);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        return 0;
      }

      @Override
      public final void read(TProtocol iprot) {
        try {
          // Scheme lookup uses the protocol's getScheme() class. An unknown class yields
          // NullPointerException, and all failures propagate undeclared.
          schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
        } catch (Throwable e) {
          throw sneakyThrow(e);
        }
      }

      @Override
      public final void write(TProtocol oprot) {
        try {
          schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
        } catch (Throwable e) {
          throw sneakyThrow(e);
        }
      }

      /** Rethrows any throwable, checked or not, without declaring it. */
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }

      @Override
      public final String toString() {
        // Prints authenticationToken in full.
        StringBuilder sb = new StringBuilder("getJourneyMapPoints_args(");
        boolean first = true;

        sb.append("authenticationToken:");
        if (this.authenticationToken == null) {
          sb.append("null");
        } else {
          sb.append(this.authenticationToken);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("clientJourneyId:");
        if (this.clientJourneyId == null) {
          sb.append("null");
        } else {
          sb.append(this.clientJourneyId);
        }
        first = false;
        sb.append(")");
        return sb.toString();
      }

      /**
       * Throws the checked TProtocolException without declaring it. The message appends toString(), so
       * it carries both field values, including the token text.
       */
      public final void validate() {
        try {
          if (authenticationToken == null) {
            throw new TProtocolException("Required field 'authenticationToken' was not present! Struct: " + toString());
          }
          if (clientJourneyId == null) {
            throw new TProtocolException("Required field 'clientJourneyId' was not present! Struct: " + toString());
          }
        } catch (Throwable e) {
          throw sneakyThrow(e);
        }
      }

      private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
          // write() throws TException without declaring it; this lets the catch below compile
          if (false) {
            throw (TException) null;
          }
          // Serializes through the compact encoding. Since write() validates first, a struct with a
          // null field cannot be serialized.
          write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
          throw new java.io.IOException(te);
        }
      }

      private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
          // read() throws TException without declaring it; this lets the catch below compile
          if (false) {
            throw (TException) null;
          }
          // Deserialization also validates, so a stream missing either field fails with an exception.
          read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
          throw new java.io.IOException(te);
        }
      }

      public static final class BaseFragment implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
          return new BaseFragmentTupleScheme();
        }
      }

      public static final class BaseFragmentTupleScheme extends StandardScheme<Journeys.getJourneyMapPoints_args> {

        @Override
        public final void read(TProtocol iprot, Journeys.getJourneyMapPoints_args struct) throws TException {
          TField schemeField;
          iprot.readStructBegin();
          while (true)
          {
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == TType.STOP) { 
              break;
            }
            // Unknown ids and mismatched types are skipped. A repeated id overwrites the earlier
            // value.
            switch (schemeField.id) {
              case 1: // AUTHENTICATION_TOKEN
                if (schemeField.type == TType.STRING) {
                  struct.authenticationToken = iprot.readString();
                } else { 
                  TProtocolUtil.skip(iprot, schemeField.type);
                }
                break;
              case 2: // CLIENT_JOURNEY_ID
                if (schemeField.type == TType.STRING) {
                  struct.clientJourneyId = iprot.readString();
                } else { 
                  TProtocolUtil.skip(iprot, schemeField.type);
                }
                break;
              default:
                TProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
          }
          iprot.readStructEnd();
          // Validation runs only after the whole struct has been consumed, so the stream stays
          // aligned. A missing field still leaves the other field populated on the struct.
          struct.validate();
        }

        @Override
        public final void write(TProtocol oprot, Journeys.getJourneyMapPoints_args struct) throws TException {
          // Validating before writeStructBegin means an incomplete struct fails without emitting any
          // bytes.
          struct.validate();

          oprot.writeStructBegin(STRUCT_DESC);
          // After validate() both fields are non-null, so both are always written.
          if (struct.authenticationToken != null) {
            oprot.writeFieldBegin(AUTHENTICATION_TOKEN_FIELD_DESC);
            oprot.writeString(struct.authenticationToken);
            oprot.writeFieldEnd();
          }
          if (struct.clientJourneyId != null) {
            oprot.writeFieldBegin(CLIENT_JOURNEY_ID_FIELD_DESC);
            oprot.writeString(struct.clientJourneyId);
            oprot.writeFieldEnd();
          }
          oprot.writeFieldStop();
          oprot.writeStructEnd();
        }

      }

      public static final class CollectorState implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
          return new CollectorStateTupleScheme();
        }
      }

      public static final class CollectorStateTupleScheme extends TupleScheme<Journeys.getJourneyMapPoints_args> {

        @Override
        public final void write(TProtocol prot, Journeys.getJourneyMapPoints_args struct) {
          TupleSchemeHelper.tuple(prot);
          String authenticationToken = struct.authenticationToken;
          // Tuple encoding always ends in a NullPointerException here
          throw new NullPointerException();
        }

        @Override
        public final void read(TProtocol prot, Journeys.getJourneyMapPoints_args struct) {
          TupleSchemeHelper.tuple(prot);
          // Tuple decoding always ends in a NullPointerException here
          throw new NullPointerException();
        }
      }


      @Override
      public void clear() {
        this.authenticationToken = null;
        this.clientJourneyId = null;
      }

      @Override
      public getJourneyMapPoints_args deepCopy() {
        return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
      }
      @Override
      public _Fields fieldForId(int fieldId) {
        for (_Fields f : _Fields.values()) {
          if (f.getThriftFieldId() == fieldId) {
            return f;
          }
        }
        return null;
      }

      @Override
      public boolean isSet(_Fields field) {
        return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
      }

      @Override
      public Object getFieldValue(_Fields field) {
        return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
      }

      @Override
      public void setFieldValue(_Fields field, Object value) {
        com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
      }
    }

    /**
     * Result envelope for getJourneyMapPoints, with field ids success 0, ae 1, onfe 2, ue 3. Nothing
     * in this class stops more than one of the four from being set at once.
     */
    public static class getJourneyMapPoints_result implements TBase, Serializable, Cloneable, Comparable {
        public static final TStruct STRUCT_DESC = new TStruct("getJourneyMapPoints_result");
        public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 15, (short) 0);
        public static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 1);
        public static final TField ONFE_FIELD_DESC = new TField("onfe", (byte) 12, (short) 2);
        public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 3);
        public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemeFactories;
        public static final Map<Journeys.getJourneyMapPoints_result._Fields, FieldMetaData> metaDataMap;
        public AuthenticationException ae;
        public ObjectNotFoundException onfe;
        public List<LatLon> success;
        public UnavailableException ue;

        static {
            // Keys are scheme classes, not protocols. read and write look up the value returned by
            // TProtocol.getScheme() in this map.
            HashMap<Class<? extends IScheme>, SchemeFactory> hashMap = new HashMap<>();
            schemeFactories = hashMap;
            hashMap.put(StandardScheme.class, new BaseFragment());
            schemeFactories.put(TupleScheme.class, new CollectorState());
            EnumMap enumMap = new EnumMap(Journeys.getJourneyMapPoints_result._Fields.class);
            // Requirement type 3 is Thrift's DEFAULT. success is a list (type 15) of LatLon structs
            // (type 12), and the three exceptions are plain structs.
            enumMap.put(Journeys.getJourneyMapPoints_result._Fields.SUCCESS, new FieldMetaData("success", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, LatLon.class))));
            enumMap.put(Journeys.getJourneyMapPoints_result._Fields.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
            enumMap.put(Journeys.getJourneyMapPoints_result._Fields.ONFE, new FieldMetaData("onfe", (byte) 3, new FieldValueMetaData((byte) 12)));
            enumMap.put(Journeys.getJourneyMapPoints_result._Fields.UE, new FieldMetaData("ue", (byte) 3, new FieldValueMetaData((byte) 12)));
            Map<Journeys.getJourneyMapPoints_result._Fields, FieldMetaData> unmodifiableMap = Collections.unmodifiableMap(enumMap);
            metaDataMap = unmodifiableMap;
            // Registers the metadata globally under this class, so the field ids and types here must
            // match the descriptors and the _Fields constants.
            FieldMetaData.addStructMetaDataMap(Journeys.getJourneyMapPoints_result.class, unmodifiableMap);
        }

        public final boolean isSetAe() {
            return this.ae != null;
        }

        public final boolean isSetOnfe() {
            return this.onfe != null;
        }

        public final boolean isSetSuccess() {
            return this.success != null;
        }

        public final boolean isSetUe() {
            return this.ue != null;
        }

        @Override
        public final int compareTo(Object obj) {
            int compareTo;
            int compareTo2;
            int compareTo3;
            int compareTo4;
            Journeys.getJourneyMapPoints_result journeys$getJourneyMapPoints_result = (Journeys.getJourneyMapPoints_result) obj;
            // The cast above already requires this type. Different subclasses are ordered by class
            // name instead of by field values.
            if (!getClass().equals(journeys$getJourneyMapPoints_result.getClass())) {
                return getClass().getName().compareTo(journeys$getJourneyMapPoints_result.getClass().getName());
            }
            // Fields are compared in id order, and for each one presence is compared first. Boolean
            // false sorts before true, so an unset field orders before a set one. Example: success
            // unset versus set gives -1.
            int compareTo5 = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(journeys$getJourneyMapPoints_result.isSetSuccess()));
            if (compareTo5 != 0) {
                return compareTo5;
            }
            // Values are compared only when both sides have the field set; the presence check above
            // guarantees both are set or both are unset.
            if (isSetSuccess() && (compareTo4 = TBaseHelper.compareTo(this.success, journeys$getJourneyMapPoints_result.success)) != 0) {
                return compareTo4;
            }
            int compareTo6 = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(journeys$getJourneyMapPoints_result.isSetAe()));
            if (compareTo6 != 0) {
                return compareTo6;
            }
            if (isSetAe() && (compareTo3 = TBaseHelper.compareTo(this.ae, journeys$getJourneyMapPoints_result.ae)) != 0) {
                return compareTo3;
            }
            int compareTo7 = Boolean.valueOf(isSetOnfe()).compareTo(Boolean.valueOf(journeys$getJourneyMapPoints_result.isSetOnfe()));
            if (compareTo7 != 0) {
                return compareTo7;
            }
            if (isSetOnfe() && (compareTo2 = TBaseHelper.compareTo(this.onfe, journeys$getJourneyMapPoints_result.onfe)) != 0) {
                return compareTo2;
            }
            int compareTo8 = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(journeys$getJourneyMapPoints_result.isSetUe()));
            if (compareTo8 != 0) {
                return compareTo8;
            }
            // All four fields being equal or unset yields 0.
            if (!isSetUe() || (compareTo = TBaseHelper.compareTo(this.ue, journeys$getJourneyMapPoints_result.ue)) == 0) {
                return 0;
            }
            return compareTo;
        }

        /**
         * Java serialization is routed through the Thrift compact protocol, so the serialized bytes
         * are the compact encoding of the four fields, not Java's default field layout. A TException
         * is rethrown wrapped in an IOException.
         */
        private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
            try {
                read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
            } catch (TException e) {
                throw new IOException(e);
            }
        }

        /**
         * Must stay symmetric with readObject. Both sides use TCompactProtocol, or the stream cannot
         * be read back.
         */
        private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
            try {
                write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
            } catch (TException e) {
                throw new IOException(e);
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == null || !(obj instanceof Journeys.getJourneyMapPoints_result)) {
                return false;
            }
            Journeys.getJourneyMapPoints_result journeys$getJourneyMapPoints_result = (Journeys.getJourneyMapPoints_result) obj;
            boolean isSetSuccess = isSetSuccess();
            boolean isSetSuccess2 = journeys$getJourneyMapPoints_result.isSetSuccess();
            // A field is treated as equal when both sides leave it unset. If only one side sets it,
            // the objects differ.
            if ((isSetSuccess || isSetSuccess2) && !(isSetSuccess && isSetSuccess2 && this.success.equals(journeys$getJourneyMapPoints_result.success))) {
                return false;
            }
            boolean isSetAe = isSetAe();
            boolean isSetAe2 = journeys$getJourneyMapPoints_result.isSetAe();
            if ((isSetAe || isSetAe2) && !(isSetAe && isSetAe2 && this.ae.equals(journeys$getJourneyMapPoints_result.ae))) {
                return false;
            }
            boolean isSetOnfe = isSetOnfe();
            boolean isSetOnfe2 = journeys$getJourneyMapPoints_result.isSetOnfe();
            if ((isSetOnfe || isSetOnfe2) && !(isSetOnfe && isSetOnfe2 && this.onfe.equals(journeys$getJourneyMapPoints_result.onfe))) {
                return false;
            }
            boolean isSetUe = isSetUe();
            boolean isSetUe2 = journeys$getJourneyMapPoints_result.isSetUe();
            // Both sides leaving ue unset counts as a match, after the earlier fields have already
            // matched.
            if (!isSetUe && !isSetUe2) {
                return true;
            }
            return isSetUe && isSetUe2 && this.ue.equals(journeys$getJourneyMapPoints_result.ue);
        }

        @Override
        public final int hashCode() {
            // Mirrors equals in field order. Each presence flag is added before its value, so an unset
            // field and a set one hash differently.
            ArrayList arrayList = new ArrayList();
            boolean isSetSuccess = isSetSuccess();
            arrayList.add(Boolean.valueOf(isSetSuccess));
            if (isSetSuccess) {
                arrayList.add(this.success);
            }
            boolean isSetAe = isSetAe();
            arrayList.add(Boolean.valueOf(isSetAe));
            if (isSetAe) {
                arrayList.add(this.ae);
            }
            boolean isSetOnfe = isSetOnfe();
            arrayList.add(Boolean.valueOf(isSetOnfe));
            if (isSetOnfe) {
                arrayList.add(this.onfe);
            }
            boolean isSetUe = isSetUe();
            arrayList.add(Boolean.valueOf(isSetUe));
            if (isSetUe) {
                arrayList.add(this.ue);
            }
            return arrayList.hashCode();
        }

        @Override
        public final void read(TProtocol tProtocol) throws TException {
            // The scheme is picked by the protocol's getScheme(). Only StandardScheme and TupleScheme
            // are registered, so any other scheme gets null from the map and fails with a
            // NullPointerException here.
            schemeFactories.get(tProtocol.getScheme()).getScheme().read(tProtocol, this);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("getJourneyMapPoints_result(");
            sb.append("success:");
            List<LatLon> list = this.success;
            if (list == null) {
                sb.append("null");
            } else {
                sb.append(list);
            }
            sb.append(", ");
            sb.append("ae:");
            AuthenticationException authenticationException = this.ae;
            if (authenticationException == null) {
                sb.append("null");
            } else {
                sb.append(authenticationException);
            }
            sb.append(", ");
            sb.append("onfe:");
            ObjectNotFoundException objectNotFoundException = this.onfe;
            if (objectNotFoundException == null) {
                sb.append("null");
            } else {
                sb.append(objectNotFoundException);
            }
            sb.append(", ");
            sb.append("ue:");
            UnavailableException unavailableException = this.ue;
            if (unavailableException == null) {
                sb.append("null");
            } else {
                sb.append(unavailableException);
            }
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final void write(TProtocol tProtocol) throws TException {
            // Uses the same lookup as read: StandardScheme goes to DataBindingAdapter and TupleScheme
            // goes to ExclusionReason2.
            schemeFactories.get(tProtocol.getScheme()).getScheme().write(tProtocol, this);
        }

        public static final class ExclusionReason2 extends TupleScheme {
            @Override
            public final void read(TProtocol tProtocol, TBase tBase) throws TException {
                Journeys.getJourneyMapPoints_result journeys$getJourneyMapPoints_result = (Journeys.getJourneyMapPoints_result) tBase;
                TupleSchemeHelper.tuple(tProtocol);
                throw null;
            }

            @Override
            public final void write(TProtocol tProtocol, TBase tBase) throws TException {
                Journeys.getJourneyMapPoints_result journeys$getJourneyMapPoints_result = (Journeys.getJourneyMapPoints_result) tBase;
                // Bits 0 to 3 mark success, ae, onfe and ue as present, in field-id order, and must
                // match that order on the reading side.
                BitSet bitSet = TupleSchemeHelper.bitSet(tProtocol);
                if (journeys$getJourneyMapPoints_result.isSetSuccess()) {
                    bitSet.set(0);
                }
                if (journeys$getJourneyMapPoints_result.isSetAe()) {
                    bitSet.set(1);
                }
                if (journeys$getJourneyMapPoints_result.isSetOnfe()) {
                    bitSet.set(2);
                }
                if (journeys$getJourneyMapPoints_result.isSetUe()) {
                    bitSet.set(3);
                }
                throw null;
            }
        }

        /**
         * Hands out a new ExclusionReason2 on every call, so no scheme state is shared between reads
         * or writes.
         */
        public static final class CollectorState implements SchemeFactory {
            @Override
            public final IScheme getScheme() {
                return new ExclusionReason2();
            }
        }

        public static final class DataBindingAdapter extends StandardScheme {
            @Override
            public final void read(TProtocol tProtocol, TBase tBase) throws TException {
                Journeys.getJourneyMapPoints_result journeys$getJourneyMapPoints_result = (Journeys.getJourneyMapPoints_result) tBase;
                tProtocol.readStructBegin();
                // Fields absent from the stream keep whatever value this object already held, because
                // reading never clears them first.
                while (true) {
                    TField readFieldBegin = tProtocol.readFieldBegin();
                    byte b = readFieldBegin.type;
                    // Wire type 0 is the STOP marker that ends the struct.
                    if (b == 0) {
                        break;
                    }
                    // Dispatches on field id. An unknown id, or a known id arriving with an unexpected
                    // wire type, is skipped rather than rejected, so peers with extra or changed
                    // fields can still be read.
                    short s = readFieldBegin.id;
                    if (s != 0) {
                        if (s != 1) {
                            if (s != 2) {
                                if (s != 3) {
                                    TProtocolUtil.skip(tProtocol, b);
                                } else if (b == 12) {
                                    UnavailableException unavailableException = new UnavailableException();
                                    journeys$getJourneyMapPoints_result.ue = unavailableException;
                                    unavailableException.read(tProtocol);
                                } else {
                                    TProtocolUtil.skip(tProtocol, b);
                                }
                            } else if (b == 12) {
                                ObjectNotFoundException objectNotFoundException = new ObjectNotFoundException();
                                journeys$getJourneyMapPoints_result.onfe = objectNotFoundException;
                                objectNotFoundException.read(tProtocol);
                            } else {
                                TProtocolUtil.skip(tProtocol, b);
                            }
                        } else if (b == 12) {
                            AuthenticationException authenticationException = new AuthenticationException();
                            journeys$getJourneyMapPoints_result.ae = authenticationException;
                            authenticationException.read(tProtocol);
                        } else {
                            TProtocolUtil.skip(tProtocol, b);
                        }
                    } else if (b == 15) {
                        TList readListBegin = tProtocol.readListBegin();
                        // The list is presized from the length in the wire header. A count of 0 yields
                        // an empty list, which still counts as set.
                        journeys$getJourneyMapPoints_result.success = new ArrayList(readListBegin.size);
                        // Elements are read in wire order, so point order is preserved exactly as
                        // sent.
                        for (int i = 0; i < readListBegin.size; i++) {
                            LatLon latLon = new LatLon();
                            latLon.read(tProtocol);
                            journeys$getJourneyMapPoints_result.success.add(latLon);
                        }
                        tProtocol.readListEnd();
                    } else {
                        TProtocolUtil.skip(tProtocol, b);
                    }
                    tProtocol.readFieldEnd();
                }
                tProtocol.readStructEnd();
                journeys$getJourneyMapPoints_result.getClass();
            }

            @Override
            public final void write(TProtocol tProtocol, TBase tBase) throws TException {
                Journeys.getJourneyMapPoints_result journeys$getJourneyMapPoints_result = (Journeys.getJourneyMapPoints_result) tBase;
                journeys$getJourneyMapPoints_result.getClass();
                tProtocol.writeStructBegin(Journeys.getJourneyMapPoints_result.STRUCT_DESC);
                // Only non-null fields are written. An unset field is omitted entirely rather than
                // written as an empty value.
                if (journeys$getJourneyMapPoints_result.success != null) {
                    tProtocol.writeFieldBegin(Journeys.getJourneyMapPoints_result.SUCCESS_FIELD_DESC);
                    // The header declares element type 12 (struct) and the current size. The list must
                    // not change between this call and the end of the loop.
                    tProtocol.writeListBegin(new TList((byte) 12, journeys$getJourneyMapPoints_result.success.size()));
                    Iterator<LatLon> it = journeys$getJourneyMapPoints_result.success.iterator();
                    while (it.hasNext()) {
                        it.next().write(tProtocol);
                    }
                    tProtocol.writeListEnd();
                    tProtocol.writeFieldEnd();
                }
                if (journeys$getJourneyMapPoints_result.ae != null) {
                    tProtocol.writeFieldBegin(Journeys.getJourneyMapPoints_result.AE_FIELD_DESC);
                    journeys$getJourneyMapPoints_result.ae.write(tProtocol);
                    tProtocol.writeFieldEnd();
                }
                if (journeys$getJourneyMapPoints_result.onfe != null) {
                    tProtocol.writeFieldBegin(Journeys.getJourneyMapPoints_result.ONFE_FIELD_DESC);
                    journeys$getJourneyMapPoints_result.onfe.write(tProtocol);
                    tProtocol.writeFieldEnd();
                }
                if (journeys$getJourneyMapPoints_result.ue != null) {
                    tProtocol.writeFieldBegin(Journeys.getJourneyMapPoints_result.UE_FIELD_DESC);
                    journeys$getJourneyMapPoints_result.ue.write(tProtocol);
                    tProtocol.writeFieldEnd();
                }
                // The STOP marker is required. Without it, a reader's field loop has no end.
                tProtocol.writeFieldStop();
                tProtocol.writeStructEnd();
            }
        }

        /**
         * Hands out a new DataBindingAdapter on every call.
         */
        public static final class BaseFragment implements SchemeFactory {
            @Override
            public final IScheme getScheme() {
                return new DataBindingAdapter();
            }
        }

        /**
         * Ids and names here must agree with the TField descriptors and with the id switch in
         * DataBindingAdapter.read.
         */
        public enum _Fields implements TFieldIdEnum {
            SUCCESS((short) 0, "success"),
            AE((short) 1, "ae"),
            ONFE((short) 2, "onfe"),
            UE((short) 3, "ue");

            /**
             * Filled once in the static block below, mapping each wire name such as "ae" to its
             * constant.
             */
            public static final HashMap<String, _Fields> byName = new HashMap<>();
            private final String _fieldName;
            private final short _thriftId;

            static {
                Iterator it = EnumSet.allOf(_Fields.class).iterator();
                while (it.hasNext()) {
                    _Fields _fields = (_Fields) it.next();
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

            @Override
            public final String getFieldName() {
                return this._fieldName;
            }
        }

      @Override
      public void clear() {
        this.ae = null;
        this.onfe = null;
        this.success = null;
        this.ue = null;
      }

      @Override
      public getJourneyMapPoints_result deepCopy() {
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

    public static class getJourneySummariesWithScores_result implements TBase, Serializable, Cloneable, Comparable {
        public static final TStruct STRUCT_DESC = new TStruct("getJourneySummariesWithScores_result");
        /**
         * Every field is a struct (type 12). The success id is 0 and the exception ids are 1 to 3;
         * these ids must stay in step with _Fields and the case labels in ResultStandardScheme.
         */
        public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
        public static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 1);
        public static final TField ONFE_FIELD_DESC = new TField("onfe", (byte) 12, (short) 2);
        public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 3);
        /**
         * Keyed by scheme class. read and write look up tProtocol.getScheme() here, so a protocol
         * reporting any other scheme class gets null and fails with a NullPointerException.
         */
        public static final HashMap schemes = new HashMap();
        public static final Map metaDataMap;
        public AuthenticationException ae;
        public InvalidParameterException onfe;
        public ExtendedJourneySummaries success;
        public UnavailableException ue;

        static {
            schemes.put(StandardScheme.class, new ResultStandardSchemeFactory());
            schemes.put(TupleScheme.class, new ResultTupleSchemeFactory());
            EnumMap map = new EnumMap(_Fields.class);
            // Requirement 3 is Thrift's default requirement, so none of the four fields is required.
            // Only success records its concrete class; the exceptions are described only as type 12.
            map.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData((byte) 12, ExtendedJourneySummaries.class)));
            map.put(_Fields.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
            map.put(_Fields.ONFE, new FieldMetaData("onfe", (byte) 3, new FieldValueMetaData((byte) 12)));
            map.put(_Fields.UE, new FieldMetaData("ue", (byte) 3, new FieldValueMetaData((byte) 12)));
            metaDataMap = Collections.unmodifiableMap(map);
            FieldMetaData.addStructMetaDataMap(Journeys.getJourneySummariesWithScores_result.class, metaDataMap);
        }

        /**
         * Java serialization is routed through the compact Thrift encoding instead of default field
         * serialization. A TException is wrapped because readObject may only throw IOException or
         * ClassNotFoundException.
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

        /**
         * A field that is unset on both sides counts as equal, and one that is set on only one side
         * does not. Set values are compared with deepEquals. The four fields are checked in id order
         * and the first mismatch returns.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof Journeys.getJourneySummariesWithScores_result)) {
                return false;
            }
            Journeys.getJourneySummariesWithScores_result journeys$getJourneySummariesWithScores_result = (Journeys.getJourneySummariesWithScores_result) obj;
            boolean isSetSuccess = isSetSuccess();
            boolean isSetSuccess2 = journeys$getJourneySummariesWithScores_result.isSetSuccess();
            if ((isSetSuccess || isSetSuccess2) && (!isSetSuccess || !isSetSuccess2 || !this.success.equals(journeys$getJourneySummariesWithScores_result.success))) {
                return false;
            }
            boolean isSetAuthenticationException = isSetAuthenticationException();
            boolean isSetAuthenticationException2 = journeys$getJourneySummariesWithScores_result.isSetAuthenticationException();
            if ((isSetAuthenticationException || isSetAuthenticationException2) && (!isSetAuthenticationException || !isSetAuthenticationException2 || !this.ae.equals(journeys$getJourneySummariesWithScores_result.ae))) {
                return false;
            }
            boolean isSetInvalidParameterException = isSetInvalidParameterException();
            boolean isSetInvalidParameterException2 = journeys$getJourneySummariesWithScores_result.isSetInvalidParameterException();
            if ((isSetInvalidParameterException || isSetInvalidParameterException2) && (!isSetInvalidParameterException || !isSetInvalidParameterException2 || !this.onfe.equals(journeys$getJourneySummariesWithScores_result.onfe))) {
                return false;
            }
            boolean isSetUnavailableException = isSetUnavailableException();
            boolean isSetUnavailableException2 = journeys$getJourneySummariesWithScores_result.isSetUnavailableException();
            return !(isSetUnavailableException || isSetUnavailableException2) || (isSetUnavailableException && isSetUnavailableException2 && this.ue.equals(journeys$getJourneySummariesWithScores_result.ue));
        }

        /**
         * A presence flag is added for every field, even an unset one, so the list's shape always
         * reflects which fields are set. For example, with nothing set the list is four Boolean.FALSE
         * entries.
         */
        @Override
        public final int hashCode() {
            ArrayList arrayList = new ArrayList();
            boolean isSetSuccess = isSetSuccess();
            arrayList.add(Boolean.valueOf(isSetSuccess));
            if (isSetSuccess) {
                arrayList.add(this.success);
            }
            isSetSuccess = isSetAuthenticationException();
            arrayList.add(Boolean.valueOf(isSetSuccess));
            if (isSetSuccess) {
                arrayList.add(this.ae);
            }
            isSetSuccess = isSetInvalidParameterException();
            arrayList.add(Boolean.valueOf(isSetSuccess));
            if (isSetSuccess) {
                arrayList.add(this.onfe);
            }
            isSetSuccess = isSetUnavailableException();
            arrayList.add(Boolean.valueOf(isSetSuccess));
            if (isSetSuccess) {
                arrayList.add(this.ue);
            }
            return arrayList.hashCode();
        }

        /**
         * The argument is cast before the class check, so an argument of another type throws
         * ClassCastException rather than being ordered by name. Fields are compared in id order, and
         * an unset field sorts before a set one because false orders before true.
         */
        @Override
        public final int compareTo(Object obj) {
            Journeys.getJourneySummariesWithScores_result journeys$getJourneySummariesWithScores_result = (Journeys.getJourneySummariesWithScores_result) obj;
            if (!getClass().equals(journeys$getJourneySummariesWithScores_result.getClass())) {
                return getClass().getName().compareTo(journeys$getJourneySummariesWithScores_result.getClass().getName());
            }
            int compareTo = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(journeys$getJourneySummariesWithScores_result.isSetSuccess()));
            if (compareTo != 0) {
                return compareTo;
            }
            if (isSetSuccess()) {
                compareTo = TBaseHelper.compareTo(this.success, journeys$getJourneySummariesWithScores_result.success);
                if (compareTo != 0) {
                    return compareTo;
                }
            }
            compareTo = Boolean.valueOf(isSetAuthenticationException()).compareTo(Boolean.valueOf(journeys$getJourneySummariesWithScores_result.isSetAuthenticationException()));
            if (compareTo != 0) {
                return compareTo;
            }
            if (isSetAuthenticationException()) {
                compareTo = TBaseHelper.compareTo(this.ae, journeys$getJourneySummariesWithScores_result.ae);
                if (compareTo != 0) {
                    return compareTo;
                }
            }
            compareTo = Boolean.valueOf(isSetInvalidParameterException()).compareTo(Boolean.valueOf(journeys$getJourneySummariesWithScores_result.isSetInvalidParameterException()));
            if (compareTo != 0) {
                return compareTo;
            }
            if (isSetInvalidParameterException()) {
                compareTo = TBaseHelper.compareTo(this.onfe, journeys$getJourneySummariesWithScores_result.onfe);
                if (compareTo != 0) {
                    return compareTo;
                }
            }
            compareTo = Boolean.valueOf(isSetUnavailableException()).compareTo(Boolean.valueOf(journeys$getJourneySummariesWithScores_result.isSetUnavailableException()));
            if (compareTo != 0) {
                return compareTo;
            }
            if (isSetUnavailableException()) {
                compareTo = TBaseHelper.compareTo(this.ue, journeys$getJourneySummariesWithScores_result.ue);
                if (compareTo != 0) {
                    return compareTo;
                }
            }
            return 0;
        }

        /**
         * Presence is only a null check. Assigning null to the public field unsets it, and it is then
         * neither written nor counted by equals, hashCode or compareTo.
         */
        public final boolean isSetAuthenticationException() {
            return this.ae != null;
        }

        public final boolean isSetInvalidParameterException() {
            return this.onfe != null;
        }

        public final boolean isSetSuccess() {
            return this.success != null;
        }

        public final boolean isSetUnavailableException() {
            return this.ue != null;
        }

        @Override
        public final void read(TProtocol tProtocol) throws TException {
            ((SchemeFactory) schemes.get(tProtocol.getScheme())).getScheme().read(tProtocol, this);
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("getJourneySummariesWithScores_result(");
            stringBuilder.append("success:");
            if (this.success == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.success);
            }
            stringBuilder.append(", ");
            stringBuilder.append("ae:");
            if (this.ae == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.ae);
            }
            stringBuilder.append(", ");
            stringBuilder.append("onfe:");
            if (this.onfe == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.onfe);
            }
            stringBuilder.append(", ");
            stringBuilder.append("ue:");
            if (this.ue == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.ue);
            }
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        /**
         * Nothing here is required, so validation only descends into success when it is present.
         */
        public final void validate() {
            if (this.success != null) {
                this.success.validate();
            }
        }

        @Override
        public final void write(TProtocol tProtocol) throws TException {
            ((SchemeFactory) schemes.get(tProtocol.getScheme())).getScheme().write(tProtocol, this);
        }


        public static final class ResultTupleScheme extends TupleScheme {
            @Override
            public final void read(TProtocol tProtocol, TBase tBase) {
                Journeys.getJourneySummariesWithScores_result journeys$getJourneySummariesWithScores_result = (Journeys.getJourneySummariesWithScores_result) tBase;
                TupleSchemeHelper.tuple(tProtocol);
                throw null;
            }

            @Override
            public final void write(TProtocol tProtocol, TBase tBase) {
                Journeys.getJourneySummariesWithScores_result journeys$getJourneySummariesWithScores_result = (Journeys.getJourneySummariesWithScores_result) tBase;
                BitSet bitSet = TupleSchemeHelper.bitSet(tProtocol);
                if (journeys$getJourneySummariesWithScores_result.isSetSuccess()) {
                    bitSet.set(0);
                }
                if (journeys$getJourneySummariesWithScores_result.isSetAuthenticationException()) {
                    bitSet.set(1);
                }
                if (journeys$getJourneySummariesWithScores_result.isSetInvalidParameterException()) {
                    bitSet.set(2);
                }
                if (journeys$getJourneySummariesWithScores_result.isSetUnavailableException()) {
                    bitSet.set(3);
                }
                throw null;
            }
        }

        public static final class ResultTupleSchemeFactory implements SchemeFactory {
            @Override
            public final IScheme getScheme() {
                return new ResultTupleScheme();
            }
        }

        /**
         * Reads fields until the stop marker (type 0), in whatever order they arrive. A known id with
         * an unexpected wire type is skipped, not rejected, and unknown ids are skipped too, so the
         * peer may send fields this class does not know. If an id repeats, the later value replaces
         * the earlier one.
         */
        public static final class ResultStandardScheme extends StandardScheme {
            @Override
            public final void read(TProtocol tProtocol, TBase tBase) throws TException {
                Journeys.getJourneySummariesWithScores_result journeys$getJourneySummariesWithScores_result = (Journeys.getJourneySummariesWithScores_result) tBase;
                tProtocol.readStructBegin();
                while (true) {
                    TField readFieldBegin = tProtocol.readFieldBegin();
                    if (readFieldBegin.type == (byte) 0) {
                        break;
                    }
                    switch (readFieldBegin.id) {
                        case 0:
                            if (readFieldBegin.type == (byte) 12) {
                                journeys$getJourneySummariesWithScores_result.success = new ExtendedJourneySummaries();
                                journeys$getJourneySummariesWithScores_result.success.read(tProtocol);
                                break;
                            }
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                        case 1:
                            if (readFieldBegin.type == (byte) 12) {
                                journeys$getJourneySummariesWithScores_result.ae = new AuthenticationException();
                                journeys$getJourneySummariesWithScores_result.ae.read(tProtocol);
                                break;
                            }
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                        case 2:
                            if (readFieldBegin.type == (byte) 12) {
                                journeys$getJourneySummariesWithScores_result.onfe = new InvalidParameterException();
                                journeys$getJourneySummariesWithScores_result.onfe.read(tProtocol);
                                break;
                            }
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                        case 3:
                            if (readFieldBegin.type == (byte) 12) {
                                journeys$getJourneySummariesWithScores_result.ue = new UnavailableException();
                                journeys$getJourneySummariesWithScores_result.ue.read(tProtocol);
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
                // Runs only after the whole struct has been consumed. Here it only cascades into
                // success, so a result with no field set at all still reads without error.
                journeys$getJourneySummariesWithScores_result.validate();
            }

            /**
             * Validates before writing anything, so an invalid success aborts with no bytes emitted.
             * Null fields are left out entirely, and that absence is what the reader and isSet* treat
             * as unset.
             */
            @Override
            public final void write(TProtocol tProtocol, TBase tBase) throws TException {
                Journeys.getJourneySummariesWithScores_result journeys$getJourneySummariesWithScores_result = (Journeys.getJourneySummariesWithScores_result) tBase;
                journeys$getJourneySummariesWithScores_result.validate();
                tProtocol.writeStructBegin(Journeys.getJourneySummariesWithScores_result.STRUCT_DESC);
                if (journeys$getJourneySummariesWithScores_result.success != null) {
                    tProtocol.writeFieldBegin(Journeys.getJourneySummariesWithScores_result.SUCCESS_FIELD_DESC);
                    journeys$getJourneySummariesWithScores_result.success.write(tProtocol);
                    tProtocol.writeFieldEnd();
                }
                if (journeys$getJourneySummariesWithScores_result.ae != null) {
                    tProtocol.writeFieldBegin(Journeys.getJourneySummariesWithScores_result.AE_FIELD_DESC);
                    journeys$getJourneySummariesWithScores_result.ae.write(tProtocol);
                    tProtocol.writeFieldEnd();
                }
                if (journeys$getJourneySummariesWithScores_result.onfe != null) {
                    tProtocol.writeFieldBegin(Journeys.getJourneySummariesWithScores_result.ONFE_FIELD_DESC);
                    journeys$getJourneySummariesWithScores_result.onfe.write(tProtocol);
                    tProtocol.writeFieldEnd();
                }
                if (journeys$getJourneySummariesWithScores_result.ue != null) {
                    tProtocol.writeFieldBegin(Journeys.getJourneySummariesWithScores_result.UE_FIELD_DESC);
                    journeys$getJourneySummariesWithScores_result.ue.write(tProtocol);
                    tProtocol.writeFieldEnd();
                }
                // The stop marker is what ends the reader's loop; without it the reader would run into
                // whatever follows on the transport.
                tProtocol.writeFieldStop();
                tProtocol.writeStructEnd();
            }
        }

        public static final class ResultStandardSchemeFactory implements SchemeFactory {
            @Override
            public final IScheme getScheme() {
                return new ResultStandardScheme();
            }
        }

        /**
         * Ids and names here must match the field descriptors. byName is filled from _fieldName once,
         * when the enum initialises.
         */
        public enum _Fields implements TFieldIdEnum {
            SUCCESS((short) 0, "success"),
            AE((short) 1, "ae"),
            ONFE((short) 2, "onfe"),
            UE((short) 3, "ue");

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

          public String getFieldName() {
            return _fieldName;
          }
        }


      @Override
      public void clear() {
        this.ae = null;
        this.onfe = null;
        this.success = null;
        this.ue = null;
      }

      @Override
      public getJourneySummariesWithScores_result deepCopy() {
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
     * Call arguments for getJourneySummaries: a string token (id 1) and a list of string ids (id 2).
     * Both are required, and validate enforces that on every read and write.
     */
    public static class getJourneySummaries_args implements TBase, Serializable, Cloneable, Comparable {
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
            FieldMetaData.addStructMetaDataMap(Journeys.getJourneySummaries_args.class, metaDataMap);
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
            if (!(obj instanceof Journeys.getJourneySummaries_args)) {
                return false;
            }
            Journeys.getJourneySummaries_args journeys$getJourneySummaries_args = (Journeys.getJourneySummaries_args) obj;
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
            Journeys.getJourneySummaries_args journeys$getJourneySummaries_args = (Journeys.getJourneySummaries_args) obj;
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
                Journeys.getJourneySummaries_args journeys$getJourneySummaries_args = (Journeys.getJourneySummaries_args) tBase;
                TupleSchemeHelper.tuple(tProtocol);
                throw null;
            }

            @Override
            public final void write(TProtocol tProtocol, TBase tBase) {
                Journeys.getJourneySummaries_args journeys$getJourneySummaries_args = (Journeys.getJourneySummaries_args) tBase;
                TupleSchemeHelper.tuple(tProtocol);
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
                Journeys.getJourneySummaries_args journeys$getJourneySummaries_args = (Journeys.getJourneySummaries_args) tBase;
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
                Journeys.getJourneySummaries_args journeys$getJourneySummaries_args = (Journeys.getJourneySummaries_args) tBase;
                // Validation runs first, so a null token or list throws before any byte is written. On
                // this path the null checks below therefore always pass.
                journeys$getJourneySummaries_args.validate();
                tProtocol.writeStructBegin(Journeys.getJourneySummaries_args.STRUCT_DESC);
                if (journeys$getJourneySummaries_args.authenticationToken != null) {
                    tProtocol.writeFieldBegin(Journeys.getJourneySummaries_args.AUTHENTICATION_TOKEN_FIELD_DESC);
                    tProtocol.writeString(journeys$getJourneySummaries_args.authenticationToken);
                    tProtocol.writeFieldEnd();
                }
                if (journeys$getJourneySummaries_args.clientJourneyIds != null) {
                    tProtocol.writeFieldBegin(Journeys.getJourneySummaries_args.CLIENT_JOURNEY_IDS_FIELD_DESC);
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

          public String getFieldName() {
            return _fieldName;
          }
        }


      @Override
      public void clear() {
        this.authenticationToken = null;
        this.clientJourneyIds = null;
      }

      @Override
      public getJourneySummaries_args deepCopy() {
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
     * Result of a getJourneySummaries call: a success list or one of three exceptions, each absent
     * when null. Nothing here stops several being set at once, and write sends every one that is set.
     */
    public static class getJourneySummaries_result implements TBase, Serializable, Cloneable, Comparable {
        public static final TField AE_FIELD_DESC;
        public static final TField ONFE_FIELD_DESC;
        public static final TField SUCCESS_FIELD_DESC;
        public static final TStruct STRUCT_DESC = new TStruct("getJourneySummaries_result");
        /**
         * Field id 3 with type 12, a Thrift struct. This must match case 3 in StandardSchemeImpl.read
         * and the UE entry in metaDataMap.
         */
        public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 3);
        public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<>();
        public static final Map<_Fields, FieldMetaData> metaDataMap;
        public AuthenticationException ae;
        public ObjectNotFoundException onfe;
        public List<JourneySummary> success;
        public UnavailableException ue;

        /**
         * Each constant's id must equal the id in its TField descriptor and its case in the read
         * switch. success is id 0, the id Thrift gives a call's return value.
         */
        public enum _Fields implements TFieldIdEnum {
            SUCCESS((short) 0, "success"),
            AE((short) 1, "ae"),
            ONFE((short) 2, "onfe"),
            UE((short) 3, "ue");

            /**
             * Keyed by the field names as they appear on the wire and in metaDataMap, for example
             * "onfe" maps to ONFE.
             */
            public static final HashMap<String, _Fields> BY_NAME = new HashMap<>();
            private final short _thriftId;
            private final String _fieldName;

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    BY_NAME.put(field._fieldName, field);
                }
            }

            _Fields(short thriftId, String fieldName) {
                this._thriftId = thriftId;
                this._fieldName = fieldName;
            }

            @Override
            public final short getThriftFieldId() {
                return this._thriftId;
            }

          public String getFieldName() {
            return _fieldName;
          }
        }

        static {
            // Type 15 is a Thrift list. The reader only accepts case 0 with this type and skips the
            // field otherwise.
            TField tField = new TField("success", (byte) 15, (short) 0);
            SUCCESS_FIELD_DESC = tField;
            AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 1);
            ONFE_FIELD_DESC = new TField("onfe", (byte) 12, (short) 2);
            EnumMap<_Fields, FieldMetaData> enumMap = new EnumMap<>(_Fields.class);
            // Requirement 3 is Thrift's default level, so no field here is required and read never
            // validates. The list holds JourneySummary structs (type 12).
            enumMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, JourneySummary.class))));
            enumMap.put(_Fields.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
            enumMap.put(_Fields.ONFE, new FieldMetaData("onfe", (byte) 3, new FieldValueMetaData((byte) 12)));
            enumMap.put(_Fields.UE, new FieldMetaData("ue", (byte) 3, new FieldValueMetaData((byte) 12)));
            Map<_Fields, FieldMetaData> unmodifiableMap = Collections.unmodifiableMap(enumMap);
            metaDataMap = unmodifiableMap;
            // Registers this map under the class so generic Thrift code can look up field metadata by
            // class.
            FieldMetaData.addStructMetaDataMap(Journeys.getJourneySummaries_result.class, unmodifiableMap);
        }

        /**
         * Java deserialization goes through the Thrift compact protocol, so writeObject must use the
         * same protocol. A decoding TException comes out as an IOException carrying the original as
         * its cause.
         */
        private void readObject(ObjectInputStream paramObjectInputStream) throws IOException, ClassNotFoundException {
            try {
                // read() throws TException without declaring it; this lets the catch below name it
                if (false) {
                    throw (TException) null;
                }
                read(new TCompactProtocol(new TIOStreamTransport(paramObjectInputStream)));
            } catch (TException e) {
                throw new IOException((Throwable) e);
            }
        }

        private void writeObject(ObjectOutputStream paramObjectOutputStream) throws IOException {
            try {
                // write() throws TException without declaring it; this lets the catch below name it
                if (false) {
                    throw (TException) null;
                }
                write(new TCompactProtocol(new TIOStreamTransport(paramObjectOutputStream)));
            } catch (TException e) {
                throw new IOException((Throwable) e);
            }
        }

        public getJourneySummaries_result() {
        }

        public final boolean isSetAe() {
            return this.ae != null;
        }

        public final boolean isSetOnfe() {
            return this.onfe != null;
        }

        public static final class StandardSchemeFactory implements SchemeFactory {
            @Override // org.apache.thrift.scheme.SchemeFactory
            public final IScheme getScheme() {
                return new StandardSchemeImpl();
            }
        }

        public static final class StandardSchemeImpl extends StandardScheme {
            @Override // org.apache.thrift.scheme.IScheme
            public final void read(TProtocol iprot, TBase base) throws TException {
                Journeys.getJourneySummaries_result struct = (Journeys.getJourneySummaries_result) base;
                iprot.readStructBegin();
                while (true) {
                    TField schemeField = iprot.readFieldBegin();
                    byte b = schemeField.type;
                    if (b == 0) {
                        iprot.readStructEnd();
                        return;
                    }
                    switch (schemeField.id) {
                        case 0:
                            if (b == 15) {
                                TList list = iprot.readListBegin();
                                // The list is pre-sized from the count the sender declared, and
                                // exactly that many JourneySummary structs are then read. An empty
                                // list leaves success as an empty list, not null, so isSetSuccess is
                                // true.
                                struct.success = new ArrayList<>(list.size);
                                for (int index = 0; index < list.size; index++) {
                                    JourneySummary element = new JourneySummary();
                                    element.read(iprot);
                                    struct.success.add(element);
                                }
                                iprot.readListEnd();
                            } else {
                                TProtocolUtil.skip(iprot, b);
                            }
                            break;
                        case 1:
                            if (b == 12) {
                                struct.ae = new AuthenticationException();
                                struct.ae.read(iprot);
                            } else {
                                TProtocolUtil.skip(iprot, b);
                            }
                            break;
                        case 2:
                            if (b == 12) {
                                struct.onfe = new ObjectNotFoundException();
                                struct.onfe.read(iprot);
                            } else {
                                TProtocolUtil.skip(iprot, b);
                            }
                            break;
                        case 3:
                            if (b == 12) {
                                struct.ue = new UnavailableException();
                                struct.ue.read(iprot);
                            } else {
                                TProtocolUtil.skip(iprot, b);
                            }
                            break;
                        default:
                            TProtocolUtil.skip(iprot, b);
                            break;
                    }
                    iprot.readFieldEnd();
                }
            }

            @Override // org.apache.thrift.scheme.IScheme
            public final void write(TProtocol oprot, TBase base) throws TException {
                Journeys.getJourneySummaries_result struct = (Journeys.getJourneySummaries_result) base;
                oprot.writeStructBegin(Journeys.getJourneySummaries_result.STRUCT_DESC);
                // Null fields are left out of the output entirely, so a reader leaves them null and
                // they count as unset.
                if (struct.success != null) {
                    oprot.writeFieldBegin(Journeys.getJourneySummaries_result.SUCCESS_FIELD_DESC);
                    // The header declares struct elements and the current size. A null element in
                    // success fails with a NullPointerException partway through the list.
                    oprot.writeListBegin(new TList((byte) 12, struct.success.size()));
                    Iterator<JourneySummary> it = struct.success.iterator();
                    while (it.hasNext()) {
                        it.next().write(oprot);
                    }
                    oprot.writeListEnd();
                    oprot.writeFieldEnd();
                }
                if (struct.ae != null) {
                    oprot.writeFieldBegin(Journeys.getJourneySummaries_result.AE_FIELD_DESC);
                    struct.ae.write(oprot);
                    oprot.writeFieldEnd();
                }
                if (struct.onfe != null) {
                    oprot.writeFieldBegin(Journeys.getJourneySummaries_result.ONFE_FIELD_DESC);
                    struct.onfe.write(oprot);
                    oprot.writeFieldEnd();
                }
                if (struct.ue != null) {
                    oprot.writeFieldBegin(Journeys.getJourneySummaries_result.UE_FIELD_DESC);
                    struct.ue.write(oprot);
                    oprot.writeFieldEnd();
                }
                // The STOP marker is what ends the reader's field loop. Without it the reader would
                // keep consuming the next bytes as fields.
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }
        }

        public static final class TupleSchemeFactory implements SchemeFactory {
            @Override // org.apache.thrift.scheme.SchemeFactory
            public final IScheme getScheme() {
                return new TupleSchemeImpl();
            }
        }

        public static final class TupleSchemeImpl extends TupleScheme {
            @Override // org.apache.thrift.scheme.IScheme
            public final void write(TProtocol prot, TBase base) {
                Journeys.getJourneySummaries_result struct = (Journeys.getJourneySummaries_result) base;
                // The bit index equals the field id: success is bit 0, ae 1, onfe 2, ue 3.
                BitSet optionals = TupleSchemeHelper.bitSet(prot);
                if (struct.isSetSuccess()) {
                    optionals.set(0);
                }
                if (struct.isSetAe()) {
                    optionals.set(1);
                }
                if (struct.isSetOnfe()) {
                    optionals.set(2);
                }
                if (struct.isSetUe()) {
                    optionals.set(3);
                }
                // this scheme always ends here with a NullPointerException
                throw null;
            }

            @Override // org.apache.thrift.scheme.IScheme
            public final void read(TProtocol prot, TBase base) {
                Journeys.getJourneySummaries_result struct = (Journeys.getJourneySummaries_result) base;
                TupleSchemeHelper.tuple(prot);
                // this scheme always ends here with a NullPointerException
                throw null;
            }
        }

        static {
            // The keys are the classes returned by TProtocol.getScheme(). A protocol whose scheme
            // class is not in this map makes read and write fail with a NullPointerException on the
            // lookup.
            schemeFactories.put(StandardScheme.class, new StandardSchemeFactory());
            schemeFactories.put(TupleScheme.class, new TupleSchemeFactory());
        }

        public final boolean isSetSuccess() {
            return this.success != null;
        }

        public final boolean isSetUe() {
            return this.ue != null;
        }

        /**
         * An absent field equals only another absent field, and two results with nothing set are
         * equal. The exception fields are compared with their own deepEquals or equalsTo methods. A
         * differing success list falls through to the final false.
         */
        @Override
        public final boolean equals(Object that) {
            if (that == null) {
                return false;
            }
            if (that instanceof Journeys.getJourneySummaries_result) {
                Journeys.getJourneySummaries_result other = (Journeys.getJourneySummaries_result) that;
                boolean this_present_success = isSetSuccess();
                boolean that_present_success = other.isSetSuccess();
                if (!(this_present_success || that_present_success) || (this_present_success && that_present_success && this.success.equals(other.success))) {
                    boolean this_present_ae = isSetAe();
                    boolean that_present_ae = other.isSetAe();
                    if ((this_present_ae || that_present_ae) && !(this_present_ae && that_present_ae && this.ae.equals(other.ae))) {
                        return false;
                    }
                    boolean this_present_onfe = isSetOnfe();
                    boolean that_present_onfe = other.isSetOnfe();
                    if ((this_present_onfe || that_present_onfe) && !(this_present_onfe && that_present_onfe && this.onfe.equals(other.onfe))) {
                        return false;
                    }
                    boolean this_present_ue = isSetUe();
                    boolean that_present_ue = other.isSetUe();
                    if (!(this_present_ue || that_present_ue)) {
                        return true;
                    }
                    return this_present_ue && that_present_ue && this.ue.equals(other.ue);
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Presence flags go in alongside the values so the hash tracks the same present/absent
            // distinctions as equals. With nothing set the list is [false, false, false, false].
            List<Object> list = new ArrayList<>();
            boolean present_success = isSetSuccess();
            list.add(Boolean.valueOf(present_success));
            if (present_success) {
                list.add(this.success);
            }
            boolean present_ae = isSetAe();
            list.add(Boolean.valueOf(present_ae));
            if (present_ae) {
                list.add(this.ae);
            }
            boolean present_onfe = isSetOnfe();
            list.add(Boolean.valueOf(present_onfe));
            if (present_onfe) {
                list.add(this.onfe);
            }
            boolean present_ue = isSetUe();
            list.add(Boolean.valueOf(present_ue));
            if (present_ue) {
                list.add(this.ue);
            }
            return list.hashCode();
        }

        @Override // java.lang.Comparable
        public final int compareTo(Object o) {
            Journeys.getJourneySummaries_result other = (Journeys.getJourneySummaries_result) o;
            int lastComparison;
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }
            int lastComparison2 = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (lastComparison2 != 0) {
                return lastComparison2;
            }
            if (isSetSuccess() && (lastComparison = TBaseHelper.compareTo(this.success, other.success)) != 0) {
                return lastComparison;
            }
            int lastComparison3 = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
            if (lastComparison3 != 0) {
                return lastComparison3;
            }
            if (isSetAe() && (lastComparison3 = TBaseHelper.compareTo(this.ae, other.ae)) != 0) {
                return lastComparison3;
            }
            int lastComparison4 = Boolean.valueOf(isSetOnfe()).compareTo(Boolean.valueOf(other.isSetOnfe()));
            if (lastComparison4 != 0) {
                return lastComparison4;
            }
            if (isSetOnfe() && (lastComparison4 = TBaseHelper.compareTo(this.onfe, other.onfe)) != 0) {
                return lastComparison4;
            }
            int lastComparison5 = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(other.isSetUe()));
            if (lastComparison5 != 0) {
                return lastComparison5;
            }
            if (!isSetUe()) {
                return 0;
            }
            int lastComparison6 = TBaseHelper.compareTo(this.ue, other.ue);
            if (lastComparison6 != 0) {
                return lastComparison6;
            }
            return 0;
        }

        @Override // org.apache.thrift.TBase
        public final void read(TProtocol iprot) {
            try {
                // The scheme is picked from the protocol's own scheme class. sneakyThrow lets a
                // TException leave unchanged, so readObject can still catch it as TException.
                schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        @Override // org.apache.thrift.TBase
        public final void write(TProtocol oprot) {
            try {
                schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        // rethrows any exception, checked ones included, without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Unset fields print as "null". Set ones use the list's or exception's own toString.
         */
        @Override // java.lang.Object
        public final String toString() {
            StringBuilder sb = new StringBuilder("getJourneySummaries_result(");
            sb.append("success:");
            List<JourneySummary> list = this.success;
            if (list == null) {
                sb.append("null");
            } else {
                sb.append(list);
            }
            sb.append(", ");
            sb.append("ae:");
            AuthenticationException authenticationException = this.ae;
            if (authenticationException == null) {
                sb.append("null");
            } else {
                sb.append(authenticationException);
            }
            sb.append(", ");
            sb.append("onfe:");
            ObjectNotFoundException objectNotFoundException = this.onfe;
            if (objectNotFoundException == null) {
                sb.append("null");
            } else {
                sb.append(objectNotFoundException);
            }
            sb.append(", ");
            sb.append("ue:");
            UnavailableException unavailableException = this.ue;
            if (unavailableException == null) {
                sb.append("null");
            } else {
                sb.append(unavailableException);
            }
            sb.append(")");
            return sb.toString();
        }

      @Override
      public void clear() {
        this.ae = null;
        this.onfe = null;
        this.success = null;
        this.ue = null;
      }

      @Override
      public getJourneySummaries_result deepCopy() {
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
     * Arguments for an updateJourneyTag call. Both fields are required: validate runs when a read
     * reaches STOP and before anything is written.
     */
    public static class updateJourneyTag_args implements TBase, Serializable, Cloneable, Comparable {
        public static final TField AUTHENTICATION_TOKEN_FIELD_DESC;
        public static final TField REQUEST_FIELD_DESC;
        public static final TStruct STRUCT_DESC = new TStruct("updateJourneyTag_args");
        public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<>();
        public static final Map<_Fields, FieldMetaData> metaDataMap;
        public String authenticationToken;
        public UpdateJourneyTagRequest request;

        public enum _Fields implements TFieldIdEnum {
            AUTHENTICATION_TOKEN((short) 1, "authenticationToken"),
            REQUEST((short) 2, "request");

            public static final HashMap<String, _Fields> BY_NAME = new HashMap<>();
            private final short _thriftId;
            private final String _fieldName;

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    BY_NAME.put(field._fieldName, field);
                }
            }

            _Fields(short thriftId, String fieldName) {
                this._thriftId = thriftId;
                this._fieldName = fieldName;
            }

            @Override
            public final short getThriftFieldId() {
                return this._thriftId;
            }

          public String getFieldName() {
            return _fieldName;
          }
        }

        static {
            // Type 11 is a Thrift string. The reader accepts id 1 only with this type.
            TField tField = new TField("authenticationToken", (byte) 11, (short) 1);
            AUTHENTICATION_TOKEN_FIELD_DESC = tField;
            REQUEST_FIELD_DESC = new TField("request", (byte) 12, (short) 2);
            EnumMap<_Fields, FieldMetaData> enumMap = new EnumMap<>(_Fields.class);
            // Requirement 1 marks the field as required in the metadata. validate enforces this for
            // both fields.
            enumMap.put(_Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte) 1, new FieldValueMetaData((byte) 11)));
            enumMap.put(_Fields.REQUEST, new FieldMetaData("request", (byte) 1, new StructMetaData((byte) 12, UpdateJourneyTagRequest.class)));
            Map<_Fields, FieldMetaData> unmodifiableMap = Collections.unmodifiableMap(enumMap);
            metaDataMap = unmodifiableMap;
            FieldMetaData.addStructMetaDataMap(Journeys.updateJourneyTag_args.class, unmodifiableMap);
        }

        /**
         * Same compact-protocol round trip as writeObject. A missing required field found by validate
         * during read also arrives here and is wrapped in an IOException.
         */
        private void readObject(ObjectInputStream paramObjectInputStream) throws IOException, ClassNotFoundException {
            try {
                // read() throws TException without declaring it; this lets the catch below name it
                if (false) {
                    throw (TException) null;
                }
                read(new TCompactProtocol(new TIOStreamTransport(paramObjectInputStream)));
            } catch (TException e) {
                throw new IOException((Throwable) e);
            }
        }

        private void writeObject(ObjectOutputStream paramObjectOutputStream) throws IOException {
            try {
                // write() throws TException without declaring it; this lets the catch below name it
                if (false) {
                    throw (TException) null;
                }
                write(new TCompactProtocol(new TIOStreamTransport(paramObjectOutputStream)));
            } catch (TException e) {
                throw new IOException((Throwable) e);
            }
        }

        public updateJourneyTag_args() {
        }

        public final boolean isSetAuthenticationToken() {
            return this.authenticationToken != null;
        }

        public final boolean isSetRequest() {
            return this.request != null;
        }

        public static final class StandardSchemeFactory implements SchemeFactory {
            @Override // org.apache.thrift.scheme.SchemeFactory
            public final IScheme getScheme() {
                return new StandardSchemeImpl();
            }
        }

        public static final class StandardSchemeImpl extends StandardScheme {
            @Override // org.apache.thrift.scheme.IScheme
            public final void read(TProtocol iprot, TBase base) throws TException {
                Journeys.updateJourneyTag_args struct = (Journeys.updateJourneyTag_args) base;
                iprot.readStructBegin();
                while (true) {
                    TField schemeField = iprot.readFieldBegin();
                    byte b = schemeField.type;
                    if (b == 0) {
                        iprot.readStructEnd();
                        // validate runs only after the whole struct, STOP included, has been consumed.
                        // So a message missing a field fails with TProtocolException without leaving
                        // unread bytes behind.
                        struct.validate();
                        return;
                    }
                    // Unknown ids and known ids with an unexpected type are skipped. A repeated id
                    // overwrites the earlier value.
                    short s = schemeField.id;
                    if (s == 1) {
                        if (b == 11) {
                            struct.authenticationToken = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, b);
                        }
                    } else if (s == 2) {
                        if (b == 12) {
                            struct.request = new UpdateJourneyTagRequest();
                            struct.request.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, b);
                        }
                    } else {
                        TProtocolUtil.skip(iprot, b);
                    }
                    iprot.readFieldEnd();
                }
            }

            @Override // org.apache.thrift.scheme.IScheme
            public final void write(TProtocol oprot, TBase base) throws TException {
                Journeys.updateJourneyTag_args struct = (Journeys.updateJourneyTag_args) base;
                // validate runs before writeStructBegin, so a struct missing either field fails
                // without writing any bytes.
                struct.validate();
                oprot.writeStructBegin(Journeys.updateJourneyTag_args.STRUCT_DESC);
                if (struct.authenticationToken != null) {
                    oprot.writeFieldBegin(Journeys.updateJourneyTag_args.AUTHENTICATION_TOKEN_FIELD_DESC);
                    oprot.writeString(struct.authenticationToken);
                    oprot.writeFieldEnd();
                }
                if (struct.request != null) {
                    oprot.writeFieldBegin(Journeys.updateJourneyTag_args.REQUEST_FIELD_DESC);
                    struct.request.write(oprot);
                    oprot.writeFieldEnd();
                }
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }
        }

        public static final class TupleSchemeFactory implements SchemeFactory {
            @Override // org.apache.thrift.scheme.SchemeFactory
            public final IScheme getScheme() {
                return new TupleSchemeImpl();
            }
        }

        public static final class TupleSchemeImpl extends TupleScheme {
            @Override // org.apache.thrift.scheme.IScheme
            public final void write(TProtocol prot, TBase base) {
                Journeys.updateJourneyTag_args struct = (Journeys.updateJourneyTag_args) base;
                // The protocol check runs before the scheme ends with its NullPointerException.
                TupleSchemeHelper.tuple(prot);
                String authenticationToken = struct.authenticationToken;
                // this scheme always ends here with a NullPointerException
                throw null;
            }

            @Override // org.apache.thrift.scheme.IScheme
            public final void read(TProtocol prot, TBase base) {
                Journeys.updateJourneyTag_args struct = (Journeys.updateJourneyTag_args) base;
                TupleSchemeHelper.tuple(prot);
                // this scheme always ends here with a NullPointerException
                throw null;
            }
        }

        static {
            schemeFactories.put(StandardScheme.class, new StandardSchemeFactory());
            schemeFactories.put(TupleScheme.class, new TupleSchemeFactory());
        }

        /**
         * Presence must match, and a present token must be exactly equal by String.equals, so case
         * counts. Requests are compared with UpdateJourneyTagRequest's deepEquals. Two args with
         * neither field set are equal.
         */
        @Override
        public final boolean equals(Object that) {
            if (that == null) {
                return false;
            }
            if (that instanceof Journeys.updateJourneyTag_args) {
                Journeys.updateJourneyTag_args other = (Journeys.updateJourneyTag_args) that;
                boolean this_present_authenticationToken = isSetAuthenticationToken();
                boolean that_present_authenticationToken = other.isSetAuthenticationToken();
                if ((this_present_authenticationToken || that_present_authenticationToken) && !(this_present_authenticationToken && that_present_authenticationToken && this.authenticationToken.equals(other.authenticationToken))) {
                    return false;
                }
                boolean this_present_request = isSetRequest();
                boolean that_present_request = other.isSetRequest();
                if (!(this_present_request || that_present_request)) {
                    return true;
                }
                return this_present_request && that_present_request && this.request.equals(other.request);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Presence flags are included so the hash follows the same present/absent rules as equals.
            // With only the token "t" set the list is [true, "t", false].
            List<Object> list = new ArrayList<>();
            boolean present_authenticationToken = isSetAuthenticationToken();
            list.add(Boolean.valueOf(present_authenticationToken));
            if (present_authenticationToken) {
                list.add(this.authenticationToken);
            }
            boolean present_request = isSetRequest();
            list.add(Boolean.valueOf(present_request));
            if (present_request) {
                list.add(this.request);
            }
            return list.hashCode();
        }

        @Override // java.lang.Comparable
        public final int compareTo(Object o) {
            Journeys.updateJourneyTag_args other = (Journeys.updateJourneyTag_args) o;
            int lastComparison;
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }
            int lastComparison2 = Boolean.valueOf(isSetAuthenticationToken()).compareTo(Boolean.valueOf(other.isSetAuthenticationToken()));
            if (lastComparison2 != 0) {
                return lastComparison2;
            }
            if (isSetAuthenticationToken() && (lastComparison = TBaseHelper.compareTo(this.authenticationToken, other.authenticationToken)) != 0) {
                return lastComparison;
            }
            int lastComparison3 = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
            if (lastComparison3 != 0) {
                return lastComparison3;
            }
            if (!isSetRequest()) {
                return 0;
            }
            int lastComparison4 = TBaseHelper.compareTo(this.request, other.request);
            if (lastComparison4 != 0) {
                return lastComparison4;
            }
            return 0;
        }

        @Override // org.apache.thrift.TBase
        public final void read(TProtocol iprot) {
            try {
                // A TProtocolException from validate passes through sneakyThrow unchanged even though
                // this method declares no checked exception.
                schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        @Override // org.apache.thrift.TBase
        public final void write(TProtocol oprot) {
            try {
                schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        // rethrows any exception, checked ones included, without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * The token is printed in full, and validate puts this same string into its exception
         * messages.
         */
        @Override // java.lang.Object
        public final String toString() {
            StringBuilder sb = new StringBuilder("updateJourneyTag_args(");
            sb.append("authenticationToken:");
            String str = this.authenticationToken;
            if (str == null) {
                sb.append("null");
            } else {
                sb.append(str);
            }
            sb.append(", ");
            sb.append("request:");
            UpdateJourneyTagRequest updateJourneyTagRequest = this.request;
            if (updateJourneyTagRequest == null) {
                sb.append("null");
            } else {
                sb.append(updateJourneyTagRequest);
            }
            sb.append(")");
            return sb.toString();
        }

        /**
         * Checks both required fields, token first, so a struct missing both reports only the token.
         * The try/catch exists only so sneakyThrow can let the checked TProtocolException out of a
         * method that declares none.
         */
        public final void validate() {
            try {
                if (this.authenticationToken == null) {
                    throw new TProtocolException("Required field 'authenticationToken' was not present! Struct: " + toString());
                }
                if (this.request == null) {
                    throw new TProtocolException("Required field 'request' was not present! Struct: " + toString());
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

      @Override
      public void clear() {
        this.authenticationToken = null;
        this.request = null;
      }

      @Override
      public updateJourneyTag_args deepCopy() {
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
     * Result envelope for the updateJourneyTag call: field id 0 carries the response and ids 1 to 5
     * carry the declared exceptions. Each field is present exactly when it is non-null, and nothing
     * here stops more than one from being set.
     */
    public static class updateJourneyTag_result implements TBase<Journeys.updateJourneyTag_result, Journeys.updateJourneyTag_result._Fields>, Serializable, Cloneable, Comparable<Journeys.updateJourneyTag_result> {
        /**
         * Keyed by _Fields and unmodifiable after the static block. Every entry uses requirement type
         * 3 (default) and value type 12 (struct).
         */
        public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
        public static final TStruct STRUCT_DESC = new TStruct("updateJourneyTag_result");
        public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
        public static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 1);
        public static final TField ONFE_FIELD_DESC = new TField("onfe", (byte) 12, (short) 2);
        public static final TField JTUE_FIELD_DESC = new TField("jtue", (byte) 12, (short) 3);
        public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 4);
        public static final TField IPE_FIELD_DESC = new TField("ipe", (byte) 12, (short) 5);
        /**
         * Protocols are mapped to one of the two factories by their scheme class. read and write look
         * it up on every call, so both entries must be present before any instance is serialised.
         */
        public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
        public AuthenticationException ae;
        public InvalidParameterException ipe;
        public JourneyTagUpdateException jtue;
        public ObjectNotFoundException onfe;
        public UpdateJourneyTagResponse success;
        public UnavailableException ue;

        /**
         * Thrift field ids and wire names. Ids must match the ones written in the field descriptors
         * above, or the peer will misread fields.
         */
        public enum _Fields implements TFieldIdEnum {
            SUCCESS((short) 0, "success"),
            AE((short) 1, "ae"),
            ONFE((short) 2, "onfe"),
            JTUE((short) 3, "jtue"),
            UE((short) 4, "ue"),
            IPE((short) 5, "ipe");

            public static final HashMap<String, _Fields> byName;
            private final short _thriftId;
            private final String _fieldName;

            static {
                byName = new HashMap<>();
                // Built once from every constant. Field names are unique, so no entry is overwritten.
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field._fieldName, field);
                }
            }

            _Fields(short thriftId, String fieldName) {
                _thriftId = thriftId;
                _fieldName = fieldName;
            }

            public final short getThriftFieldId() {
                return _thriftId;
            }

          public String getFieldName() {
            return _fieldName;
          }
        }

        public static final class StandardSchemeFactory implements SchemeFactory {
            public final IScheme getScheme() {
                return new StandardSchemeImpl();
            }
        }

        public static final class StandardSchemeImpl extends StandardScheme<Journeys.updateJourneyTag_result> {
            /**
             * Reads fields until the stop marker. Unknown ids, or a known id arriving with a
             * non-struct type, are skipped rather than rejected, so a peer with a different field set
             * can still be read.
             */
            public final void read(TProtocol iprot, Journeys.updateJourneyTag_result struct) throws TException {
                iprot.readStructBegin();
                while (true) {
                    TField schemeField = iprot.readFieldBegin();
                    // Type 0 is the stop marker that ends the struct.
                    if (schemeField.type == (byte) 0) {
                        break;
                    }
                    // Each case replaces any value already held. If an id repeats on the wire, the
                    // last occurrence wins.
                    switch (schemeField.id) {
                        case (short) 0:
                            if (schemeField.type != (byte) 12) {
                                TProtocolUtil.skip(iprot, schemeField.type);
                                break;
                            }
                            struct.success = new UpdateJourneyTagResponse();
                            struct.success.read(iprot);
                            break;
                        case (short) 1:
                            if (schemeField.type != (byte) 12) {
                                TProtocolUtil.skip(iprot, schemeField.type);
                                break;
                            }
                            struct.ae = new AuthenticationException();
                            struct.ae.read(iprot);
                            break;
                        case (short) 2:
                            if (schemeField.type != (byte) 12) {
                                TProtocolUtil.skip(iprot, schemeField.type);
                                break;
                            }
                            struct.onfe = new ObjectNotFoundException();
                            struct.onfe.read(iprot);
                            break;
                        case (short) 3:
                            if (schemeField.type != (byte) 12) {
                                TProtocolUtil.skip(iprot, schemeField.type);
                                break;
                            }
                            struct.jtue = new JourneyTagUpdateException();
                            struct.jtue.read(iprot);
                            break;
                        case (short) 4:
                            if (schemeField.type != (byte) 12) {
                                TProtocolUtil.skip(iprot, schemeField.type);
                                break;
                            }
                            struct.ue = new UnavailableException();
                            struct.ue.read(iprot);
                            break;
                        case (short) 5:
                            if (schemeField.type != (byte) 12) {
                                TProtocolUtil.skip(iprot, schemeField.type);
                                break;
                            }
                            struct.ipe = new InvalidParameterException();
                            struct.ipe.read(iprot);
                            break;
                        // Unknown field ids are consumed so the stream stays aligned for the next
                        // field.
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                    }
                    iprot.readFieldEnd();
                }
                iprot.readStructEnd();
                // Only the success payload is validated after reading. Exception fields are accepted
                // as read.
                if (struct.success != null) {
                    struct.success.validate();
                }
            }

            /**
             * Validation runs before anything is written, so a failing success payload leaves the
             * output untouched.
             */
            public final void write(TProtocol oprot, Journeys.updateJourneyTag_result struct) throws TException {
                if (struct.success != null) {
                    struct.success.validate();
                }
                oprot.writeStructBegin(Journeys.updateJourneyTag_result.STRUCT_DESC);
                // Null fields are omitted entirely. An empty result writes only the stop marker.
                if (struct.success != null) {
                    oprot.writeFieldBegin(Journeys.updateJourneyTag_result.SUCCESS_FIELD_DESC);
                    struct.success.write(oprot);
                    oprot.writeFieldEnd();
                }
                if (struct.ae != null) {
                    oprot.writeFieldBegin(Journeys.updateJourneyTag_result.AE_FIELD_DESC);
                    struct.ae.write(oprot);
                    oprot.writeFieldEnd();
                }
                if (struct.onfe != null) {
                    oprot.writeFieldBegin(Journeys.updateJourneyTag_result.ONFE_FIELD_DESC);
                    struct.onfe.write(oprot);
                    oprot.writeFieldEnd();
                }
                if (struct.jtue != null) {
                    oprot.writeFieldBegin(Journeys.updateJourneyTag_result.JTUE_FIELD_DESC);
                    struct.jtue.write(oprot);
                    oprot.writeFieldEnd();
                }
                if (struct.ue != null) {
                    oprot.writeFieldBegin(Journeys.updateJourneyTag_result.UE_FIELD_DESC);
                    struct.ue.write(oprot);
                    oprot.writeFieldEnd();
                }
                if (struct.ipe != null) {
                    oprot.writeFieldBegin(Journeys.updateJourneyTag_result.IPE_FIELD_DESC);
                    struct.ipe.write(oprot);
                    oprot.writeFieldEnd();
                }
                // The stop marker is required; without it the reader loop would not terminate at this
                // struct's end.
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }
        }

        public static final class TupleSchemeFactory implements SchemeFactory {
            public final IScheme getScheme() {
                return new TupleSchemeImpl();
            }
        }

        public static final class TupleSchemeImpl extends TupleScheme<Journeys.updateJourneyTag_result> {
            public final void write(TProtocol prot, Journeys.updateJourneyTag_result struct) throws TException {
                // Bit index equals the field id: bit 0 is success, bits 1 to 5 are the exceptions.
                BitSet optionals = TupleSchemeHelper.bitSet(prot);
                if (struct.isSetSuccess()) {
                    optionals.set(0);
                }
                if (struct.isSetAe()) {
                    optionals.set(1);
                }
                if (struct.isSetOnfe()) {
                    optionals.set(2);
                }
                if (struct.isSetJtue()) {
                    optionals.set(3);
                }
                if (struct.isSetUe()) {
                    optionals.set(4);
                }
                if (struct.isSetIpe()) {
                    optionals.set(5);
                }
                // tuple serialization of this struct always fails
                throw null;
            }

            public final void read(TProtocol prot, Journeys.updateJourneyTag_result struct) throws TException {
                TupleSchemeHelper.tuple(prot);
                // tuple deserialization of this struct always fails
                throw null;
            }
        }

        static {
            // Scheme registration precedes metadata so the class can be serialised as soon as it is
            // initialised.
            schemes.put(StandardScheme.class, new StandardSchemeFactory());
            schemes.put(TupleScheme.class, new TupleSchemeFactory());
            Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
            // Only success records its concrete class. The exception fields carry plain struct
            // metadata without one.
            tmpMap.put(_Fields.SUCCESS, new org.apache.thrift.meta_data.FieldMetaData("success", (byte) 3, new StructMetaData((byte) 12, UpdateJourneyTagResponse.class)));
            tmpMap.put(_Fields.AE, new org.apache.thrift.meta_data.FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
            tmpMap.put(_Fields.ONFE, new org.apache.thrift.meta_data.FieldMetaData("onfe", (byte) 3, new FieldValueMetaData((byte) 12)));
            tmpMap.put(_Fields.JTUE, new org.apache.thrift.meta_data.FieldMetaData("jtue", (byte) 3, new FieldValueMetaData((byte) 12)));
            tmpMap.put(_Fields.UE, new org.apache.thrift.meta_data.FieldMetaData("ue", (byte) 3, new FieldValueMetaData((byte) 12)));
            tmpMap.put(_Fields.IPE, new org.apache.thrift.meta_data.FieldMetaData("ipe", (byte) 3, new FieldValueMetaData((byte) 12)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            // Publishes the map in the library's global registry under this class.
            FieldMetaData.addStructMetaDataMap(Journeys.updateJourneyTag_result.class, metaDataMap);
        }

        /**
         * Java serialisation goes through the compact protocol, which selects the standard scheme. A
         * TException is rethrown wrapped in an IOException.
         */
        private void writeObject(ObjectOutputStream oos) throws IOException {
            try {
                write(new TCompactProtocol(new TIOStreamTransport(oos)));
            } catch (TException te) {
                throw new IOException(te);
            }
        }

        /**
         * Fields are filled by the Thrift reader rather than by default Java deserialisation, so the
         * stream must have been produced by writeObject.
         */
        private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
            try {
                read(new TCompactProtocol(new TIOStreamTransport(ois)));
            } catch (TException te) {
                throw new IOException(te);
            }
        }

        /**
         * Presence means non-null. Assigning null to a field unsets it.
         */
        public final boolean isSetSuccess() {
            return this.success != null;
        }

        public final boolean isSetAe() {
            return this.ae != null;
        }

        public final boolean isSetOnfe() {
            return this.onfe != null;
        }

        public final boolean isSetJtue() {
            return this.jtue != null;
        }

        public final boolean isSetUe() {
            return this.ue != null;
        }

        public final boolean isSetIpe() {
            return this.ipe != null;
        }

        /**
         * Two fields match when both are unset, or both are set and equal by that field type's own
         * comparison method.
         */
        public final boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof Journeys.updateJourneyTag_result)) {
                return false;
            }
            Journeys.updateJourneyTag_result that = (Journeys.updateJourneyTag_result) obj;
            boolean this_present_success = isSetSuccess();
            boolean that_present_success = that.isSetSuccess();
            // Fails if exactly one side is set, or if both are set and the values differ.
            if ((this_present_success || that_present_success) && (!this_present_success || !that_present_success || !this.success.equals(that.success))) {
                return false;
            }
            boolean this_present_ae = isSetAe();
            boolean that_present_ae = that.isSetAe();
            if ((this_present_ae || that_present_ae) && (!this_present_ae || !that_present_ae || !this.ae.equals(that.ae))) {
                return false;
            }
            boolean this_present_onfe = isSetOnfe();
            boolean that_present_onfe = that.isSetOnfe();
            if ((this_present_onfe || that_present_onfe) && (!this_present_onfe || !that_present_onfe || !this.onfe.equals(that.onfe))) {
                return false;
            }
            boolean this_present_jtue = isSetJtue();
            boolean that_present_jtue = that.isSetJtue();
            if ((this_present_jtue || that_present_jtue) && (!this_present_jtue || !that_present_jtue || !this.jtue.equals(that.jtue))) {
                return false;
            }
            boolean this_present_ue = isSetUe();
            boolean that_present_ue = that.isSetUe();
            if ((this_present_ue || that_present_ue) && (!this_present_ue || !that_present_ue || !this.ue.equals(that.ue))) {
                return false;
            }
            boolean this_present_ipe = isSetIpe();
            boolean that_present_ipe = that.isSetIpe();
            // The last field decides the result directly instead of falling through to a true return.
            return (!this_present_ipe && !that_present_ipe) || (this_present_ipe && that_present_ipe && this.ipe.equals(that.ipe));
        }

        /**
         * Mixes the same presence-then-value sequence that equals checks, so objects that are equal
         * with the same fields set hash the same.
         */
        public final int hashCode() {
            ArrayList<Object> list = new ArrayList<>();
            boolean present_success = isSetSuccess();
            // The presence flag is added before each value, so an unset field and a set field give
            // different lists.
            list.add(Boolean.valueOf(present_success));
            if (present_success) {
                list.add(this.success);
            }
            boolean present_ae = isSetAe();
            list.add(Boolean.valueOf(present_ae));
            if (present_ae) {
                list.add(this.ae);
            }
            boolean present_onfe = isSetOnfe();
            list.add(Boolean.valueOf(present_onfe));
            if (present_onfe) {
                list.add(this.onfe);
            }
            boolean present_jtue = isSetJtue();
            list.add(Boolean.valueOf(present_jtue));
            if (present_jtue) {
                list.add(this.jtue);
            }
            boolean present_ue = isSetUe();
            list.add(Boolean.valueOf(present_ue));
            if (present_ue) {
                list.add(this.ue);
            }
            boolean present_ipe = isSetIpe();
            list.add(Boolean.valueOf(present_ipe));
            if (present_ipe) {
                list.add(this.ipe);
            }
            return list.hashCode();
        }

        /**
         * Compares fields in id order, and the first difference decides. For each field an unset value
         * sorts before a set one, because false compares below true. A null argument throws
         * NullPointerException.
         */
        public final int compareTo(Journeys.updateJourneyTag_result other) {
            // Instances of different classes are ordered by class name.
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }
            int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            // Values are compared only when both are set, since the presence check above already
            // returned if they differ.
            if (isSetSuccess()) {
                lastComparison = TBaseHelper.compareTo(this.success, other.success);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetAe()) {
                lastComparison = TBaseHelper.compareTo(this.ae, other.ae);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetOnfe()).compareTo(Boolean.valueOf(other.isSetOnfe()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetOnfe()) {
                lastComparison = TBaseHelper.compareTo(this.onfe, other.onfe);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetJtue()).compareTo(Boolean.valueOf(other.isSetJtue()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetJtue()) {
                lastComparison = TBaseHelper.compareTo(this.jtue, other.jtue);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(other.isSetUe()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetUe()) {
                lastComparison = TBaseHelper.compareTo(this.ue, other.ue);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetIpe()).compareTo(Boolean.valueOf(other.isSetIpe()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetIpe()) {
                lastComparison = TBaseHelper.compareTo(this.ipe, other.ipe);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        /**
         * Reads using whichever scheme the protocol reports. A protocol whose scheme class is not
         * registered makes the lookup return null.
         */
        public final void read(TProtocol iprot) throws TException {
            ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
        }

        /**
         * Writes using the same scheme lookup as read.
         */
        public final void write(TProtocol oprot) throws TException {
            ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
        }

        /**
         * Lists all six fields in id order and prints unset ones as "null".
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder("updateJourneyTag_result(");
            sb.append("success:");
            if (this.success == null) {
                sb.append("null");
            } else {
                sb.append(this.success);
            }
            sb.append(", ");
            sb.append("ae:");
            if (this.ae == null) {
                sb.append("null");
            } else {
                sb.append(this.ae);
            }
            sb.append(", ");
            sb.append("onfe:");
            if (this.onfe == null) {
                sb.append("null");
            } else {
                sb.append(this.onfe);
            }
            sb.append(", ");
            sb.append("jtue:");
            if (this.jtue == null) {
                sb.append("null");
            } else {
                sb.append(this.jtue);
            }
            sb.append(", ");
            sb.append("ue:");
            if (this.ue == null) {
                sb.append("null");
            } else {
                sb.append(this.ue);
            }
            sb.append(", ");
            sb.append("ipe:");
            if (this.ipe == null) {
                sb.append("null");
            } else {
                sb.append(this.ipe);
            }
            sb.append(")");
            return sb.toString();
        }

      @Override
      public void clear() {
        this.ae = null;
        this.ipe = null;
        this.jtue = null;
        this.onfe = null;
        this.success = null;
        this.ue = null;
      }

      @Override
      public updateJourneyTag_result deepCopy() {
        return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
      }
      @Override
      public _Fields fieldForId(int fieldId) {
        for (_Fields f : _Fields.values()) {
          if (f.getThriftFieldId() == fieldId) {
            return f;
          }
        }
        return null;
      }

      @Override
      public boolean isSet(_Fields field) {
        return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
      }

      @Override
      public Object getFieldValue(_Fields field) {
        return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
      }

      @Override
      public void setFieldValue(_Fields field, Object value) {
        com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
      }
    }

    /**
     * Arguments of the uploadCydeTo call: an authentication token at field id 1 and an upload
     * request at field id 2. Both are required, and validate() enforces this on every read and write.
     */
    public static class uploadCydeTo_args implements TBase, Serializable, Cloneable, Comparable {
     public static final TStruct STRUCT_DESC = new TStruct("uploadCydeTo_args");

     /**
      * Peers match fields on the wire by id and type, not by name. Changing the id 1 or the STRING
      * type breaks decoding on the other side.
      */
     public static final TField AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", TType.STRING, (short)1);

     public static final TField JOURNEY_PART_UPLOAD_REQUEST_FIELD_DESC = new TField("cydeToUploadRequest", TType.STRUCT, (short)2);


     public String authenticationToken;
     public CydeToUploadRequest cydeToUploadRequest;

     /** The set of fields this struct contains. */
     public enum _Fields implements TFieldIdEnum {
       AUTHENTICATION_TOKEN((short)1, "authenticationToken"),
       JOURNEY_PART_UPLOAD_REQUEST((short)2, "cydeToUploadRequest");

       /**
        * Maps each wire field name to its constant. The static block below fills it once from all
        * constants, keyed by _fieldName.
        */
       public static final java.util.HashMap<String,_Fields> byName = new java.util.HashMap<String,_Fields>();

       static {
         java.util.Iterator iterator = java.util.EnumSet.allOf(_Fields.class).iterator();

         _Fields field;
         while(iterator.hasNext()) {
             field = (_Fields)iterator.next();
           byName.put(field._fieldName, field);
         }

       }

       private final short _thriftId;
       private final String _fieldName;

       private _Fields(short thriftId, String fieldName) {
         this._thriftId = thriftId;
         this._fieldName = fieldName;
       }

       public short getThriftFieldId() {
         return this._thriftId;
       }

       public String getFieldName() {
         return _fieldName;
       }
     }

     public static final Map<_Fields, FieldMetaData> META_DATA_MAP;

     static {
       EnumMap map = new EnumMap(_Fields.class);
       // Requirement byte 1 is REQUIRED, which agrees with validate(). Value type 11 is TType.STRING
       // and 12 is TType.STRUCT.
       map.put(_Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte) 1, new FieldValueMetaData((byte) 11)));
       map.put(_Fields.JOURNEY_PART_UPLOAD_REQUEST, new FieldMetaData("cydeToUploadRequest", (byte)1, new StructMetaData((byte)12, CydeToUploadRequest.class)));
       META_DATA_MAP = Collections.unmodifiableMap(map);
       // Registers the map by class so that FieldMetaData lookups for this struct can find it.
       FieldMetaData.addStructMetaDataMap(Journeys.uploadCydeTo_args.class, META_DATA_MAP);
     }

     public uploadCydeTo_args() {
     }

    /** Returns true if field authenticationToken is set (has been assigned a value) and false otherwise */
    public boolean isSetAuthenticationToken() {
       return this.authenticationToken != null;
    }

    /** Returns true if field cydeToUploadRequest is set (has been assigned a value) and false otherwise */
    public boolean isSetCydeToUploadRequest() {
       return this.cydeToUploadRequest != null;
    }

     /**
      * Fields are compared in id order. Two values match when both are unset, or both are set and
      * equal. A null or foreign object gives false.
      */
     public boolean equals(Object other) {
       if(other == null) {
         return false;
       }
       if(other instanceof Journeys.uploadCydeTo_args) {
         Journeys.uploadCydeTo_args that = (Journeys.uploadCydeTo_args)other;
         boolean thisPresent = this.isSetAuthenticationToken();
         boolean thatPresent = that.isSetAuthenticationToken();
         if(!thisPresent && !thatPresent || thisPresent && thatPresent && this.authenticationToken.equals(that.authenticationToken)) {
           thisPresent = this.isSetCydeToUploadRequest();
           thatPresent = that.isSetCydeToUploadRequest();
           if(!thisPresent && !thatPresent || thisPresent && thatPresent && this.cydeToUploadRequest.equals(that.cydeToUploadRequest)) {
             return true;
           }
         }
       }
       return false;
     }

     /**
      * Each field adds a presence flag, and adds its value only when set. An unset field and a set
      * field therefore never contribute alike.
      */
     public int hashCode() {
       ArrayList list = new ArrayList();
       boolean present = this.isSetAuthenticationToken();
       list.add(Boolean.valueOf(present));
       if(present) {
         list.add(this.authenticationToken);
       }

       present = this.isSetCydeToUploadRequest();
       list.add(Boolean.valueOf(present));
       if(present) {
         list.add(this.cydeToUploadRequest);
       }

       return list.hashCode();
     }

     /**
      * The cast fails for an unrelated type, and a null argument fails at getClass(). Within this
      * type, fields are ordered in id order. An unset field sorts before a set one because false is
      * less than true. The values are compared only when both sides are set.
      */
     public int compareTo(Object other) {
       Journeys.uploadCydeTo_args that = (Journeys.uploadCydeTo_args)other;
       if(!this.getClass().equals(that.getClass())) {
         return this.getClass().getName().compareTo(that.getClass().getName());
       } else {
         int result = Boolean.valueOf(this.isSetAuthenticationToken()).compareTo(Boolean.valueOf(that.isSetAuthenticationToken()));
         if(result != 0) {
           return result;
         } else {
           if(this.isSetAuthenticationToken()) {
             result = TBaseHelper.compareTo(this.authenticationToken, that.authenticationToken);
             if(result != 0) {
               return result;
             }
           }

           result = Boolean.valueOf(this.isSetCydeToUploadRequest()).compareTo(Boolean.valueOf(that.isSetCydeToUploadRequest()));
           if(result != 0) {
             return result;
           } else {
             if(this.isSetCydeToUploadRequest()) {
               result = TBaseHelper.compareTo(this.cydeToUploadRequest, that.cydeToUploadRequest);
               if(result != 0) {
                 return result;
               }
             }

             return 0;
           }
         }
       }
     }

     /**
      * Picks the scheme registered for protocol.getScheme(). Checked exceptions from the scheme pass
      * through undeclared by way of sneakyThrow.
      */
     public void read(TProtocol protocol) {
       try {
         ((SchemeFactory)SCHEME_FACTORIES.get(protocol.getScheme())).getScheme().read(protocol, this);
       } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
       }
     }

     /**
      * Same dispatch as read(). Writing through the standard scheme validates first.
      */
     public void write(TProtocol protocol) {
       try {
         ((SchemeFactory)SCHEME_FACTORIES.get(protocol.getScheme())).getScheme().write(protocol, this);
       } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
       }
     }

     public String toString() {
       StringBuilder builder = new StringBuilder("uploadCydeTo_args(");
       builder.append("authenticationToken:");
       if(this.authenticationToken == null) {
         builder.append("null");
       } else {
         builder.append(this.authenticationToken);
       }

       builder.append(", ");

       builder.append("cydeToUploadRequest:");
       if(this.cydeToUploadRequest == null) {
         builder.append("null");
       } else {
         builder.append(this.cydeToUploadRequest);
       }

       builder.append(")");
       return builder.toString();
     }

     /**
      * The token is checked first, so when both fields are missing only authenticationToken is
      * reported. The message embeds toString(), including the token value.
      */
     public void validate() {
       try {
         if(this.authenticationToken == null) {
           throw new TProtocolException("Required field \'authenticationToken\' was not present! Struct: " + this.toString());
         } else if(this.cydeToUploadRequest == null) {
           throw new TProtocolException("Required field \'cydeToUploadRequest\' was not present! Struct: " + this.toString());
         }
       } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
       }
     }

     /**
      * Java serialization goes through the compact protocol instead of default field copying. A
      * missing required field fails validation here, and the TException is wrapped in IOException.
      */
     private void writeObject(ObjectOutputStream out) throws IOException {
       try {
         // write() may throw TException without declaring it
         if (false) {
           throw (TException) null;
         }
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
       } catch (TException e) {
         throw new IOException(e);
       }
     }

     /**
      * Mirror of writeObject(). validate() runs at the end of the read, so a stream that lacks a
      * required field fails with IOException.
      */
     private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
       try {
         // read() may throw TException without declaring it
         if (false) {
           throw (TException) null;
         }
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
       } catch (TException e) {
         throw new IOException(e);
       }
     }

     // Rethrows any throwable, checked or not, without declaring it.
     private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
       throw (T) thrown;
     }


    public static final class StandardSchemeImpl extends StandardScheme {

       public void read(TProtocol protocol, TBase base) throws TException {
         Journeys.uploadCydeTo_args struct = (Journeys.uploadCydeTo_args)base;
         protocol.readStructBegin();
         while(true) {
           TField field = protocol.readFieldBegin();
           // Type 0 is the stop marker that ends the struct. validate() runs only after every field is
           // consumed, so fields may arrive in any order.
           if(field.type == 0) {
             protocol.readStructEnd();
             struct.validate();
             return;
           }

           switch(field.id) {
           case 1:
             // A known id with an unexpected type is skipped and the field stays null. For a required
             // field, validate() then rejects the struct.
             if(field.type == 11) {
               struct.authenticationToken = protocol.readString();
             } else {
               TProtocolUtil.skip(protocol, field.type);
             }
             break;
           case 2:
             if(field.type == 12) {
               // A new instance is created for each occurrence, so a repeated id 2 replaces the
               // earlier value.
               struct.cydeToUploadRequest = new CydeToUploadRequest();
               struct.cydeToUploadRequest.read(protocol);
             } else {
               TProtocolUtil.skip(protocol, field.type);
             }
             break;
           // Unknown ids are skipped, so a struct carrying extra fields still decodes.
           default:
             TProtocolUtil.skip(protocol, field.type);
             break;
           }

           protocol.readFieldEnd();
         }
       }

       public void write(TProtocol protocol, TBase base) throws TException {
         Journeys.uploadCydeTo_args struct = (Journeys.uploadCydeTo_args)base;
         // Validation happens before anything is written, so a missing field fails without leaving
         // partial output on the protocol.
         struct.validate();
         protocol.writeStructBegin(Journeys.uploadCydeTo_args.STRUCT_DESC);
         if(struct.authenticationToken != null) {
           protocol.writeFieldBegin(Journeys.uploadCydeTo_args.AUTHENTICATION_TOKEN_FIELD_DESC);
           protocol.writeString(struct.authenticationToken);
           protocol.writeFieldEnd();
         }

         if(struct.cydeToUploadRequest != null) {
           protocol.writeFieldBegin(Journeys.uploadCydeTo_args.JOURNEY_PART_UPLOAD_REQUEST_FIELD_DESC);
           struct.cydeToUploadRequest.write(protocol);
           protocol.writeFieldEnd();
         }

         // The stop marker is what the reader waits for as type 0. Omitting it leaves the reader
         // consuming bytes past the struct.
         protocol.writeFieldStop();
         protocol.writeStructEnd();
       }
     }

     public static final class TupleSchemeImpl extends TupleScheme {

       public void write(TProtocol protocol, TBase base) {
         Journeys.uploadCydeTo_args struct = (Journeys.uploadCydeTo_args)base;
         TupleSchemeHelper.tuple(protocol);
         String authenticationToken = struct.authenticationToken;
         // tuple encoding is unavailable; always fails
         throw null;
       }

       public void read(TProtocol protocol, TBase base) {
         Journeys.uploadCydeTo_args struct = (Journeys.uploadCydeTo_args)base;
         TupleSchemeHelper.tuple(protocol);
         // tuple decoding is unavailable; always fails
         throw null;
       }
     }

     public static final class TupleSchemeFactory implements SchemeFactory {

       public IScheme getScheme() {
         return new TupleSchemeImpl();
       }
     }

     public static final class StandardSchemeFactory implements SchemeFactory {

       public IScheme getScheme() {
         return new StandardSchemeImpl();
       }
     }

    /**
     * Keyed by the scheme class that a protocol reports. read() and write() find their implementation
     * only through these two entries.
     */
    public static final HashMap SCHEME_FACTORIES = new HashMap();

     static
     {
       SCHEME_FACTORIES.put(StandardScheme.class, new StandardSchemeFactory());
       SCHEME_FACTORIES.put(TupleScheme.class, new TupleSchemeFactory());

     }

      @Override
      public void clear() {
        this.authenticationToken = null;
        this.cydeToUploadRequest = null;
      }

      @Override
      public uploadCydeTo_args deepCopy() {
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
     * Outcome of the uploadCydeTo call: a response at id 0 and three exception slots at ids 1 to
     * 3. Nothing here enforces that exactly one is set. Reading and writing accept none, one or
     * several.
     */
    public static class uploadCydeTo_result implements TBase, Serializable, Cloneable, Comparable {


     public static final TStruct STRUCT_DESC = new TStruct("uploadCydeTo_result");

     /**
      * Id 0 carries the call's return value, and the declared exceptions use ids 1 to 3. Peers decode
      * by these ids, so they must stay unchanged.
      */
     public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);

     public static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);

     public static final TField IPE_FIELD_DESC = new TField("ipe", TType.STRUCT, (short)2);

     public static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)3);

     public CydeToUploadResponse success;
     public AuthenticationException ae;
     public InvalidParameterException ipe;
     public UnavailableException ue;

     /** The set of fields this struct contains. */
     public enum _Fields implements TFieldIdEnum {
       SUCCESS((short)0, "success"),
       AE((short)1, "ae"),
       IPE((short)2, "ipe"),
       UE((short)3, "ue");

       public static final java.util.HashMap<String,_Fields> byName = new java.util.HashMap<String,_Fields>();

       static {
         java.util.Iterator iterator = java.util.EnumSet.allOf(_Fields.class).iterator();

         _Fields field;
         while(iterator.hasNext()) {
             field = (_Fields)iterator.next();
           byName.put(field._fieldName, field);
         }

       }

       private final short _thriftId;
       private final String _fieldName;

       private _Fields(short thriftId, String fieldName) {
         this._thriftId = thriftId;
         this._fieldName = fieldName;
       }

       public short getThriftFieldId() {
         return this._thriftId;
       }

       public String getFieldName() {
         return _fieldName;
       }
     }

     public static final Map<_Fields, FieldMetaData> META_DATA_MAP;

     static {
       EnumMap map = new EnumMap(_Fields.class);
       // Requirement byte 3 is DEFAULT, so no field is mandatory. The exception entries record only
       // the STRUCT type (12), without a class, unlike success.
       map.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData((byte) 12, CydeToUploadResponse.class)));
       map.put(_Fields.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
       map.put(_Fields.IPE, new FieldMetaData("ipe", (byte) 3, new FieldValueMetaData((byte) 12)));
       map.put(_Fields.UE, new FieldMetaData("ue", (byte) 3, new FieldValueMetaData((byte) 12)));
       META_DATA_MAP = Collections.unmodifiableMap(map);
       FieldMetaData.addStructMetaDataMap(Journeys.uploadCydeTo_result.class, META_DATA_MAP);
     }

     public uploadCydeTo_result() {
     }

    /** Returns true if field success is set (has been assigned a value) and false otherwise */
    public boolean isSetSuccess() {
       return this.success != null;
    }

    /** Returns true if field ae is set (has been assigned a value) and false otherwise */
    public boolean isSetAe() {
       return this.ae != null;
    }

    /** Returns true if field ipe is set (has been assigned a value) and false otherwise */
    public boolean isSetIpe() {
       return this.ipe != null;
    }

    /** Returns true if field ue is set (has been assigned a value) and false otherwise */
    public boolean isSetUe() {
       return this.ue != null;
    }

     /**
      * Fields are compared in id order. Each pair matches when both are unset, or both are set and
      * equal by that field type's own comparison. Null or a foreign object gives false.
      */
     public boolean equals(Object other) {
       if(other == null) {
         return false;
       }
       if(other instanceof Journeys.uploadCydeTo_result) {
         Journeys.uploadCydeTo_result that = (Journeys.uploadCydeTo_result)other;
         boolean thisPresent = this.isSetSuccess();
         boolean thatPresent = that.isSetSuccess();
         if(!thisPresent && !thatPresent || thisPresent && thatPresent && this.success.equals(that.success)) {
           thisPresent = this.isSetAe();
           thatPresent = that.isSetAe();
           if(!thisPresent && !thatPresent || thisPresent && thatPresent && this.ae.equals(that.ae)) {
             thisPresent = this.isSetIpe();
             thatPresent = that.isSetIpe();
             if(!thisPresent && !thatPresent || thisPresent && thatPresent && this.ipe.equals(that.ipe)) {
               thisPresent = this.isSetUe();
               thatPresent = that.isSetUe();
               if(!thisPresent && !thatPresent || thisPresent && thatPresent && this.ue.equals(that.ue)) {
                 return true;
               }
             }
           }
         }
       }
       return false;
     }

     /**
      * Each field adds a presence flag before its value. An unset field therefore still affects the
      * hash, as a false flag, and differs from a set one.
      */
     public int hashCode() {
       ArrayList list = new ArrayList();
       boolean present = this.isSetSuccess();
       list.add(Boolean.valueOf(present));
       if(present) {
         list.add(this.success);
       }

       present = this.isSetAe();
       list.add(Boolean.valueOf(present));
       if(present) {
         list.add(this.ae);
       }

       present = this.isSetIpe();
       list.add(Boolean.valueOf(present));
       if(present) {
         list.add(this.ipe);
       }

       present = this.isSetUe();
       list.add(Boolean.valueOf(present));
       if(present) {
         list.add(this.ue);
       }

       return list.hashCode();
     }

     /**
      * The cast fails for an unrelated type, and a null argument fails at getClass(). Fields are
      * ordered by id. Unset sorts before set, and the values are compared only when both are set.
      */
     public int compareTo(Object other) {
       Journeys.uploadCydeTo_result that = (Journeys.uploadCydeTo_result)other;
       if(!this.getClass().equals(that.getClass())) {
         return this.getClass().getName().compareTo(that.getClass().getName());
       } else {
         int result = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(that.isSetSuccess()));
         if(result != 0) {
           return result;
         } else {
           if(this.isSetSuccess()) {
             result = TBaseHelper.compareTo(this.success, that.success);
             if(result != 0) {
               return result;
             }
           }

           result = Boolean.valueOf(this.isSetAe()).compareTo(Boolean.valueOf(that.isSetAe()));
           if(result != 0) {
             return result;
           } else {
             if(this.isSetAe()) {
               result = TBaseHelper.compareTo(this.ae, that.ae);
               if(result != 0) {
                 return result;
               }
             }

             result = Boolean.valueOf(this.isSetIpe()).compareTo(Boolean.valueOf(that.isSetIpe()));
             if(result != 0) {
               return result;
             } else {
               if(this.isSetIpe()) {
                 result = TBaseHelper.compareTo(this.ipe, that.ipe);
                 if(result != 0) {
                   return result;
                 }
               }

               result = Boolean.valueOf(this.isSetUe()).compareTo(Boolean.valueOf(that.isSetUe()));
               if(result != 0) {
                 return result;
               } else {
                 if(this.isSetUe()) {
                   result = TBaseHelper.compareTo(this.ue, that.ue);
                   if(result != 0) {
                     return result;
                   }
                 }

                 return 0;
               }
             }
           }
         }
       }
     }

     /**
      * Dispatches on protocol.getScheme(). No validate() follows a read, so an empty result is
      * accepted.
      */
     public void read(TProtocol protocol) {
       try {
         ((SchemeFactory)SCHEME_FACTORIES.get(protocol.getScheme())).getScheme().read(protocol, this);
       } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
       }
     }

     public void write(TProtocol protocol) {
       try {
         ((SchemeFactory)SCHEME_FACTORIES.get(protocol.getScheme())).getScheme().write(protocol, this);
       } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
       }
     }

     public String toString() {
       StringBuilder builder = new StringBuilder("uploadCydeTo_result(");
       builder.append("success:");
       if(this.success == null) {
         builder.append("null");
       } else {
         builder.append(this.success);
       }

       builder.append(", ");

       builder.append("ae:");
       if(this.ae == null) {
         builder.append("null");
       } else {
         builder.append(this.ae);
       }

       builder.append(", ");

       builder.append("ipe:");
       if(this.ipe == null) {
         builder.append("null");
       } else {
         builder.append(this.ipe);
       }

       builder.append(", ");

       builder.append("ue:");
       if(this.ue == null) {
         builder.append("null");
       } else {
         builder.append(this.ue);
       }

       builder.append(")");
       return builder.toString();
     }

     /**
      * Serializes through the compact protocol. With no required fields and no validation, a result
      * with nothing set still writes out. TException surfaces as IOException.
      */
     private void writeObject(ObjectOutputStream out) throws IOException {
       try {
         // write() may throw TException without declaring it
         if (false) {
           throw (TException) null;
         }
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
       } catch (TException e) {
         throw new IOException(e);
       }
     }

     /**
      * Reads back what writeObject() produced. Decoding errors arrive as IOException.
      */
     private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
       try {
         // read() may throw TException without declaring it
         if (false) {
           throw (TException) null;
         }
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
       } catch (TException e) {
         throw new IOException(e);
       }
     }

     // Rethrows any throwable, checked or not, without declaring it.
     private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
       throw (T) thrown;
     }


    public static final class StandardSchemeImpl extends StandardScheme {

       public void read(TProtocol protocol, TBase base) throws TException {
         Journeys.uploadCydeTo_result struct = (Journeys.uploadCydeTo_result)base;
         protocol.readStructBegin();
         while(true) {
           TField field = protocol.readFieldBegin();
           // Type 0 is the stop marker. Unlike the args struct, the result is returned without
           // validation, whatever fields it holds.
           if(field.type == 0) {
             protocol.readStructEnd();
             return;
           }

           switch(field.id) {
           case 0:
             // A matching id with a non-STRUCT type is skipped, leaving that slot null.
             if(field.type == 12) {
               // A new instance is made for each occurrence, so a repeated id replaces the earlier
               // value.
               struct.success = new CydeToUploadResponse();
               struct.success.read(protocol);
             } else {
               TProtocolUtil.skip(protocol, field.type);
             }
             break;
           case 1:
             if(field.type == 12) {
               struct.ae = new AuthenticationException();
               struct.ae.read(protocol);
             } else {
               TProtocolUtil.skip(protocol, field.type);
             }
             break;
           case 2:
             if(field.type == 12) {
               struct.ipe = new InvalidParameterException();
               struct.ipe.read(protocol);
             } else {
               TProtocolUtil.skip(protocol, field.type);
             }
             break;
           case 3:
             if(field.type == 12) {
               struct.ue = new UnavailableException();
               struct.ue.read(protocol);
             } else {
               TProtocolUtil.skip(protocol, field.type);
             }
             break;
           // Unknown ids are skipped, so results carrying extra fields still decode.
           default:
             TProtocolUtil.skip(protocol, field.type);
             break;
           }

           protocol.readFieldEnd();
         }
       }

       /**
        * Every non-null field is written in id order. If several are set, all of them go out, and the
        * reader restores all of them.
        */
       public void write(TProtocol protocol, TBase base) throws TException {
         Journeys.uploadCydeTo_result struct = (Journeys.uploadCydeTo_result)base;
         protocol.writeStructBegin(Journeys.uploadCydeTo_result.STRUCT_DESC);
         if(struct.success != null) {
           protocol.writeFieldBegin(Journeys.uploadCydeTo_result.SUCCESS_FIELD_DESC);
           struct.success.write(protocol);
           protocol.writeFieldEnd();
         }

         if(struct.ae != null) {
           protocol.writeFieldBegin(Journeys.uploadCydeTo_result.AE_FIELD_DESC);
           struct.ae.write(protocol);
           protocol.writeFieldEnd();
         }

         if(struct.ipe != null) {
           protocol.writeFieldBegin(Journeys.uploadCydeTo_result.IPE_FIELD_DESC);
           struct.ipe.write(protocol);
           protocol.writeFieldEnd();
         }

         if(struct.ue != null) {
           protocol.writeFieldBegin(Journeys.uploadCydeTo_result.UE_FIELD_DESC);
           struct.ue.write(protocol);
           protocol.writeFieldEnd();
         }

         // The stop marker ends the struct. The reader returns when it sees type 0.
         protocol.writeFieldStop();
         protocol.writeStructEnd();
       }
     }

     public static final class TupleSchemeImpl extends TupleScheme {

       public void write(TProtocol protocol, TBase base) {
         Journeys.uploadCydeTo_result struct = (Journeys.uploadCydeTo_result)base;
         // Presence bits follow the field ids: bit 0 for success through bit 3 for ue.
         BitSet present = TupleSchemeHelper.bitSet(protocol);
         if(struct.isSetSuccess()) {
           present.set(0);
         }

         if(struct.isSetAe()) {
           present.set(1);
         }

         if(struct.isSetIpe()) {
           present.set(2);
         }

         if(struct.isSetUe()) {
           present.set(3);
         }

         // tuple encoding is unavailable; always fails
         throw null;
       }

       public void read(TProtocol protocol, TBase base) {
         Journeys.uploadCydeTo_result struct = (Journeys.uploadCydeTo_result)base;
         TupleSchemeHelper.tuple(protocol);
         // tuple decoding is unavailable; always fails
         throw null;
       }
     }

     public static final class TupleSchemeFactory implements SchemeFactory {

       public IScheme getScheme() {
         return new TupleSchemeImpl();
       }
     }

     public static final class StandardSchemeFactory implements SchemeFactory {

       public IScheme getScheme() {
         return new StandardSchemeImpl();
       }
     }

    /**
     * Keyed by the scheme class that a protocol reports. read() and write() reach their implementation
     * only through these two entries.
     */
    public static final HashMap SCHEME_FACTORIES = new HashMap();

     static
     {
       SCHEME_FACTORIES.put(StandardScheme.class, new StandardSchemeFactory());
       SCHEME_FACTORIES.put(TupleScheme.class, new TupleSchemeFactory());

     }

      @Override
      public void clear() {
        this.success = null;
        this.ae = null;
        this.ipe = null;
        this.ue = null;
      }

      @Override
      public uploadCydeTo_result deepCopy() {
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
     * Arguments of Journeys.getJourneySummariesWithScores: one page (limit, offset) of the
     * journeys the search criteria select that changed after updatedSince (epoch ms, 0 = all).
     */
    public static class getJourneySummariesWithScores_args extends com.drarorio.api.v3.definition.ThriftStruct {
      private static final String[] FIELDS = {"authenticationToken", "searchCriteria", "updatedSince", "limit", "offset"};

      public String authenticationToken;
      public com.drarorio.api.v3.definition.data.SearchCriteria searchCriteria;
      public Long updatedSince;
      public Integer limit;
      public Integer offset;

      @Override
      protected String[] fieldNames() {
        return FIELDS;
      }
    }
}
