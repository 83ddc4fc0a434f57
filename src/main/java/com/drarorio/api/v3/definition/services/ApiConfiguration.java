/*
 * Holds a set of AWS-related settings as a Thrift struct that can be read from and written to a
 * Thrift protocol: access key, secret, token, SNS ARN and URL, S3 bucket and URL, and three long
 * values named created, expiration and expiresInMillis. A string field counts as present when it
 * is non-null, while the three longs record presence in a shared bit mask because a primitive
 * cannot be null. read and write look up a scheme factory in the schemes map by the protocol's
 * scheme class, and the standard scheme walks field ids 1 to 10. Java serialization is routed
 * through the compact protocol. equals, hashCode, compareTo and toString visit all ten fields in
 * id order.
 */
package com.drarorio.api.v3.definition.services;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Конфигурация API: учётные данные AWS, ARN и адрес SNS, бакет и адрес S3, время создания и истечения.
 */
public class ApiConfiguration implements org.apache.thrift.TBase<ApiConfiguration, ApiConfiguration._Fields>, java.io.Serializable, Cloneable, Comparable<ApiConfiguration> {
	/**
	 * Struct name passed to writeStructBegin at the start of every standard-scheme write.
	 */
	public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ApiConfiguration");

	/**
	 * Each descriptor pairs a wire name, a wire type and a field id. The ids 1 to 10 must stay in
	 * step with the _Fields constants, findByThriftId and the case labels in the standard scheme's
	 * read, or fields would be skipped or read into the wrong member.
	 */
	public static final org.apache.thrift.protocol.TField AWS_KEY_FIELD_DESC = new org.apache.thrift.protocol.TField("awsKey", org.apache.thrift.protocol.TType.STRING, (short)1);
	public static final org.apache.thrift.protocol.TField AWS_SECRET_FIELD_DESC = new org.apache.thrift.protocol.TField("awsSecret", org.apache.thrift.protocol.TType.STRING, (short)2);
	public static final org.apache.thrift.protocol.TField SNS_ARN_FIELD_DESC = new org.apache.thrift.protocol.TField("snsArn", org.apache.thrift.protocol.TType.STRING, (short)3);
	public static final org.apache.thrift.protocol.TField S3_BUCKET_FIELD_DESC = new org.apache.thrift.protocol.TField("s3Bucket", org.apache.thrift.protocol.TType.STRING, (short)4);
	public static final org.apache.thrift.protocol.TField AWS_TOKEN_FIELD_DESC = new org.apache.thrift.protocol.TField("awsToken", org.apache.thrift.protocol.TType.STRING, (short)5);
	public static final org.apache.thrift.protocol.TField CREATED_FIELD_DESC = new org.apache.thrift.protocol.TField("created", org.apache.thrift.protocol.TType.I64, (short)6);
	public static final org.apache.thrift.protocol.TField EXPIRATION_FIELD_DESC = new org.apache.thrift.protocol.TField("expiration", org.apache.thrift.protocol.TType.I64, (short)7);
	public static final org.apache.thrift.protocol.TField EXPIRES_IN_MILLIS_FIELD_DESC = new org.apache.thrift.protocol.TField("expiresInMillis", org.apache.thrift.protocol.TType.I64, (short)8);
	public static final org.apache.thrift.protocol.TField S3_URL_FIELD_DESC = new org.apache.thrift.protocol.TField("s3Url", org.apache.thrift.protocol.TType.STRING, (short)9);
	public static final org.apache.thrift.protocol.TField SNS_URL_FIELD_DESC = new org.apache.thrift.protocol.TField("snsUrl", org.apache.thrift.protocol.TType.STRING, (short)10);

	/**
	 * read and write index this map with the protocol's getScheme() result, so a protocol
	 * reporting a scheme class not registered here makes get return null and the chained
	 * getScheme() call throw NullPointerException.
	 */
	public static final HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
	static {
		schemes.put(StandardScheme.class, new ApiConfigurationStandardSchemeFactory());
		schemes.put(TupleScheme.class, new ApiConfigurationTupleSchemeFactory());
	}


	/**
	 * Required: validate throws if this is null. A null value also means unset, so the string
	 * fields need no separate isset bit.
	 */
	public String awsKey; // required

	public String awsSecret; // required

	public String snsArn; // required

	public String s3Bucket; // required

	public String awsToken; // required

