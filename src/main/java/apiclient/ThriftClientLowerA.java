/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientLowerA extends apiclient.ThriftServiceClientBase {
  public ThriftClientLowerA(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
