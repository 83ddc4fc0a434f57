/*
 * Adds no calls; reuses one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientD extends apiclient.ThriftServiceClientBase {
  public ThriftClientD(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }
}