	/**
	 * Required, but a primitive cannot be null and 0 is a legal value. Presence is therefore
	 * tracked by bit __CREATED_ISSET_ID of __isset_bitfield. Assigning this field directly leaves
	 * that bit unchanged.
	 */
	public long created; // required

	public long expiration; // required

	public long expiresInMillis; // required

	/**
	 * Optional (DEFAULT requirement in metaDataMap). validate does not check it, and the standard
	 * scheme's write leaves it out when it is null.
	 */
	public String s3Url;

	public String snsUrl;


	/**
	 * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
	 */
	public enum _Fields implements org.apache.thrift.TFieldIdEnum {
		/**
		 * The short is the wire field id and the string the wire name. Both must match the
		 * FIELD_DESC constants above.
		 */
		AWS_KEY((short)1, "awsKey"),
		AWS_SECRET((short)2, "awsSecret"),
		SNS_ARN((short)3, "snsArn"),
		S3_BUCKET((short)4, "s3Bucket"),
		AWS_TOKEN((short)5, "awsToken"),
		CREATED((short)6, "created"),
		EXPIRATION((short)7, "expiration"),
		EXPIRES_IN_MILLIS((short)8, "expiresInMillis"),
		S3_URL((short)9, "s3Url"),
		SNS_URL((short)10, "snsUrl");

		/**
		 * Filled once from getFieldName, so a lookup by wire name such as "s3Url" returns S3_URL,
		 * and any unknown name returns null.
		 */
		public static final HashMap<String, _Fields> byName = new HashMap<String, _Fields>();

