/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientLowerB extends apiclient.ThriftServiceClientBase {
  public ThriftClientLowerB(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
