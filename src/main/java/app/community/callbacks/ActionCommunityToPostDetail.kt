/*
 * Carries a single Post as the argument for navigating from the community screen to the post
 * detail screen. Equality, hashing and the string form all come from that Post.
 */
package app.community.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralrotec.ralrotec.R
import com.ralrotec.ralrotec.entity.firestore.Post
import java.io.Serializable

class ActionCommunityToPostDetail(
    val post: Post
) : NavDirections {

    override fun getArguments(): Bundle {
            val result = Bundle()
            // This check uses the runtime class of post, so a subclass that implements Parcelable
            // is stored as Parcelable. Either way the key is "Post", and a class that implements
            // neither interface throws here.
            if (Parcelable::class.java.isAssignableFrom(this.post.javaClass)) {
                result.putParcelable("Post", this.post as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(this.post.javaClass)) {
                result.putSerializable("Post", this.post as Serializable)
            } else {
                throw UnsupportedOperationException(this.post.javaClass.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun getActionId(): Int = R.id.action_communityFragment_to_communityPostDetailFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionCommunityToPostDetail

        if (post != other.post) return false

        return true
    }

    override fun hashCode(): Int {
        return post.hashCode()
    }

    override fun toString(): String {
        return "ActionCommunityFragmentToCommunityPostDetailFragment(Post=$post)"
    }
}
