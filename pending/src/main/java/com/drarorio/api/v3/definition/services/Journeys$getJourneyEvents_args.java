package com.drarorio.api.v3.definition.services;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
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

import support.TupleProtocols;

/**
 * Argument struct for the getJourneyEvents call. All three string fields are required, and a null
 * field means absent.
 */
public class Journeys$getJourneyEvents_args implements TBase,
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

	public static final Map<Journeys$getJourneyEvents_args._Fields, FieldMetaData> metaDataMap;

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
		Journeys$getJourneyEvents_args args = (Journeys$getJourneyEvents_args) obj;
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
		if (obj instanceof Journeys$getJourneyEvents_args) {
			Journeys$getJourneyEvents_args args = (Journeys$getJourneyEvents_args) obj;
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
				Journeys$getJourneyEvents_args.class, metaDataMap);
	}

	public static final class ArgsTupleScheme extends
			TupleScheme<Journeys$getJourneyEvents_args> {

		// Always fails with a NullPointerException.
		public final void read(TProtocol tprotocol, Journeys$getJourneyEvents_args args) {
			TupleProtocols.of(tprotocol);
			throw null;
		}

		// Always fails with a NullPointerException.
		public final void write(TProtocol tprotocol, Journeys$getJourneyEvents_args args) {
			TupleProtocols.of(tprotocol);
			String authenticationToken = args.authenticationToken;
			throw null;
		}

	}

	public static final class ArgsTupleSchemeFactory implements SchemeFactory {
		public final IScheme getScheme() {
			return new ArgsTupleScheme();
		}
	}

	public static final class ArgsStandardScheme extends StandardScheme<Journeys$getJourneyEvents_args> {

		public final void read(TProtocol tprotocol,
				Journeys$getJourneyEvents_args args) throws TException {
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
				Journeys$getJourneyEvents_args args) throws TException {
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
	}

}
