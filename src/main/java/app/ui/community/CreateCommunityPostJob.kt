/*
 * Submits a post: flags the start in the view model, creates the topic's community if the check
 * asks for it, writes the post, then sends both result codes back.
 */
package app.ui.community

import app.database.firebase.createCommunity
import app.database.firebase.createPost
import app.database.firebase.isCommunityCreated
import com.google.firebase.firestore.FirebaseFirestore
import com.ralrotec.ralrotec.entity.firestore.Post
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CreateCommunityPostJob(
    viewModel: CommunityState,
    post: Post,
    firestore: com.google.firebase.firestore.CollectionReference
) {

    withContext(Dispatchers.Main) {
        viewModel.defaultColorRes.postValue(100)
    }

    var isCommunityCreatedResponse = isCommunityCreated(post.topic)

    // Only the code 212 leads to creating the community. Any other code goes straight to writing
    // the post.
    if(isCommunityCreatedResponse == 212){

        // Create Community
        createCommunity(
            post.authorId,
            post.authorName,
            post.topic
        )
    }

    // Create Post
    val response = createPost(
        post,
        firestore
    )

    withContext(Dispatchers.Main) {
        // Observers get the community check code here. The post write code goes to defaultColorRes
        // and replaces the earlier 100.
        viewModel.defaultIconRes.postValue(isCommunityCreatedResponse)
        viewModel.defaultColorRes.postValue(response)
    }

}
