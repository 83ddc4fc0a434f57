/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientN extends apiclient.ThriftServiceClientBase {
  public ThriftClientN(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
