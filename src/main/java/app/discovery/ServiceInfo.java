/*
 * Holds a fixed snapshot of one network-discovered service: name, type, host address text, host
 * name, port and the host object. It is copied from an NsdServiceInfo or rebuilt from a Parcel.
 * Equality and hashing use the four strings and the port, so two snapshots of the same endpoint
 * match even when their host objects differ. writeToParcel and the Parcel constructor must keep
 * the same field order for a round trip to work.
 */
package app.discovery;

import android.net.nsd.NsdServiceInfo;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ServiceInfoCreator;

import java.net.InetAddress;

public final class ServiceInfo implements Parcelable {

    public static final Parcelable.Creator<ServiceInfo> CREATOR = new ServiceInfoCreator(1);
    public final String serviceName;
    public final String serviceType;
    /**
     * Text form of the host address, or null when the source service had no host yet, as with an
     * unresolved NsdServiceInfo; hostName follows the same rule.
     */
    public final String hostIp;
    public final String hostName;
    public final int port;
    /**
     * Kept as the address object itself and parcelled as a Serializable; it takes no part in
     * equals or hashCode.
     */
    public final InetAddress host;

    public ServiceInfo(NsdServiceInfo serviceInfo) {
        this.serviceName = serviceInfo.getServiceName();
        this.serviceType = serviceInfo.getServiceType();
        this.hostIp = serviceInfo.getHost() == null ? null : serviceInfo.getHost().getHostAddress();
        this.hostName = serviceInfo.getHost() != null ? serviceInfo.getHost().getHostName() : null;
        this.port = serviceInfo.getPort();
        this.host = serviceInfo.getHost();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ServiceInfo.class != obj.getClass()) {
            return false;
        }
        ServiceInfo serviceInfo = (ServiceInfo) obj;
        if (this.port != serviceInfo.port) {
            return false;
        }
        String name = this.serviceName;
        // Null-safe comparison: two nulls count as equal, and a null against a non-null never
        // does; the same pattern repeats for type, ip and host name.
        if (name == null ? serviceInfo.serviceName != null : !name.equals(serviceInfo.serviceName)) {
            return false;
        }
        String type = this.serviceType;
        if (type == null ? serviceInfo.serviceType != null : !type.equals(serviceInfo.serviceType)) {
            return false;
        }
        String ip = this.hostIp;
        if (ip == null ? serviceInfo.hostIp != null : !ip.equals(serviceInfo.hostIp)) {
            return false;
        }
        String ownHostName = this.hostName;
        String otherHostName = serviceInfo.hostName;
        return ownHostName != null ? ownHostName.equals(otherHostName) : otherHostName == null;
    }

    @Override
    public final int hashCode() {
        String name = this.serviceName;
        int hostNameHash = 0;
        // A 31-multiplier chain over the same fields equals compares, with a null adding 0; e.g.
        // with all four strings null and port 8009, every step stays 0 and the result is 8009.
        int hash = (name != null ? name.hashCode() : 0) * 31;
        String type = this.serviceType;
        int hashWithType = (hash + (type != null ? type.hashCode() : 0)) * 31;
        String ip = this.hostIp;
        int hashWithIp = (hashWithType + (ip != null ? ip.hashCode() : 0)) * 31;
        String hostName = this.hostName;
        if (hostName != null) {
            hostNameHash = hostName.hashCode();
        }
        return ((hashWithIp + hostNameHash) * 31) + this.port;
    }

    @Override
    public final String toString() {
        return "name='" + this.serviceName + "', type='" + this.serviceType + "', hostIp='" + this.hostIp + "', hostName='" + this.hostName + "', port=" + this.port;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.serviceName);
        parcel.writeString(this.serviceType);
        parcel.writeString(this.hostIp);
        parcel.writeString(this.hostName);
        parcel.writeInt(this.port);
        parcel.writeSerializable(this.host);
    }

    public ServiceInfo(Parcel parcel) {
        this.serviceName = parcel.readString();
        this.serviceType = parcel.readString();
        this.hostIp = parcel.readString();
        this.hostName = parcel.readString();
        this.port = parcel.readInt();
        this.host = (InetAddress) parcel.readSerializable();
    }
}
