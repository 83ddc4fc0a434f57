/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientLowerK extends apiclient.ThriftServiceClientBase {
  public ThriftClientLowerK(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
