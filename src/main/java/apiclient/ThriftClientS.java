/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientS extends apiclient.ThriftServiceClientBase {
  public ThriftClientS(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
