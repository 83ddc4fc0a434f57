/*
 * Exception holding a message and a request id; serialization goes through ThriftStruct with the
 * FIELDS list, and two instances are equal when both fields match.
 */
package com.drarorio.api.v3.definition.exceptions;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

import com.drarorio.api.v3.definition.ThriftStruct;

/** Thrift exception ScoreInformationNotAvailableException of the SDK's services. */
public class ScoreInformationNotAvailableException extends TException {
  private static final String[] FIELDS = {"message", "requestId"};

  public String message;
  public String requestId;

  public ScoreInformationNotAvailableException() {
  }

  /**
   * Only the message field is set; getMessage reads it back, so no message reaches the superclass
   * constructor.
   */
  public ScoreInformationNotAvailableException(String message) {
    this.message = message;
  }

  @Override
  public String getMessage() {
    return message;
  }

  public void read(TProtocol iprot) throws TException {
    ThriftStruct.read(this, FIELDS, iprot);
  }

  public void write(TProtocol oprot) throws TException {
    ThriftStruct.write(this, FIELDS, oprot);
  }

  @Override
  public boolean equals(Object o) {
    // Accepts subclasses too; because hashCode hashes the same two fields, objects that are equal
    // here also share a hash code.
    if (!(o instanceof ScoreInformationNotAvailableException)) {
      return false;
    }
    ScoreInformationNotAvailableException other = (ScoreInformationNotAvailableException) o;
    return java.util.Objects.equals(message, other.message) && java.util.Objects.equals(requestId, other.requestId);
  }
  @Override
  public int hashCode() {
    return java.util.Objects.hash(message, requestId);
  }
}
