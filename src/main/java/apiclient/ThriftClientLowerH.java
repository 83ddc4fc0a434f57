/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientLowerH extends apiclient.ThriftServiceClientBase {
  public ThriftClientLowerH(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
