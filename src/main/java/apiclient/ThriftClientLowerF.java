/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientLowerF extends apiclient.ThriftServiceClientBase {
  public ThriftClientLowerF(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
