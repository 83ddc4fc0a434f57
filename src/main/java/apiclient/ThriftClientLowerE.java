/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientLowerE extends apiclient.ThriftServiceClientBase {
  public ThriftClientLowerE(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
