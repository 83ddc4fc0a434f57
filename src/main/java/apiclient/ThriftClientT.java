/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientT extends apiclient.ThriftServiceClientBase {
  public ThriftClientT(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
