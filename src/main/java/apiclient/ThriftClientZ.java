/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientZ extends apiclient.ThriftServiceClientBase {
  public ThriftClientZ(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
