/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientU extends apiclient.ThriftServiceClientBase {
  public ThriftClientU(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
