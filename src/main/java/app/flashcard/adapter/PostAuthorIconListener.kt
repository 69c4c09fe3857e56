package app.flashcard.adapter

import b.g.d.v.h
import com.google.android.gms.tasks.OnSuccessListener
import com.ralrotec.ralrotec.entity.firestore.Post

class PostAuthorIconListener<TResult>(val post: Post) : OnSuccessListener<TResult> {
    override fun onSuccess(result: TResult)
    {
        val snapshot = result as h
        if (snapshot.b("profileIcon") != null)
            post.authorIcon = snapshot.b("profileIcon") as String
    }
}
