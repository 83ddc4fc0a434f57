/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientC extends apiclient.ThriftServiceClientBase {
  public ThriftClientC(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
