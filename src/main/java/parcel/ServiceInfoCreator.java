package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.discovery.ServiceInfo;

/**
 * Parcelable creator shared by parcelable classes; kind 1 rebuilds a resolved {@link ServiceInfo}.
 */
public final class ServiceInfoCreator implements Parcelable.Creator<ServiceInfo> {
    public final int kind;

    public ServiceInfoCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ServiceInfo createFromParcel(Parcel parcel) {
        return new ServiceInfo(parcel);
    }

    @Override
    public ServiceInfo[] newArray(int size) {
        return new ServiceInfo[size];
    }
}
