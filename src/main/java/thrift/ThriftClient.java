package thrift;

/**
 * Uses one protocol for both the requests and the replies.
 */
public class ThriftClient extends apiclient.ThriftServiceClientBase {
  public ThriftClient(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
