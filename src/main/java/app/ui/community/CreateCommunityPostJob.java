/*
 * Coroutine block that creates a community post. Invoking it builds a fresh copy bound to the
 * given continuation and runs it, which calls the suspend function CreateCommunityPostJob once
 * with the captured state, post and collection. The label field lets that call happen only on the
 * first resume; a later resume, after the suspend function has finished, goes straight to
 * returning Unit.
 */
package app.ui.community;

import com.google.firebase.firestore.CollectionReference;
import com.ralrotec.ralrotec.entity.firestore.Post;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// The coroutine block the create-post button launches: it runs the suspend function
// CreateCommunityPostJob(state, post, posts) of CreateCommunityPostJob.kt.
public final class CreateCommunityPostJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommunityState state;
    public final Post post;
    public final CollectionReference posts;
    private int label;

    public CreateCommunityPostJob(CommunityState state, Post post, CollectionReference posts, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.post = post;
        this.posts = posts;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a new instance, so label starts at 0 for that run.
        return (Continuation) new CreateCommunityPostJob(this.state, this.post, this.posts, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CreateCommunityPostJob) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure the coroutine was resumed with, so the error propagates instead of
        // being dropped.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object done = CreateCommunityPostJobKt.CreateCommunityPostJob(this.state, this.post, this.posts, this);
            // When the callee suspends, the marker is passed up; the coroutine machinery later
            // calls invokeSuspend again, which then sees label 1.
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
