/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientLowerG extends apiclient.ThriftServiceClientBase {
  public ThriftClientLowerG(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
