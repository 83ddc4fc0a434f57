/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientM extends apiclient.ThriftServiceClientBase {
  public ThriftClientM(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
