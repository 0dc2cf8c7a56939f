/*
 * Writes a result made of a bundle, a FeatureInfo array, a count and a ResultDetails into a parcel
 * through ParcelFields. Each value is a numbered field, and all of them sit inside one outer
 * header.
 */
package app.util;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.connection.FeatureInfo;
import app.parcel.SafeParcelBase;
import app.parcelio.ParcelFields;

public final class ParcelableResult extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelableResult> CREATOR = new androidx.activity.result.a_2(20);
    public Bundle bundle;
    public FeatureInfo[] items;
    public int count;
    public ResultDetails details;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelFields.beginHeader(parcel, 20293);
        Bundle bundle = this.bundle;
        // A null bundle writes no field 1 at all, rather than an empty one.
        if (bundle != null) {
            int bundleHeader = ParcelFields.beginHeader(parcel, 1);
            parcel.writeBundle(bundle);
            ParcelFields.finishHeader(parcel, bundleHeader);
        }
        ParcelFields.writeTypedArray(parcel, 2, this.items, i);
        // Field 3 is announced with a size of 4 bytes, the size of the int written next.
        ParcelFields.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.count);
        ParcelFields.writeParcelable(parcel, 4, this.details, i);
        // Closing the outer header last lets it cover every field written after it was opened.
        ParcelFields.finishHeader(parcel, header);
    }
}
