/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientLowerD extends apiclient.ThriftServiceClientBase {
  public ThriftClientLowerD(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
