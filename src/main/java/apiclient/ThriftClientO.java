/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientO extends apiclient.ThriftServiceClientBase {
  public ThriftClientO(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
