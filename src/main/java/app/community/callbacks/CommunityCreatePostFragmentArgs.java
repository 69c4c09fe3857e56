/*
 * Carries the Userdata that the post creation screen needs through a navigation Bundle. fromBundle
 * reads it and toBundle writes it under the same "userData" key, and equality, hash and text all
 * follow the wrapped Userdata.
 */
package app.community.callbacks;

import android.os.Bundle;
import android.os.Parcelable;


import com.ralrotec.ralrotec.entity.Userdata;

import java.io.Serializable;

import n0.p.b.j;

public final class CommunityCreatePostFragmentArgs implements androidx.navigation.NavArgs {
    public final Userdata userData;

    public CommunityCreatePostFragmentArgs(Userdata userdata) {
        j.e(userdata, "userData");
        this.userData = userdata;
    }

    public static final CommunityCreatePostFragmentArgs fromBundle(Bundle bundle) {
        j.e(bundle, "bundle");
        // The class loader is set first so the Bundle can rebuild the stored Userdata object when
        // it is read.
        bundle.setClassLoader(CommunityCreatePostFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("userData")) {
            throw new IllegalArgumentException("Required argument \"userData\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Userdata.class) || Serializable.class.isAssignableFrom(Userdata.class)) {
            Userdata userdata = (Userdata) bundle.get("userData");
            if (userdata != null) {
                return new CommunityCreatePostFragmentArgs(userdata);
            }
            // A key that is present but holds null is rejected just like a missing key, so
            // fromBundle never returns an instance without Userdata.
            throw new IllegalArgumentException("Argument \"userData\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(Userdata.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityCreatePostFragmentArgs)) {
            return false;
        }
        return j.a(this.userData, ((CommunityCreatePostFragmentArgs) obj).userData);
    }

    public int hashCode() {
        Userdata userdata = this.userData;
        return userdata != null ? userdata.hashCode() : 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CommunityCreatePostFragmentArgs(userData=");
        builder.append(this.userData);
        builder.append(")");
        return builder.toString();
    }

    // the Bundle form, as the generated Args classes offer it (CommunityClickListener navigates with it)
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Stored with putSerializable, so the get in fromBundle finds it under the same "userData"
        // key.
        bundle.putSerializable("userData", this.userData);
        return bundle;
    }
}
