/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientP extends apiclient.ThriftServiceClientBase {
  public ThriftClientP(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
