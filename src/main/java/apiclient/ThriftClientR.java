/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientR extends apiclient.ThriftServiceClientBase {
  public ThriftClientR(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
