/*
 * Resolves an API key to its API URL through a DNS TXT lookup of the key name under
 * sdk.provider.example. Each attempt rebuilds the server list from the device's networks, chains
 * one resolver per server with the system default last, and runs an uncached lookup. The first
 * string of the first TXT record, minus one trailing slash, is the result; after the last failed
 * attempt a TException is thrown.
 */
package com.app.sdk;

import logging.Logger2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.RouteInfo;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.regex.Pattern;


import org.apache.thrift.TException;
import org.xbill.DNS.ExtendedResolver;
import org.xbill.DNS.Lookup;
import org.xbill.DNS.Record;
import org.xbill.DNS.SimpleResolver;
import org.xbill.DNS.TXTRecord;
import org.xbill.DNS.TextParseException;
import org.xbill.DNS.Type;


public abstract class DnsApiResolver {
    /** The DNS server asked first: this machine, on the port of the "sdk.dns.port" setting. */
    public static final byte[] FALLBACK_DNS_ADDRESS = {127, 0, 0, 1};
    /**
     * Reads the port from the sdk.dns.port system property, and falls back to 53 when it is unset
     * or not an integer.
     */
    public static int fallbackDnsPort() {
        return Integer.getInteger("sdk.dns.port", 53);
    }
    /**
     * Splitting on these removes one trailing = or /; for example abc= becomes abc, and abc==
     * becomes abc=.
     */
    public static final Pattern TRAILING_EQUALS_PATTERN = Pattern.compile("(=$)");
    public static final Pattern TRAILING_SLASH_PATTERN = Pattern.compile("(/$)");

    public static String resolveApiUrlViaDns(Context context, String apiKey) throws InterruptedException, UnknownHostException, TException, TextParseException {
        String[] keyParts = TRAILING_EQUALS_PATTERN.split(apiKey);
        // For apiKey abc= the query name becomes abc.sdk.provider.example.
        String keyName = keyParts[0];
        // up to four TXT lookups, 300 ms apart
        for (int i = 0; i < 4; i++) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            ArrayList dnsServers = new ArrayList();
            try {
                dnsServers.add(InetAddress.getByAddress(FALLBACK_DNS_ADDRESS));
            } catch (UnknownHostException unused) {
            }
            if (connectivityManager != null) {
                for (Network networkClient : connectivityManager.getAllNetworks()) {
                    LinkProperties clientLinkProperties = connectivityManager.getLinkProperties(networkClient);
                    if (clientLinkProperties != null) {
                        boolean hasDefaultRoute = false;
                        Iterator<RouteInfo> it = clientLinkProperties.getRoutes().iterator();
                        while (true) {
                            if (it.hasNext()) {
                                if (it.next().isDefaultRoute()) {
                                    hasDefaultRoute = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        // servers of the network with the default route are tried first
                        if (hasDefaultRoute) {
                            // Inserting at index 0 means that, with several default-route
                            // networks, the servers of the one iterated last end up first.
                            dnsServers.addAll(0, clientLinkProperties.getDnsServers());
                        } else {
                            dnsServers.addAll(clientLinkProperties.getDnsServers());
                        }
                    }
                }
            }
            if (dnsServers.isEmpty()) {
                // Null selects a single SimpleResolver using the system's configured server below.
                dnsServers = null;
            }
            Logger2.warn("FloSDKUtils", "#" + (i + 1) + " Entering API key resolution, len: " + keyParts.length);
            Lookup lookup = new Lookup(keyName + ".sdk.provider.example", Type.TXT);
            // No shared cache is used, so each retry asks the servers again instead of reusing an
            // earlier negative answer.
            lookup.setCache(null);
            if (dnsServers == null) {
                lookup.setResolver(new SimpleResolver());
            } else {
                // Only the servers listed here, in this order (the no-argument constructor would put the
                // system-configured servers ahead of them).
                ExtendedResolver extendedResolver = new ExtendedResolver(new org.xbill.DNS.Resolver[0]);
                Iterator it2 = dnsServers.iterator();
                while (it2.hasNext()) {
                    InetAddress inetAddress = (InetAddress) it2.next();
                    SimpleResolver simpleResolver = new SimpleResolver();
                    simpleResolver.setAddress(inetAddress);
                    if (Arrays.equals(FALLBACK_DNS_ADDRESS, inetAddress.getAddress())) {
                        simpleResolver.setPort(fallbackDnsPort());
                    }
                    // The timeout is given in seconds, so each server gets five seconds.
                    simpleResolver.setTimeout(5);
                    extendedResolver.addResolver(simpleResolver);
                    Logger2.info("FloSDKUtils", "Adding resolver " + inetAddress);
                    if (Arrays.equals(FALLBACK_DNS_ADDRESS, inetAddress.getAddress())) {
                        SimpleResolver simpleResolver2 = new SimpleResolver();
                        simpleResolver2.setAddress(inetAddress);
                        simpleResolver2.setPort(fallbackDnsPort());
                        simpleResolver2.setTimeout(5);
                        simpleResolver2.setTCP(true);
                        extendedResolver.addResolver(simpleResolver2);
                        Logger2.info("FloSDKUtils", "Adding fallback TCP resolver " + inetAddress);
                    }
                }
                // A resolver for the system-configured server is appended after every listed one.
                extendedResolver.addResolver(new SimpleResolver());
                lookup.setResolver(extendedResolver);
            }
            Record[] records = lookup.run();
            // Any other result, such as no TXT record for the name, counts as a failed attempt.
            if (lookup.getResult() == Lookup.SUCCESSFUL) {
                String apiUrl = (String) ((TXTRecord) records[0]).getStrings().get(0);
                String[] urlParts = TRAILING_SLASH_PATTERN.split(apiUrl);
                if (urlParts.length > 0) {
                    return urlParts[0];
                }
                // A value of just / splits to an empty array, so it is returned unchanged.
                return apiUrl;
            }
            Logger2.debug("FloSDKUtils", "Lookup failure cause: " + lookup.getResult() + " msg: " + lookup.getErrorString());
            // Sleeps after every failure, the fourth included; an interrupt ends resolution with
            // InterruptedException.
            Thread.sleep(300L);
        }
        throw new TException("API Key resolution failed");
    }
}
