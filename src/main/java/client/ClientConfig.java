package client;

/**
 * The configuration the SDK's API layer is built on (ApiClientConfig: the core, user agent and
 * serializer); the transaction client, its event processor and the auth request read it.
 */
public interface ClientConfig {
}
