/*
 * Shows one community post that is passed as a Post in the navigation arguments. onCreateView
 * inflates the binding and reads the post; onActivityCreated then fills the binding, hides
 * sections that have no content, shows an updates list on one post-type branch, attaches the
 * flashcard adapter, requests the author's document from the Users collection, wires the click
 * listeners, loads an ad and observes the view model's userdata. Sign-in state is read from
 * FirebaseAuth in onActivityCreated and again on every onStart, and it decides whether comments
 * are enabled. onLoadingStateChanged shows or hides the comment progress bar. Because
 * onActivityCreated and onStart use binding and post without creating them, onCreateView must have
 * run first.
 */
package com.ralrotec.ralrotec.ui.community;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.community.callbacks.AuthorDataSuccessListener;
import app.community.callbacks.ClaimFlashcardsClickListener;
import app.community.callbacks.CommunityPostDetailFragmentArgs;
import app.community.callbacks.NoOpClickListener;
import app.community.callbacks.PostDetailUserObserver;
import app.callback.LoadingStateListener;
import app.flashcard.adapter.CommunityFlashcardAdapter;
import app.flashcard.adapter.UpdatesAdapter;
import app.ui.binding.PostDetailBinding;
import app.ui.community.CommunityPostDetailViewModel;

import com.firebase.ui.firestore.paging.LoadingState;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.firestore.BasicFlashcard;
import com.ralrotec.ralrotec.entity.firestore.Post;

import java.util.List;
import java.util.Objects;

import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.DividerItemDecoration;

import kotlin.jvm.functions.Function0;
import n0.p.b.j;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.JvmClassMappingKt;

import unnamed.PostDetailClickListener;

/**
 * Fragment for displaying a detailed view of a chosen post.
 * [Post] is passed as safe args of a NavController action.
 **/
public final class CommunityPostDetailFragment extends Fragment implements LoadingStateListener {

    /**
     * Set to 0 in the static initializer below.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    /**
     * Assigned in onCreateView; every reader ends in an exception while it is null.
     */
    public PostDetailBinding binding;
    /**
     * Lazily turns the fragment's Bundle into CommunityPostDetailFragmentArgs on the first
     * getValue call.
     */
    public final NavArgsLazy postArgs = new NavArgsLazy(JvmClassMappingKt.getKotlinClass(CommunityPostDetailFragmentArgs.class), new ArgumentsGetter(this));
    /**
     * Starts true; onActivityCreated passes this value to binding.setExpanded, so the first render
     * uses the expanded state.
     */
    public boolean isNestedScrollingEnabled = true;
    public boolean isUpdatesVisible;
    /**
     * Rewritten by updateAuthState on each call, so it reflects the most recent check rather than
     * a live value.
     */
    public boolean isLoggedIn;

    /**
     * Taken from the arguments in onCreateView; onActivityCreated dereferences it without a null
     * check.
     */
    public Post post;
    public CommunityPostDetailViewModel viewModel;
    /**
     * Created in onActivityCreated from the post's flashcard list.
     */
    public CommunityFlashcardAdapter flashcardAdapter;

    /**
     * These three fields are set once in the constructor from the default Firebase instances.
     */
    public final FirebaseAuth firebaseAuth;
    public final FirebaseFirestore firestore;
    public final com.google.firebase.firestore.CollectionReference usersCollection;

    /**
     * Checks sign-in again every time the fragment becomes visible, so returning after a sign-in
     * or sign-out updates whether comments are enabled.
     */
    @Override
    public void onStart() {
        super.onStart();

        updateAuthState();
    }

    /**
     * The user counts as signed in exactly when getCurrentUser is non-null; for a signed-out user,
     * isLoggedIn and commentsEnabled both become false.
     */
    public final void updateAuthState() {
        boolean loggedIn;
        if (this.firebaseAuth.getCurrentUser() != null) {
            loggedIn = true;
        } else {
            loggedIn = false;
        }
        isLoggedIn = loggedIn;
        PostDetailBinding userBinding = this.binding;
        if (userBinding == null) {
            j.k("binding");
            throw null;
        }
        userBinding.setCommentsEnabled(loggedIn);
    }

