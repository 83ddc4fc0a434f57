/*
 * Deprecated factory that hands out session loaders, built either from a given config and options
 * or with SessionLoader's no-argument constructor.
 */
package app.session;

import loader.Loader;

@Deprecated
public final class SessionFactoryImpl implements SessionFactory {
	@Override
	public final Loader.Factory<Session> createLoader(SessionConfig config, SessionOptions options) {
		return new SessionLoader(config, options);
	}

	@Override
	public final Loader.Factory<Session> createLoader() {
		return new SessionLoader();
	}
}
