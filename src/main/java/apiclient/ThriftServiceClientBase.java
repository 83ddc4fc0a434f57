package apiclient;

/**
 * Forwards both protocols unchanged to TServiceClient; subclasses pass the same one twice.
 */
public abstract class ThriftServiceClientBase extends org.apache.thrift.TServiceClient {
  public ThriftServiceClientBase(org.apache.thrift.protocol.TProtocol inProt, org.apache.thrift.protocol.TProtocol outProt)
  {
    super(inProt, outProt);
  }
}
