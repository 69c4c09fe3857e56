/*
 * Carries the Post opened in the post detail screen through a navigation Bundle, read back by
 * fromBundle under the key "Post". Equality, hash and text follow the wrapped Post.
 */
package app.community.callbacks;

import android.os.Bundle;
import android.os.Parcelable;


import com.ralrotec.ralrotec.entity.firestore.Post;

import java.io.Serializable;

import n0.p.b.j;

public final class CommunityPostDetailFragmentArgs implements androidx.navigation.NavArgs {
    public final Post post;

    public CommunityPostDetailFragmentArgs(Post post) {
        j.e(post, "Post");
        this.post = post;
    }

    public static final CommunityPostDetailFragmentArgs fromBundle(Bundle bundle) {
        j.e(bundle, "bundle");
        bundle.setClassLoader(CommunityPostDetailFragmentArgs.class.getClassLoader());
        // The key is "Post" with a capital P, so a Bundle built with "post" fails here as missing.
        if (!bundle.containsKey("Post")) {
            throw new IllegalArgumentException("Required argument \"Post\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Post.class) || Serializable.class.isAssignableFrom(Post.class)) {
            Post post = (Post) bundle.get("Post");
            if (post != null) {
                return new CommunityPostDetailFragmentArgs(post);
            }
            throw new IllegalArgumentException("Argument \"Post\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(Post.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityPostDetailFragmentArgs)) {
            return false;
        }
        return j.a(this.post, ((CommunityPostDetailFragmentArgs) obj).post);
    }

    public int hashCode() {
        Post post = this.post;
        // Delegates to Post.hashCode and gives 0 only when no Post is held.
        return post != null ? post.hashCode() : 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CommunityPostDetailFragmentArgs(Post=");
        builder.append(this.post);
        builder.append(")");
        return builder.toString();
    }
}
