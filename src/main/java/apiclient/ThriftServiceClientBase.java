package apiclient;

/**
 * Forwards both protocols unchanged to TServiceClient; subclasses pass the same one twice.
 */
public abstract class ThriftServiceClientBase extends org.apache.thrift.TServiceClient {
  public ThriftServiceClientBase(org.apache.thrift.protocol.TProtocol inProt, org.apache.thrift.protocol.TProtocol outProt)
  {
    super(inProt, outProt);
  }

  /** Open to the SDK's calls, which write their own args outside the client. */
  @Override
  public void sendBase(String methodName, org.apache.thrift.TBase<?, ?> args) throws org.apache.thrift.TException {
    super.sendBase(methodName, args);
  }

  /** Open to the SDK's calls, which read their own results outside the client. */
  @Override
  public void receiveBase(org.apache.thrift.TBase<?, ?> result, String methodName) throws org.apache.thrift.TException {
    super.receiveBase(result, methodName);
  }
}
