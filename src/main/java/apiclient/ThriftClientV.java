/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientV extends apiclient.ThriftServiceClientBase {
  public ThriftClientV(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
