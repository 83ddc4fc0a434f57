/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientB extends apiclient.ThriftServiceClientBase {
  public ThriftClientB(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
