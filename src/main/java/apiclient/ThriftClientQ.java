/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientQ extends apiclient.ThriftServiceClientBase {
  public ThriftClientQ(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
