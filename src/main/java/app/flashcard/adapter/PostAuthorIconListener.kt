/*
 * On a successful fetch, treats the result as a Firestore document and, when it has a profileIcon
 * field, stores that value as the post's authorIcon.
 */
package app.flashcard.adapter

import com.google.firebase.firestore.DocumentSnapshot as h
import com.google.android.gms.tasks.OnSuccessListener
import com.ralrotec.ralrotec.entity.firestore.Post

class PostAuthorIconListener<TResult>(val post: Post) : OnSuccessListener<TResult> {
    override fun onSuccess(result: TResult)
    {
        val snapshot = result as h
        if (snapshot.get("profileIcon") != null)
            post.authorIcon = snapshot.get("profileIcon") as String
    }
}
