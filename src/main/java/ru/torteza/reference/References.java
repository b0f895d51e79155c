package ru.torteza.reference;

import ru.torteza.reference.point.PointOptions;
import ru.torteza.srv.connector.ServerAddress;

/**
 * The terminal's current references, held statically: the caller stores here what it got from
 * the server, and the connector reads the server addresses, version and point options back.
 */
public class References {

    private static volatile ServerAddress[] serverAddresses;
    private static volatile long version;
    private static volatile PointOptions pointOptions;

    public static ServerAddress[] getServerAddresses() {
        return serverAddresses;
    }

    public static void setServerAddresses(ServerAddress[] serverAddresses) {
        References.serverAddresses = serverAddresses;
    }

    public static long getVersion() {
        return version;
    }

    public static void setVersion(long version) {
        References.version = version;
    }

    public static PointOptions getPointOptions() {
        return pointOptions;
    }

    public static void setPointOptions(PointOptions pointOptions) {
        References.pointOptions = pointOptions;
    }
}