		static {
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/**
		 * Find the _Fields constant that matches fieldId, or null if its not found.
		 */
		public static _Fields findByThriftId(int fieldId) {
			// Maps a wire id to its constant. An unknown id returns null rather than throwing, and
			// fieldForId passes that null on unchanged.
			switch(fieldId) {
				case 1: // AWS_KEY
					return AWS_KEY;
				case 2: // AWS_SECRET
					return AWS_SECRET;
				case 3: // SNS_ARN
					return SNS_ARN;
				case 4: // S3_BUCKET
					return S3_BUCKET;
				case 5: // AWS_TOKEN
					return AWS_TOKEN;
				case 6: // CREATED
					return CREATED;
				case 7: // EXPIRATION
					return EXPIRATION;
				case 8: // EXPIRES_IN_MILLIS
					return EXPIRES_IN_MILLIS;
				case 9: // S3_URL
					return S3_URL;
				case 10: // SNS_URL
					return SNS_URL;
				default:
					return null;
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

	// isset id assignments
	private static final int __CREATED_ISSET_ID = 0;
	private static final int __EXPIRATION_ISSET_ID = 1;
	private static final int __EXPIRESINMILLIS_ISSET_ID = 2;
	/**
	 * Bits 0, 1 and 2 flag created, expiration and expiresInMillis. After reading only created and
	 * expiration, for example, the value is binary 011, which is 3, and isSetExpiresInMillis
	 * reports false.
	 */
	private byte __isset_bitfield = 0;
	public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
	static {
		// An EnumMap keyed by _Fields keeps the entries in id order. It is wrapped as unmodifiable
		// and registered with FieldMetaData so the requirement and wire type of each field can be
		// looked up by class.
		Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
		tmpMap.put(_Fields.AWS_KEY, new org.apache.thrift.meta_data.FieldMetaData("awsKey", org.apache.thrift.TFieldRequirementType.REQUIRED, 
				new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
		tmpMap.put(_Fields.AWS_SECRET, new org.apache.thrift.meta_data.FieldMetaData("awsSecret", org.apache.thrift.TFieldRequirementType.REQUIRED, 
				new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
		tmpMap.put(_Fields.SNS_ARN, new org.apache.thrift.meta_data.FieldMetaData("snsArn", org.apache.thrift.TFieldRequirementType.REQUIRED, 
				new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
		tmpMap.put(_Fields.S3_BUCKET, new org.apache.thrift.meta_data.FieldMetaData("s3Bucket", org.apache.thrift.TFieldRequirementType.REQUIRED, 
				new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
		tmpMap.put(_Fields.AWS_TOKEN, new org.apache.thrift.meta_data.FieldMetaData("awsToken", org.apache.thrift.TFieldRequirementType.REQUIRED, 
				new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
		tmpMap.put(_Fields.CREATED, new org.apache.thrift.meta_data.FieldMetaData("created", org.apache.thrift.TFieldRequirementType.REQUIRED, 
				new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
		tmpMap.put(_Fields.EXPIRATION, new org.apache.thrift.meta_data.FieldMetaData("expiration", org.apache.thrift.TFieldRequirementType.REQUIRED, 
				new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
		tmpMap.put(_Fields.EXPIRES_IN_MILLIS, new org.apache.thrift.meta_data.FieldMetaData("expiresInMillis", org.apache.thrift.TFieldRequirementType.REQUIRED, 
				new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
		tmpMap.put(_Fields.S3_URL, new org.apache.thrift.meta_data.FieldMetaData("s3Url", org.apache.thrift.TFieldRequirementType.DEFAULT, 
				new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
		tmpMap.put(_Fields.SNS_URL, new org.apache.thrift.meta_data.FieldMetaData("snsUrl", org.apache.thrift.TFieldRequirementType.DEFAULT, 
				new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ApiConfiguration.class, metaDataMap);
	}

	/**
	 * Leaves every string null, every long 0 and the bit mask 0. validate therefore fails until
	 * the five required strings are assigned, and all three long isset checks report false.
	 */
	public ApiConfiguration() {
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public ApiConfiguration(ApiConfiguration other) {
		// The bit mask is copied first so that the three longs keep their isset state. Strings are
		// immutable, so sharing the references gives an independent copy. The longs are copied
		// whatever their bits say.
		__isset_bitfield = other.__isset_bitfield;
		if (other.isSetAwsKey()) {
			this.awsKey = other.awsKey;
		}
		if (other.isSetAwsSecret()) {
			this.awsSecret = other.awsSecret;
		}
		if (other.isSetSnsArn()) {
			this.snsArn = other.snsArn;
		}
		if (other.isSetS3Bucket()) {
			this.s3Bucket = other.s3Bucket;
		}
		if (other.isSetAwsToken()) {
			this.awsToken = other.awsToken;
		}
		this.created = other.created;
		this.expiration = other.expiration;
		this.expiresInMillis = other.expiresInMillis;
		if (other.isSetS3Url()) {
			this.s3Url = other.s3Url;
		}
		if (other.isSetSnsUrl()) {
			this.snsUrl = other.snsUrl;
		}
	}

	/**
	 * Delegates to the copy constructor, so the result shares no mutable state with this object.
	 */
	public ApiConfiguration deepCopy() {
		return new ApiConfiguration(this);
	}

	@Override
	public void clear() {
		// Each long is zeroed and its bit cleared together, so isSet for it reports false
		// afterwards instead of treating 0 as an assigned value.
		this.awsKey = null;
		this.awsSecret = null;
		this.snsArn = null;
		this.s3Bucket = null;
		this.awsToken = null;
		__isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CREATED_ISSET_ID);
		this.created = 0;
		__isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __EXPIRATION_ISSET_ID);
		this.expiration = 0;
		__isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __EXPIRESINMILLIS_ISSET_ID);
		this.expiresInMillis = 0;
		this.s3Url = null;
		this.snsUrl = null;
	}

	/** Returns true if field awsKey is set (has been assigned a value) and false otherwise */
	public final boolean isSetAwsKey() {
		// Presence is just non-null, so an empty string counts as set and passes validate.
		return this.awsKey != null;
	}

	/** Returns true if field awsSecret is set (has been assigned a value) and false otherwise */
	public final boolean isSetAwsSecret() {
		return this.awsSecret != null;
	}

	/** Returns true if field snsArn is set (has been assigned a value) and false otherwise */
	public final boolean isSetSnsArn() {
		return this.snsArn != null;
	}

	/** Returns true if field s3Bucket is set (has been assigned a value) and false otherwise */
	public final boolean isSetS3Bucket() {
		return this.s3Bucket != null;
	}

	/** Returns true if field awsToken is set (has been assigned a value) and false otherwise */
	public final boolean isSetAwsToken() {
		return this.awsToken != null;
	}

	/** Returns true if field created is set (has been assigned a value) and false otherwise */
	public final boolean isSetCreated() {
		return EncodingUtils.testBit(__isset_bitfield, __CREATED_ISSET_ID);
	}

	/**
	 * Only sets the bit and does not touch the value. Code that assigns created directly must call
	 * this for isSetCreated and compareTo to treat the value as present.
	 */
	public final void setCreatedIsSet() {
		__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CREATED_ISSET_ID, true);
	}

	/** Returns true if field expiration is set (has been assigned a value) and false otherwise */
	public final boolean isSetExpiration() {
		return EncodingUtils.testBit(__isset_bitfield, __EXPIRATION_ISSET_ID);
	}

	public final void setExpirationIsSet() {
		__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __EXPIRATION_ISSET_ID, true);
	}

	/** Returns true if field expiresInMillis is set (has been assigned a value) and false otherwise */
	public final boolean isSetExpiresInMillis() {
		return EncodingUtils.testBit(__isset_bitfield, __EXPIRESINMILLIS_ISSET_ID);
	}

	public final void setExpiresInMillisIsSet() {
		__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __EXPIRESINMILLIS_ISSET_ID, true);
	}

	/** Returns true if field s3Url is set (has been assigned a value) and false otherwise */
	public final boolean isSetS3Url() {
		return this.s3Url != null;
	}

	/** Returns true if field snsUrl is set (has been assigned a value) and false otherwise */
	public final boolean isSetSnsUrl() {
		return this.snsUrl != null;
	}

	/**
	 * Generic setter keyed by _Fields. A string field takes the value cast to String, and null
	 * unsets it. For the longs, null clears only the isset bit and leaves the previous number in
	 * the field. A non-null value must be a Long, because an Integer would fail the cast with
	 * ClassCastException.
	 */
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case AWS_KEY:
			this.awsKey = (String)value;
			break;

		case AWS_SECRET:
			this.awsSecret = (String)value;
			break;

		case SNS_ARN:
			this.snsArn = (String)value;
			break;

		case S3_BUCKET:
			this.s3Bucket = (String)value;
			break;

		case AWS_TOKEN:
			this.awsToken = (String)value;
			break;

		case CREATED:
			if (value == null) {
				__isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CREATED_ISSET_ID);
			} else {
				// The value is unboxed before the bit is set, so a failed cast leaves both the
				// value and the bit as they were.
				this.created = (Long)value;
				setCreatedIsSet();
			}
			break;

		case EXPIRATION:
			if (value == null) {
				__isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __EXPIRATION_ISSET_ID);
			} else {
				this.expiration = (Long)value;
				setExpirationIsSet();
			}
			break;

		case EXPIRES_IN_MILLIS:
			if (value == null) {
				__isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __EXPIRESINMILLIS_ISSET_ID);
			} else {
				this.expiresInMillis = (Long)value;
				setExpiresInMillisIsSet();
			}
			break;

		case S3_URL:
			this.s3Url = (String)value;
			break;

		case SNS_URL:
			this.snsUrl = (String)value;
			break;

		}
	}

	/**
	 * Long values are boxed whatever their isset bit says, so an unset created comes back as 0L
	 * rather than null. The trailing throw is reached only if _Fields gains a constant without a
	 * case here.
	 */
	public Object getFieldValue(_Fields field) {
		switch (field) {
		case AWS_KEY:
			return this.awsKey;

		case AWS_SECRET:
			return this.awsSecret;

		case SNS_ARN:
			return this.snsArn;

		case S3_BUCKET:
			return this.s3Bucket;

		case AWS_TOKEN:
			return this.awsToken;

		case CREATED:
			return Long.valueOf(this.created);

		case EXPIRATION:
			return Long.valueOf(this.expiration);

		case EXPIRES_IN_MILLIS:
			return Long.valueOf(this.expiresInMillis);

		case S3_URL:
			return this.s3Url;

		case SNS_URL:
			return this.snsUrl;

		}
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	public boolean isSet(_Fields field) {
		// A null field is rejected up front with IllegalArgumentException rather than failing
		// inside the switch.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case AWS_KEY:
			return isSetAwsKey();
		case AWS_SECRET:
			return isSetAwsSecret();
		case SNS_ARN:
			return isSetSnsArn();
		case S3_BUCKET:
			return isSetS3Bucket();
		case AWS_TOKEN:
			return isSetAwsToken();
		case CREATED:
			return isSetCreated();
		case EXPIRATION:
			return isSetExpiration();
		case EXPIRES_IN_MILLIS:
			return isSetExpiresInMillis();
		case S3_URL:
			return isSetS3Url();
		case SNS_URL:
			return isSetSnsUrl();
		}
		throw new IllegalStateException();
	}

	@Override
	public final boolean equals(Object that) {
		// Any non-ApiConfiguration argument, including null, is unequal. Everything else goes to
		// the typed overload.
		if (that == null)
			return false;
		if (that instanceof ApiConfiguration)
			return this.equals((ApiConfiguration)that);
		return false;
	}

	/**
	 * For each string field, two nulls match, one null makes the objects unequal, and otherwise
	 * String.equals decides. The three longs are compared by value alone, because their presence
	 * flags are the constant true, so an unset 0 equals a set 0.
	 */
	public final boolean equals(ApiConfiguration that) {
		if (that == null)
			return false;

		boolean this_present_awsKey = true && this.isSetAwsKey();
		boolean that_present_awsKey = true && that.isSetAwsKey();
		if (this_present_awsKey || that_present_awsKey) {
			if (!(this_present_awsKey && that_present_awsKey))
				return false;
			if (!this.awsKey.equals(that.awsKey))
				return false;
		}

		boolean this_present_awsSecret = true && this.isSetAwsSecret();
		boolean that_present_awsSecret = true && that.isSetAwsSecret();
		if (this_present_awsSecret || that_present_awsSecret) {
			if (!(this_present_awsSecret && that_present_awsSecret))
				return false;
			if (!this.awsSecret.equals(that.awsSecret))
				return false;
		}

		boolean this_present_snsArn = true && this.isSetSnsArn();
		boolean that_present_snsArn = true && that.isSetSnsArn();
		if (this_present_snsArn || that_present_snsArn) {
			if (!(this_present_snsArn && that_present_snsArn))
				return false;
			if (!this.snsArn.equals(that.snsArn))
				return false;
		}

		boolean this_present_s3Bucket = true && this.isSetS3Bucket();
		boolean that_present_s3Bucket = true && that.isSetS3Bucket();
		if (this_present_s3Bucket || that_present_s3Bucket) {
			if (!(this_present_s3Bucket && that_present_s3Bucket))
				return false;
			if (!this.s3Bucket.equals(that.s3Bucket))
				return false;
		}

		boolean this_present_awsToken = true && this.isSetAwsToken();
		boolean that_present_awsToken = true && that.isSetAwsToken();
		if (this_present_awsToken || that_present_awsToken) {
			if (!(this_present_awsToken && that_present_awsToken))
				return false;
			if (!this.awsToken.equals(that.awsToken))
				return false;
		}

		// Both flags are constant true, so the outer test always passes and only the value
		// comparison below decides.
		boolean this_present_created = true;
		boolean that_present_created = true;
		if (this_present_created || that_present_created) {
			if (!(this_present_created && that_present_created))
				return false;
			if (this.created != that.created)
				return false;
		}

		boolean this_present_expiration = true;
		boolean that_present_expiration = true;
		if (this_present_expiration || that_present_expiration) {
			if (!(this_present_expiration && that_present_expiration))
				return false;
			if (this.expiration != that.expiration)
				return false;
		}

		boolean this_present_expiresInMillis = true;
		boolean that_present_expiresInMillis = true;
		if (this_present_expiresInMillis || that_present_expiresInMillis) {
			if (!(this_present_expiresInMillis && that_present_expiresInMillis))
				return false;
			if (this.expiresInMillis != that.expiresInMillis)
				return false;
		}

		boolean this_present_s3Url = true && this.isSetS3Url();
		boolean that_present_s3Url = true && that.isSetS3Url();
		if (this_present_s3Url || that_present_s3Url) {
			if (!(this_present_s3Url && that_present_s3Url))
				return false;
			if (!this.s3Url.equals(that.s3Url))
				return false;
		}

		boolean this_present_snsUrl = true && this.isSetSnsUrl();
		boolean that_present_snsUrl = true && that.isSetSnsUrl();
		if (this_present_snsUrl || that_present_snsUrl) {
			if (!(this_present_snsUrl && that_present_snsUrl))
				return false;
			if (!this.snsUrl.equals(that.snsUrl))
				return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// Builds a list holding, for each field in id order, a presence flag followed by the value
		// when it is present, then uses List.hashCode. The longs are always added, boxed, which
		// matches equals ignoring their isset bits, so equal objects get equal hashes.
		ArrayList<Object> list = new ArrayList<Object>();

		boolean present_awsKey = true && (isSetAwsKey());
		list.add(present_awsKey);
		if (present_awsKey)
			list.add(awsKey);

		boolean present_awsSecret = true && (isSetAwsSecret());
		list.add(present_awsSecret);
		if (present_awsSecret)
			list.add(awsSecret);

		boolean present_snsArn = true && (isSetSnsArn());
		list.add(present_snsArn);
		if (present_snsArn)
			list.add(snsArn);

		boolean present_s3Bucket = true && (isSetS3Bucket());
		list.add(present_s3Bucket);
		if (present_s3Bucket)
			list.add(s3Bucket);

		boolean present_awsToken = true && (isSetAwsToken());
		list.add(present_awsToken);
		if (present_awsToken)
			list.add(awsToken);

		boolean present_created = true;
		list.add(present_created);
		if (present_created)
			list.add(created);

		boolean present_expiration = true;
		list.add(present_expiration);
		if (present_expiration)
			list.add(expiration);

		boolean present_expiresInMillis = true;
		list.add(present_expiresInMillis);
		if (present_expiresInMillis)
			list.add(expiresInMillis);

		boolean present_s3Url = true && (isSetS3Url());
		list.add(present_s3Url);
		if (present_s3Url)
			list.add(s3Url);

		boolean present_snsUrl = true && (isSetSnsUrl());
		list.add(present_snsUrl);
		if (present_snsUrl)
			list.add(snsUrl);

		return list.hashCode();
	}

	@Override
	public final int compareTo(ApiConfiguration other) {
		// When the runtime classes differ, ordering falls back to the class names. Otherwise
		// fields are compared in id order, and for each one an unset field sorts before a set one
		// (false before true) before any values are compared.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		lastComparison = Boolean.valueOf(isSetAwsKey()).compareTo(other.isSetAwsKey());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAwsKey()) {
			// Reached only when both sides are set, since the presence comparison above already
			// returned if they differ. Strings are then ordered lexicographically.
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.awsKey, other.awsKey);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetAwsSecret()).compareTo(other.isSetAwsSecret());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAwsSecret()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.awsSecret, other.awsSecret);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSnsArn()).compareTo(other.isSetSnsArn());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSnsArn()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.snsArn, other.snsArn);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetS3Bucket()).compareTo(other.isSetS3Bucket());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetS3Bucket()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.s3Bucket, other.s3Bucket);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetAwsToken()).compareTo(other.isSetAwsToken());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAwsToken()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.awsToken, other.awsToken);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		// Unlike equals, the longs are ordered first by their isset bit and only then by value.
		lastComparison = Boolean.valueOf(isSetCreated()).compareTo(other.isSetCreated());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCreated()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.created, other.created);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetExpiration()).compareTo(other.isSetExpiration());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetExpiration()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.expiration, other.expiration);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetExpiresInMillis()).compareTo(other.isSetExpiresInMillis());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetExpiresInMillis()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.expiresInMillis, other.expiresInMillis);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetS3Url()).compareTo(other.isSetS3Url());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetS3Url()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.s3Url, other.s3Url);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSnsUrl()).compareTo(other.isSetSnsUrl());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSnsUrl()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.snsUrl, other.snsUrl);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	/**
	 * Returns null for an unknown id, exactly as findByThriftId does.
	 */
	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	@Override
	public final void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
		// getScheme() returns a fresh scheme instance on each call, so no parsing state is shared
		// between reads.
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	@Override
	public final void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public final String toString() {
		// Prints the fields in id order, separated by ", ". A null string prints as "null", and
		// each long prints its value whatever its isset bit says. String values, including
		// awsSecret and awsToken, are appended as they are. The first flag is false after the
		// first field, so every later field gets a separator.
		StringBuilder sb = new StringBuilder("ApiConfiguration(");
		boolean first = true;

		sb.append("awsKey:");
		if (this.awsKey == null) {
			sb.append("null");
		} else {
			sb.append(this.awsKey);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("awsSecret:");
		if (this.awsSecret == null) {
			sb.append("null");
		} else {
			sb.append(this.awsSecret);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("snsArn:");
		if (this.snsArn == null) {
			sb.append("null");
		} else {
			sb.append(this.snsArn);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("s3Bucket:");
		if (this.s3Bucket == null) {
			sb.append("null");
		} else {
			sb.append(this.s3Bucket);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("awsToken:");
		if (this.awsToken == null) {
			sb.append("null");
		} else {
			sb.append(this.awsToken);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("created:");
		sb.append(this.created);
		first = false;
		if (!first) sb.append(", ");
		sb.append("expiration:");
		sb.append(this.expiration);
		first = false;
		if (!first) sb.append(", ");
		sb.append("expiresInMillis:");
		sb.append(this.expiresInMillis);
		first = false;
		if (!first) sb.append(", ");
		sb.append("s3Url:");
		if (this.s3Url == null) {
			sb.append("null");
		} else {
			sb.append(this.s3Url);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("snsUrl:");
		if (this.snsUrl == null) {
			sb.append("null");
		} else {
			sb.append(this.snsUrl);
		}
		first = false;
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Checks only the five required string fields, in id order, so the first missing one is the
	 * one reported. s3Url and snsUrl may be null. The exception message embeds the full toString
	 * output.
	 */
	public final void validate() throws org.apache.thrift.TException {
		// check for required fields
		if (awsKey == null) {
			throw new org.apache.thrift.protocol.TProtocolException("Required field 'awsKey' was not present! Struct: " + toString());
		}
		if (awsSecret == null) {
			throw new org.apache.thrift.protocol.TProtocolException("Required field 'awsSecret' was not present! Struct: " + toString());
		}
		if (snsArn == null) {
			throw new org.apache.thrift.protocol.TProtocolException("Required field 'snsArn' was not present! Struct: " + toString());
		}
		if (s3Bucket == null) {
			throw new org.apache.thrift.protocol.TProtocolException("Required field 's3Bucket' was not present! Struct: " + toString());
		}
		if (awsToken == null) {
			throw new org.apache.thrift.protocol.TProtocolException("Required field 'awsToken' was not present! Struct: " + toString());
		}
	}

	/**
	 * Java serialization writes this struct as compact-protocol bytes through write, so validate
	 * runs and a struct missing a required string cannot be serialized. A TException is wrapped in
	 * IOException.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		try {
			write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
		} catch (org.apache.thrift.TException te) {
			throw new java.io.IOException(te);
		}
	}

	/**
	 * Reads compact-protocol bytes back through read, which enforces the same required-field
	 * checks. A TException surfaces as IOException.
	 */
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		try {
			// Java deserialization does not run the constructor, so the isset flags are reset here.
			__isset_bitfield = 0;
			read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
		} catch (org.apache.thrift.TException te) {
			throw new java.io.IOException(te);
		}
	}

	/**
	 * Registered under StandardScheme.class in schemes. Each getScheme call returns a new scheme
	 * object.
	 */
	public static final class ApiConfigurationStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
		public ApiConfigurationStandardScheme getScheme() {
			return new ApiConfigurationStandardScheme();
		}
	}

	public static final class ApiConfigurationStandardScheme extends org.apache.thrift.scheme.StandardScheme<ApiConfiguration> {

		/**
		 * Reads field headers until STOP. A known id is stored only when its wire type matches the
		 * expected one; a mismatched type or an unknown id is skipped, so extra fields from other
		 * senders are tolerated. If an id repeats, the later value overwrites the earlier one.
		 */
		public final void read(org.apache.thrift.protocol.TProtocol iprot, ApiConfiguration struct) throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TField schemeField;
			iprot.readStructBegin();
			while (true)
			{
				schemeField = iprot.readFieldBegin();
				// STOP marks the end of the struct's fields, the marker write emits with
				// writeFieldStop.
				if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
					break;
				}
				switch (schemeField.id) {
					case 1: // AWS_KEY
						// When the wire type differs, the value is skipped and the field keeps
						// whatever it held before the read. On a fresh struct that leaves it null,
						// and the validate call at the end then rejects it.
						if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
							struct.awsKey = iprot.readString();
						} else { 
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 2: // AWS_SECRET
						if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
							struct.awsSecret = iprot.readString();
						} else { 
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 3: // SNS_ARN
						if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
							struct.snsArn = iprot.readString();
						} else { 
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 4: // S3_BUCKET
						if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
							struct.s3Bucket = iprot.readString();
						} else { 
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 5: // AWS_TOKEN
						if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
							struct.awsToken = iprot.readString();
						} else { 
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 6: // CREATED
						if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
							struct.created = iprot.readI64();
							// Setting the bit here is what lets the post-loop presence check pass,
							// since the value alone cannot show presence.
							struct.setCreatedIsSet();
						} else { 
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 7: // EXPIRATION
						if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
							struct.expiration = iprot.readI64();
							struct.setExpirationIsSet();
						} else { 
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 8: // EXPIRES_IN_MILLIS
						if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
							struct.expiresInMillis = iprot.readI64();
							struct.setExpiresInMillisIsSet();
						} else { 
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 9: // S3_URL
						if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
							struct.s3Url = iprot.readString();
						} else { 
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 10: // SNS_URL
						if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
							struct.snsUrl = iprot.readString();
						} else { 
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					default:
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				// Every field, whether read or skipped, is closed before the next header is read.
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();

			// check for required fields of primitive type, which can't be checked in the validate method
			if (!struct.isSetCreated()) {
				throw new org.apache.thrift.protocol.TProtocolException("Required field 'created' was not found in serialized data! Struct: " + struct.toString());
			}
			if (!struct.isSetExpiration()) {
				throw new org.apache.thrift.protocol.TProtocolException("Required field 'expiration' was not found in serialized data! Struct: " + struct.toString());
			}
			if (!struct.isSetExpiresInMillis()) {
				throw new org.apache.thrift.protocol.TProtocolException("Required field 'expiresInMillis' was not found in serialized data! Struct: " + struct.toString());
			}
			// Runs after the long checks, so a message missing both created and awsKey reports
			// created first.
			struct.validate();
		}

		/**
		 * validate runs before writeStructBegin, so an invalid struct throws without writing any
		 * bytes to the protocol.
		 */
		public final void write(org.apache.thrift.protocol.TProtocol oprot, ApiConfiguration struct) throws org.apache.thrift.TException {
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			// After validate the five required strings are non-null, so in practice only s3Url and
			// snsUrl can be left out by these null checks.
			if (struct.awsKey != null) {
				oprot.writeFieldBegin(AWS_KEY_FIELD_DESC);
				oprot.writeString(struct.awsKey);
				oprot.writeFieldEnd();
			}
			if (struct.awsSecret != null) {
				oprot.writeFieldBegin(AWS_SECRET_FIELD_DESC);
				oprot.writeString(struct.awsSecret);
				oprot.writeFieldEnd();
			}
			if (struct.snsArn != null) {
				oprot.writeFieldBegin(SNS_ARN_FIELD_DESC);
				oprot.writeString(struct.snsArn);
				oprot.writeFieldEnd();
			}
			if (struct.s3Bucket != null) {
				oprot.writeFieldBegin(S3_BUCKET_FIELD_DESC);
				oprot.writeString(struct.s3Bucket);
				oprot.writeFieldEnd();
			}
			if (struct.awsToken != null) {
				oprot.writeFieldBegin(AWS_TOKEN_FIELD_DESC);
				oprot.writeString(struct.awsToken);
				oprot.writeFieldEnd();
			}
			// The three longs are written unconditionally, ignoring their isset bits, so values
			// assigned directly without the setters still go out. The reader then sets the bits
			// when it reads them.
			oprot.writeFieldBegin(CREATED_FIELD_DESC);
			oprot.writeI64(struct.created);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(EXPIRATION_FIELD_DESC);
			oprot.writeI64(struct.expiration);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(EXPIRES_IN_MILLIS_FIELD_DESC);
			oprot.writeI64(struct.expiresInMillis);
			oprot.writeFieldEnd();
			if (struct.s3Url != null) {
				oprot.writeFieldBegin(S3_URL_FIELD_DESC);
				oprot.writeString(struct.s3Url);
				oprot.writeFieldEnd();
			}
			if (struct.snsUrl != null) {
				oprot.writeFieldBegin(SNS_URL_FIELD_DESC);
				oprot.writeString(struct.snsUrl);
				oprot.writeFieldEnd();
			}
			// Ends the field list. The reader's loop stops when it meets this marker.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	/**
	 * Registered under TupleScheme.class in schemes, so protocols reporting that scheme are handed
	 * the scheme class below.
	 */
	public static final class ApiConfigurationTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
		public ApiConfigurationTupleScheme getScheme() {
			return new ApiConfigurationTupleScheme();
		}
	}

	// Tuple encoding is not supported for this struct: both directions always fail.
	public static final class ApiConfigurationTupleScheme extends org.apache.thrift.scheme.TupleScheme<ApiConfiguration> {

		@Override
		public final void read(org.apache.thrift.protocol.TProtocol prot, ApiConfiguration struct) throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
			throw new NullPointerException();
		}

		@Override
		public final void write(org.apache.thrift.protocol.TProtocol prot, ApiConfiguration struct) throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
			throw new NullPointerException();
		}
	}

}
