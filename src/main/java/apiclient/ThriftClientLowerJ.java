/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientLowerJ extends apiclient.ThriftServiceClientBase {
  public ThriftClientLowerJ(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
