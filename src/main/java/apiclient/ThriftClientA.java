/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientA extends apiclient.ThriftServiceClientBase {
  public ThriftClientA(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
