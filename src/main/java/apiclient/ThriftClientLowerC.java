/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientLowerC extends apiclient.ThriftServiceClientBase {
  public ThriftClientLowerC(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