    /**
     * Fills a view that onCreateView has already inflated; the view model comes first, because its
     * userdata is observed at the end of this method.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // Scoped to this fragment, so the same view model is kept across configuration changes.
        androidx.lifecycle.ViewModel model = new androidx.lifecycle.ViewModelProvider(this).get(CommunityPostDetailViewModel.class);
        j.d(model, "ViewModelProvider(this).\u2026ailViewModel::class.java)");
        this.viewModel = (CommunityPostDetailViewModel) model;
        PostDetailBinding binding1 = this.binding;
        if (binding1 == null) {
            j.k("binding");
            throw null;
        }
        binding1.setImageUrl(this.post.getAuthorIcon());
        Log.d("CommunityFragment", "Post type: " + this.post.getPostType() + ", is it Update? " + j.a(this.post.getPostType(), "Update"));
        PostDetailBinding binding2 = this.binding;
        if (binding2 == null) {
            j.k("binding");
            throw null;
        }
        binding2.setPost(this.post);
        // A null or zero-length description hides its view with GONE, which also frees its space;
        // a description such as " " has length 1 and stays visible.
        String postDescription = this.post.getDescription();
        boolean descriptionEmpty = postDescription == null || postDescription.length() == 0;
        if (descriptionEmpty) {
            PostDetailBinding binding3 = this.binding;
            if (binding3 == null) {
                j.k("binding");
                throw null;
            }
            TextView description = binding3.postDescription;
            j.d(description, "binding.postDescription");
            description.setVisibility(View.GONE);
        }

        List<BasicFlashcard> postFlashcards = this.post.getFlashcards();
        // With a null or empty flashcard list, five views are hidden: the separator, the line, the
        // tag container, the show-more toggle and the recycler. The adapter further below is still
        // built and attached in that case.
        boolean noFlashcards = postFlashcards == null || postFlashcards.isEmpty();
        if (noFlashcards) {
            PostDetailBinding binding4 = this.binding;
            if (binding4 == null) {
                j.k("binding");
                throw null;
            }
            TextView description2 = binding4.flashcardSeparator;
            j.d(description2, "binding.flashcardSeparator");
            description2.setVisibility(View.GONE);

            PostDetailBinding binding5 = this.binding;
            if (binding5 == null) {
                j.k("binding");
                throw null;
            }
            View line = binding5.flashcardViewLine;
            j.d(line, "binding.flashcardViewLine");
            line.setVisibility(View.GONE);

            PostDetailBinding binding6 = this.binding;
            if (binding6 == null) {
                j.k("binding");
                throw null;
            }
            LinearLayout layout = binding6.tagContainer;
            j.d(layout, "binding.tagContainer");
            layout.setVisibility(View.GONE);

            PostDetailBinding binding7 = this.binding;
            if (binding7 == null) {
                j.k("binding");
                throw null;
            }
            TextView toggles = binding7.postShowMore;
            j.d(toggles, "binding.postShowMore");
            toggles.setVisibility(View.GONE);

            PostDetailBinding binding8 = this.binding;
            if (binding8 == null) {
                j.k("binding");
                throw null;
            }
            RecyclerView recycler = binding8.communityPostDetailRecycler;
            j.d(recycler, "binding.communityPostDetailRecycler");
            recycler.setVisibility(View.GONE);
        }

        // The updates views are shown and given an adapter only on this branch and only when the
        // update list has entries; otherwise they keep the visibility set in the layout.
        if(j.a(this.post.getPostType(), "Update")) {
            List<kotlin.Pair<String, String>> updateEntries = this.post.getUpdateList();
            boolean noUpdates = updateEntries == null || updateEntries.isEmpty();
            if (!noUpdates) {
                PostDetailBinding binding10 = this.binding;
                if (binding10 == null) {
                    j.k("binding");
                    throw null;
                }
                RecyclerView updates = binding10.updatesRecyclerView;
                j.d(updates, "binding.updatesRecyclerView");
                updates.setVisibility(View.VISIBLE);

                PostDetailBinding binding11 = this.binding;
                if (binding11 == null) {
                    j.k("binding");
                    throw null;
                }
                TextView separator = binding11.updatesSeparator;
                j.d(separator, "binding.updatesSeparator");
                separator.setVisibility(View.VISIBLE);

                PostDetailBinding binding12 = this.binding;
                if (binding12 == null) {
                    j.k("binding");
                    throw null;
                }
                View view = binding12.updatesViewLine;
                j.d(view, "binding.updatesViewLine");
                view.setVisibility(View.VISIBLE);

                List<kotlin.Pair<String, String>> items = post.getUpdateList();
                // The adapter gets the same update list that was checked above.
                UpdatesAdapter updatesAdapter = new UpdatesAdapter(items, false);
                PostDetailBinding binding9 = this.binding;
                if (binding9 == null) {
                    j.k("binding");
                    throw null;
                }
                RecyclerView updates2 = binding9.updatesRecyclerView;
                j.d(updates2, "binding.updatesRecyclerView");
                updates2.setAdapter(updatesAdapter);
            }
        }

        post.getLikesCounter();

        // Enables or disables comments as soon as the binding is filled; onStart repeats the same
        // check.
        updateAuthState();

        List<BasicFlashcard> flashcardItems = this.post.getFlashcards();
        // Built from the same list that decided whether the flashcard section is hidden, so that
        // list may be null or empty here.
        CommunityFlashcardAdapter flashcardAdapter = new CommunityFlashcardAdapter(flashcardItems);
        this.flashcardAdapter = flashcardAdapter;
        PostDetailBinding binding13 = this.binding;
        if (binding13 == null) {
            j.k("binding");
            throw null;
        }
        RecyclerView recycler = binding13.communityPostDetailRecycler;
        j.d(recycler, "binding.communityPostDetailRecycler");
        CommunityFlashcardAdapter adapter = this.flashcardAdapter;
        if (adapter == null) {
            j.k("flashcardAdapter");
            throw null;
        }
        recycler.setAdapter(adapter);
        Context context = requireContext();
        // Draws a divider between the rows of the vertical flashcard list.
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        PostDetailBinding binding14 = this.binding;
        if (binding14 == null) {
            j.k("binding");
            throw null;
        }
        binding14.communityPostDetailRecycler.addItemDecoration(divider);

        PostDetailBinding binding15 = this.binding;
        if (binding15 == null) {
            j.k("binding");
            throw null;
        }
        boolean expanded = this.isNestedScrollingEnabled;
        binding15.setExpanded(expanded);
        PostDetailBinding binding16 = this.binding;
        if (binding16 == null) {
            j.k("binding");
            throw null;
        }
        // PostDetailClickListener is shared by three views and told apart by an index: 0 for
        // show-more, 1 for mainLayout and 2 for secondaryLayout.
        binding16.postShowMore.setOnClickListener(new PostDetailClickListener(0, this));

        // Fetches the document Users/{authorId}; the success listener runs on the main thread, so
        // it can safely update views.
        com.google.android.gms.tasks.Task authorTask = this.usersCollection.document(this.post.getAuthorId()).get();
        AuthorDataSuccessListener authorListener = new AuthorDataSuccessListener(this);
        com.google.android.gms.tasks.Task task = authorTask;
        Objects.requireNonNull(task);
        task.addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, authorListener);

        PostDetailBinding binding17 = this.binding;
        if (binding17 == null) {
            j.k("binding");
            throw null;
        }
        // The download button gets a listener that holds this fragment.
        binding17.downloadButton.setOnClickListener(new ClaimFlashcardsClickListener(this));

        PostDetailBinding binding18 = this.binding;
        if (binding18 == null) {
            j.k("binding");
            throw null;
        }
        binding18.mainLayout.setOnClickListener(new PostDetailClickListener(1, this));
        PostDetailBinding binding19 = this.binding;
        if (binding19 == null) {
            j.k("binding");
            throw null;
        }
        binding19.secondaryLayout.setOnClickListener(new PostDetailClickListener(2, this));
        PostDetailBinding binding20 = this.binding;
        // Each remaining step runs only while binding and viewModel are set; if either one is
        // null, control falls through to the exception at the end of the method.
        if (binding20 != null) {
            // The report icon receives the shared NoOpClickListener instance.
            binding20.postReportIcon.setOnClickListener(NoOpClickListener.instance);
            // A default AdRequest, with no options set on the builder, is loaded into the ad view.
            com.google.android.gms.ads.AdRequest.Builder config = new com.google.android.gms.ads.AdRequest.Builder();
            com.google.android.gms.ads.AdRequest behavior = config.build();
            PostDetailBinding binding21 = this.binding;
            if (binding21 != null) {
                binding21.adView.loadAd(behavior);
                CommunityPostDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Tied to the view lifecycle owner, so the observer is removed when the view
                    // is destroyed.
                    viewModel.userdata.observe(getViewLifecycleOwner(), new PostDetailUserObserver(this));
                    return;
                }
                j.k("viewModel");
                throw null;
            }
        }
        j.k("binding");
        throw null;
    }

    /**
     * Inflates with attachToRoot false, since the fragment manager attaches the root; reading
     * postArgs here fails with IllegalStateException if the fragment has no arguments.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.community_post_detail_fragment, container, false);

        post = ((CommunityPostDetailFragmentArgs)postArgs.getValue()).post;

        com.google.firebase.firestore.CollectionReference communityCollection = firestore.collection("Community");
        com.google.firebase.firestore.CollectionReference postsCollection = communityCollection.document(post.getTopic()).collection("Posts");
        j.d(postsCollection.document(post.getId()), "firestore.collection(\"Co\u2026Posts\").document(post.id)");
        ViewDataBinding binding22 = this.binding;
        if (binding22 != null) {
            return binding22.getRoot();
        } else {
            j.k("binding");
            throw null;
        }
    }



    /**
     * The progress bar is chosen by ordinal: 0 and 1 make it VISIBLE, while 2, 3 and 4 set it to
     * GONE. Any other ordinal leaves it unchanged. For example, ordinal 3 passes the first two
     * checks, fails the third, and takes the else branch of the ordinal != 3 test, which hides the
     * bar.
     */
    @Override
    public void onLoadingStateChanged(LoadingState state) {
        j.e(state, "state");
        int ordinal = state.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            PostDetailBinding binding = this.binding;
                            if (binding != null) {
                                ProgressBar progressBar = binding.communityPostCommentProgressBar;
                                j.d(progressBar, "binding.communityPostCommentProgressBar");
                                progressBar.setVisibility(View.GONE);
                            } else {
                                j.k("binding");
                                throw null;
                            }
                        }
                    } else {
                        PostDetailBinding binding2 = this.binding;
                        if (binding2 != null) {
                            ProgressBar progressBar2 = binding2.communityPostCommentProgressBar;
                            j.d(progressBar2, "binding.communityPostCommentProgressBar");
                            progressBar2.setVisibility(View.GONE);
                        } else {
                            j.k("binding");
                            throw null;
                        }
                    }
                } else {
                    PostDetailBinding binding3 = this.binding;
                    if (binding3 != null) {
                        ProgressBar progressBar3 = binding3.communityPostCommentProgressBar;
                        j.d(progressBar3, "binding.communityPostCommentProgressBar");
                        progressBar3.setVisibility(View.GONE);
                    } else {
                        j.k("binding");
                        throw null;
                    }
                }
            } else {
                PostDetailBinding binding4 = this.binding;
                if (binding4  != null) {
                    ProgressBar progressBar4 = binding4.communityPostCommentProgressBar;
                    j.d(progressBar4, "binding.communityPostCommentProgressBar");
                    progressBar4.setVisibility(View.VISIBLE);
                } else {
                    j.k("binding");
                    throw null;
                }
            }
        } else {
            PostDetailBinding binding5 = this.binding;
            if (binding5 != null) {
                ProgressBar progressBar5 = binding5.communityPostCommentProgressBar;
                j.d(progressBar5, "binding.communityPostCommentProgressBar");
                progressBar5.setVisibility(View.VISIBLE);
            } else {
                j.k("binding");
                throw null;
            }

        }
    }

    /**
     * Field initializers such as postArgs run before this body; the body then takes auth,
     * Firestore and the top-level Users collection from the default Firebase instance.
     */
    public CommunityPostDetailFragment() {
        com.google.firebase.ktx.Firebase firebase = com.google.firebase.ktx.Firebase.INSTANCE;
        this.firebaseAuth = com.google.firebase.auth.ktx.AuthKt.getAuth(firebase);
        this.firestore = com.google.firebase.firestore.ktx.FirestoreKt.getFirestore(firebase);
        com.google.firebase.firestore.CollectionReference users = com.google.firebase.firestore.ktx.FirestoreKt.getFirestore(firebase).collection("Users");
        j.d(users, "Firebase.firestore.collection(\"Users\")");
        this.usersCollection = users;
    }

    /**
     * Supplies the fragment arguments to the navigation arguments holder.
     */
    public static final class ArgumentsGetter extends Lambda implements Function0 {
        /**
         * The fragment whose arguments are returned.
         */
        public final Fragment fragment;

        public ArgumentsGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        /**
         * NavArgsLazy calls this the first time postArgs is read; a fragment without arguments
         * gets an IllegalStateException whose message names it.
         */
        @Override
        public Object invoke() {
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                throw new IllegalStateException(new StringBuilder("Fragment ").append(fragment).append(" has null arguments")
                        .toString());
            }
            return arguments;
        }
    }
}
