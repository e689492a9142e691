package com.example.tools.util;

import java.net.IDN;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Host name helpers for the outbound server address.
 */
public final class HttpUtil {
    public static final HttpUtil INSTANCE = new HttpUtil();

    private HttpUtil() {
    }

    /**
     * The host in its ASCII (punycode) form; a host that is not a valid IDN is returned as it is.
     */
    public String toIdnDomain(String host) {
        try {
            return IDN.toASCII(host, IDN.ALLOW_UNASSIGNED);
        } catch (IllegalArgumentException e) {
            return host;
        }
    }

    /**
     * The host's addresses, IPv6 first when preferIpv6 is set; null when it does not resolve.
     */
    public List<String> resolveHostToIP(String host, boolean preferIpv6) {
        try {
            InetAddress[] addresses = InetAddress.getAllByName(host);
            List<String> first = new ArrayList<>();
            List<String> rest = new ArrayList<>();
            for (InetAddress address : addresses) {
                boolean v6 = address instanceof Inet6Address;
                (v6 == preferIpv6 ? first : rest).add(address.getHostAddress());
            }
            first.addAll(rest);
            return first;
        } catch (Exception e) {
            return null;
        }
    }
}
