/*
 * Forwards both gaining and losing the default network to DiagnosticLogManager.onReceive with a
 * null intent, leaving attemptUpload to re-check whether the network is usable.
 * registerNetworkListener registers it on API 26 and later, in place of the connectivity
 * broadcast.
 */
package com.obtalix;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final DiagnosticLogManager.AppHost host;
    public final DiagnosticLogManager receiver;

    public NetworkChangeCallback(DiagnosticLogManager.AppHost appHost, DiagnosticLogManager diagnosticLogManager) {
        this.host = appHost;
        this.receiver = diagnosticLogManager;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        this.receiver.onReceive(this.host.app.getTelematicsContext(), null);
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        this.receiver.onReceive(this.host.app.getTelematicsContext(), null);
    }
}
