package apiclient;

/**
 * A single protocol carries both directions of every call.
 */
public class ThriftClientX extends apiclient.ThriftServiceClientBase {
  /**
   * Forwards prot twice, as both the input and the output.
   */
  public ThriftClientX(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
