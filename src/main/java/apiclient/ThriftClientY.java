/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientY extends apiclient.ThriftServiceClientBase {
  public ThriftClientY(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
