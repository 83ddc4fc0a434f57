/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientW extends apiclient.ThriftServiceClientBase {
  public ThriftClientW(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
