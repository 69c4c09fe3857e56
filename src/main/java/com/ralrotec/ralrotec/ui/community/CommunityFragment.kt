/*
 * Shows the community screen: a paged list of "Package" posts for the user's current topic, read
 * from Firestore, with category filter chips built once the first result set finishes loading.
 * onCreateView inflates the binding, onActivityCreated fetches the view model, wires the buttons
 * and scroll and refresh listeners, and observes userdata through UserDataObserver. loadPosts
 * builds the query and a FirestorePagingAdapterHelper; the helper is handed this fragment, whose
 * listener methods react to loading states and to actions on a post. A one-shot preference decides
 * whether the next query may reach the server or reads only the cache, and fetchFromServer and
 * categoryFiltered carry that choice into onLoadingStateChanged. The post actions insert a post's
 * flashcards through the view model, open the post's detail screen, or start a quiz built from it.
 */
package com.ralrotec.ralrotec.ui.community

import androidx.lifecycle.viewModelScope
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.callback.IndexRangeListener
import app.callback.LoadingStateListener
import app.callback.PostActionListener
import app.callback.RetryListener
import app.ui.binding.ListScreenBinding
import app.notification.NotificationMessage
import app.community.callbacks.ActionCommunityToNormalQuiz
import app.community.callbacks.ActionCommunityToPostDetail
import app.community.callbacks.CommunityRefreshListener
import app.community.callbacks.CommunityScrollListener
import app.community.callbacks.UserDataObserver
import app.flashcard.adapter.CategoryAdapter
import app.community.founder.CommunityFounderSheet
import app.util.PreferenceStore
import app.ui.community.CommunityFlashcardsInserter
import app.ui.community.CommunityViewModel
import com.google.firebase.firestore.Source as e0
import com.google.firebase.firestore.Query as y
import com.firebase.ui.firestore.paging.FirestorePagingOptions
import com.firebase.ui.firestore.paging.LoadingState
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.ralrotec.ralrotec.MainActivity
import com.ralrotec.ralrotec.R
import com.ralrotec.ralrotec.entity.Flashcard
import com.ralrotec.ralrotec.entity.Userdata
import com.ralrotec.ralrotec.entity.firestore.Post
import com.ralrotec.ralrotec.enums.FlashcardSide
import com.ralrotec.ralrotec.enums.Preferences
import com.ralrotec.ralrotec.enums.QuizLength
import com.ralrotec.ralrotec.enums.QuizType
import com.ralrotec.ralrotec.ui.community.adapters.FirestorePagingAdapterHelper
import kotlinx.coroutines.Dispatchers as l0_2
import androidx.paging.PagedList
import unnamed.CommunityClickListener

class CommunityFragment : Fragment(), LoadingStateListener, IndexRangeListener, RetryListener,
    PostActionListener {

    /**
     * Assigned in onActivityCreated; onPostEdited needs it for both the coroutine scope and the
     * inserter, so post actions must not arrive before that.
     */
    private lateinit var viewModel: CommunityViewModel
    /**
     * Set in onCreateView and public so the companion functions and the listener classes
     * constructed with this fragment can reach the views.
     */
    lateinit var binding: ListScreenBinding
    /**
     * Read once when the fragment is constructed and re-read in onRetry; null means signed out,
     * which enables the register button and hides the loading indicator.
     */
    @JvmField var currentUser: FirebaseUser? = Firebase.auth.currentUser
    private val db = Firebase.firestore
    /**
     * Each topic is a document under this collection, keyed by the lowercased topic, with its
     * posts in a "Posts" subcollection.
     */
    private val communityCollection = db.collection("Community")
    /**
     * Not assigned in this class; loadPosts checks isInitialized, and the FINISHED branch reads it
     * only after loadPosts has built an adapter.
     */
    lateinit var userdata: Userdata
    private lateinit var mAdapter: FirestorePagingAdapterHelper
    private lateinit var mCategoriesAdapter: CategoryAdapter
    @JvmField var initialLoad = true
    /**
     * True when the current adapter's query uses the DEFAULT source; onLoadingStateChanged shows
     * the spinner on an initial load only then.
     */
    private var fetchFromServer = false
    /**
     * True while a category other than "All" is selected; while true, FINISHED keeps the existing
     * category chips instead of rebuilding them from the filtered results.
     */
    private var categoryFiltered = false
    /**
     * Keeps the founder sheet to at most one showing per fragment instance, although FINISHED can
     * fire after every reload.
     */
    private var founderShown = false
    /**
     * Pages hold 10 posts, the next page is requested within 2 items of the end, and the first
     * load asks for 30, three pages; with no placeholders, itemCount equals the posts actually
     * loaded.
     */
    private val pagedListConfig = PagedList.Config.Builder().setPageSize(10).setPrefetchDistance(2).setEnablePlaceholders(false).setInitialLoadSizeHint(30).build()

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun requireBinding(fragment: CommunityFragment): ListScreenBinding = fragment.binding

        @JvmStatic
        fun getBinding(fragment: CommunityFragment): ListScreenBinding = fragment.binding

        // lists the packages of the current topic, newest first
        @JvmStatic
        fun loadPosts(fragment: CommunityFragment) {
            // Both guards are needed: userdata may still be unassigned, and an empty topic has no
            // document to query, so either case shows the no-topic message instead.
            if (fragment::userdata.isInitialized && fragment.userdata.currentTopic.isNotEmpty()) {
                // Lowercasing makes "Biology" and "biology" read the same topic document.
                val query = fragment.communityCollection.document(fragment.userdata.currentTopic.lowercase())
                    .collection("Posts").whereEqualTo("postType", "Package").orderBy("date", y.Direction.DESCENDING)

                // Cleared so the FINISHED handling rebuilds the category chips from the unfiltered
                // results.
                fragment.categoryFiltered = false
                // The flag is one-shot: when set, it is cleared right away, so only this query may
                // reach the server and every later query reads only the cache until something sets
                // it again.
                val shouldFetch = PreferenceStore.instance.getFlag(Preferences.GetFirebaseFromServer)
                val options = if (shouldFetch) {
                    //fetch from the server once, then go back to the cache
                    fragment.fetchFromServer = true
                    val source = e0.DEFAULT
                    PreferenceStore.instance.putBoolean(Preferences.GetFirebaseFromServer, false)

                    FirestorePagingOptions.Builder<Post>()
                        .setLifecycleOwner(fragment.viewLifecycleOwner)
                        .setQuery(query, source, fragment.pagedListConfig, Post::class.java)
                        .build()
                } else {
                    fragment.fetchFromServer = false
                    val source = e0.CACHE
                    //load the posts from the cache
                    FirestorePagingOptions.Builder<Post>()
                        .setLifecycleOwner(fragment.viewLifecycleOwner)
                        .setQuery(query, source, fragment.pagedListConfig, Post::class.java)
                        .build()
                }

                // A new adapter replaces any previous one; the fragment is passed for both
                // listener arguments because it implements the listener interfaces.
                fragment.mAdapter = FirestorePagingAdapterHelper(options, fragment, fragment)
                fragment.binding.recyclerview.adapter = fragment.mAdapter

            } else {
                //select a topic first
                fragment.binding.communityMsg.apply {
                    text = fragment.getString(R.string.community_no_topic)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(CommunityViewModel::class.java)
        // The empty view stays hidden until loading decides what to show.
        binding.setEmptyVisible(false)

        binding.swipeToRefresh.setOnRefreshListener(CommunityRefreshListener(this))
        // The loading indicator is shown only for a signed-in user.
        binding.setLoadingVisible(currentUser != null)

        // The same listener class serves the add button with 0 and the register button with 1; the
        // integer tells the two apart.
        binding.addFab.setOnClickListener(
            CommunityClickListener(
                0, this
            )
        )

        binding.registerBtn.apply {
            // Registration is offered only while signed out, so the listener is attached only in
            // that case.
            isEnabled = currentUser == null
            if (currentUser == null) {
                //REGISTER ONLY if we're not a user
                binding.registerBtn.setOnClickListener(
                    CommunityClickListener(
                        1, this@CommunityFragment
                    )
                )
            }
        }
        // View.setOnScrollChangeListener exists from API 23, so older devices get no scroll
        // listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) binding.scrollView.setOnScrollChangeListener(
            CommunityScrollListener(
                this
            )
        )

        // Tied to the view lifecycle so the observer stops when the view is destroyed and is not
        // left attached to a dead binding.
        viewModel.userdata.observe(
            viewLifecycleOwner,
            UserDataObserver(this)
        )
    }

    override fun onRetry() {
        // Re-reads the auth state and applies the same two rules as onActivityCreated: loading
        // shown when signed in, register enabled when signed out.
        currentUser = Firebase.auth.currentUser
        binding.setLoadingVisible(currentUser != null)
        binding.registerBtn.isEnabled = currentUser == null
    }

    override fun onLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING_INITIAL -> {
                //only show the spinner when loading from the server
                if (!fetchFromServer) return
                binding.swipeToRefresh.isRefreshing = true
            }

            // Loading further pages always shows the spinner, whatever the source.
            LoadingState.LOADING_MORE -> binding.swipeToRefresh.isRefreshing = true
            //a page was loaded or the load failed
            LoadingState.LOADED, LoadingState.ERROR -> binding.swipeToRefresh.isRefreshing =
                false

            LoadingState.FINISHED -> {
                // FINISHED means no further pages; zero items shows the error view and hides both
                // section titles and the category list.
                if (mAdapter.itemCount <= 0) {
                    Log.d("CommunityFragment", "No items in this community")
                    binding.setErrorVisible(true)
                    binding.categoriesTitle.visibility = View.GONE
                    binding.categoriesRecycler.visibility = View.GONE
                    binding.packagesTitle.visibility = View.GONE
                } else {
                    Log.d("CommunityFragment", "There are items in this community.")
                    binding.setErrorVisible(false)
                    binding.packagesTitle.visibility = View.VISIBLE

                    // Chips are built when none exist yet or the list is unfiltered; while a
                    // category is selected the old chips stay, so "All" and the other categories
                    // remain available.
                    if (!::mCategoriesAdapter.isInitialized || !categoryFiltered) {
                        // Copied into a list before it is handed to the CategoryAdapter.
                        val categories = mAdapter.categories.toList()
                        if (categories.isNotEmpty()) {
                            if (!categoryFiltered) {
                                mCategoriesAdapter =
                                    CategoryAdapter(categories) {
                                        // "All" clears the filter; any other label adds an
                                        // equality filter on category, so tapping "Grammar"
                                        // queries postType == "Package" and category == "Grammar",
                                        // newest first.
                                        val query = if (it != "All") {
                                            categoryFiltered = true

                                            communityCollection.document(userdata.currentTopic.lowercase())
                                                .collection("Posts").whereEqualTo(
                                                    "postType",
                                                    "Package"
                                                ).whereEqualTo("category", it)
                                                .orderBy("date", y.Direction.DESCENDING)
                                        } else {
                                            categoryFiltered = false

                                            communityCollection.document(userdata.currentTopic.lowercase())
                                                .collection("Posts").whereEqualTo(
                                                    "postType",
                                                    "Package"
                                                ).orderBy("date", y.Direction.DESCENDING)
                                        }

                                        // Same one-shot rule as in loadPosts: a set flag allows
                                        // this query to reach the server and is then cleared.
                                        val shouldFetch =
                                            PreferenceStore.instance.getFlag(Preferences.GetFirebaseFromServer)

                                        val options = if (shouldFetch) {
                                            fetchFromServer = true
                                            val source =
                                                e0.DEFAULT
                                            PreferenceStore.instance.putBoolean(
                                                Preferences.GetFirebaseFromServer,
                                                false
                                            )

                                            FirestorePagingOptions.Builder<Post>()
                                                .setLifecycleOwner(viewLifecycleOwner)
                                                .setQuery(
                                                    query,
                                                    source,
                                                    pagedListConfig,
                                                    Post::class.java
                                                ).build()
                                        } else {
                                            fetchFromServer = false
                                            val source =
                                                e0.CACHE

                                            FirestorePagingOptions.Builder<Post>()
                                                .setLifecycleOwner(viewLifecycleOwner)
                                                .setQuery(
                                                    query,
                                                    source,
                                                    pagedListConfig,
                                                    Post::class.java
                                                )
                                                .build()
                                        }

                                        // Each tap builds a fresh adapter for the new query;
                                        // swapAdapter with true removes and recycles the rows of
                                        // the old one.
                                        mAdapter =
                                            FirestorePagingAdapterHelper(options, this, this)

                                        binding.recyclerview.apply {
                                            //swap in the adapter for the chosen category
                                            swapAdapter(mAdapter, true)
                                        }
                                    }
                                // Attached only when the chips are rebuilt, so a filtered reload
                                // keeps the current chip list.
                                binding.categoriesRecycler.adapter =
                                    mCategoriesAdapter
                                //show the list of categories
                                binding.categoriesRecycler.visibility = View.VISIBLE
                                binding.categoriesTitle.visibility = View.VISIBLE

                            }
                        }
                    }
                }
                //swipe to refresh is done
                binding.swipeToRefresh.isRefreshing = false
                // A stored founder name is compared with the current topic ignoring case; a match
                // shows the founder sheet once.
                val founderName = PreferenceStore.instance.getString(Preferences.CommunityFounder)
                //skip when no founder is stored
                if (!(founderName.isNullOrBlank())) {
                    if (PreferenceStore.instance.getString(Preferences.CommunityFounder)
                            ?.lowercase() == userdata.currentTopic.lowercase() && !founderShown
                    //we're the founder of this community
                    ) {
                        founderShown = true
                        Log.d(
                            "Founder",
                            "Founder of: ${PreferenceStore.instance.getString(Preferences.CommunityFounder)}"
                        )
                        CommunityFounderSheet().show(childFragmentManager, "Founder")
                    }
                }
            }
        }
    }

    override fun onIndexChanged(index: Int) {

    }

    override fun onRangeChanged(position: Int, count: Int) {
    }

    /**
     * Navigates to the detail screen with the post as its argument.
     */
    override fun onPostOpened(post: Post) {
        //open the detail screen of the post
        val action = ActionCommunityToPostDetail(post)
        NavHostFragment.findNavController(this).navigate(action)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.community_fragment,
                container,
                false
            )
        return binding.root
    }

    override fun onPostEdited(post: Post) {
        //startDownload
        val flashcards = post.flashcards
        val downloadFinished = MutableLiveData<Boolean>()
        Log.d("CommunityFragment", "Inserting flashcards ${flashcards.size}")
        // Receives the view model's scope, the IO dispatcher and a CommunityFlashcardsInserter
        // holding the view model, the flashcards and downloadFinished; the observer below is the
        // only reader of downloadFinished here.
        b.j.a.c.P(
            viewModel.viewModelScope,
            l0_2.IO,
            null,
            CommunityFlashcardsInserter(
                viewModel, flashcards, downloadFinished, null
            ),
            2,
            null
        )

        // True gives a success notice with post.totalFlashcards, taken from the post and not from
        // flashcards.size; false gives a failure notice. The cast requires the fragment to be
        // hosted by MainActivity.
        downloadFinished.observe(viewLifecycleOwner, Observer {
            val title = if (it) "Download completed" else "Download failed."
            val text = if (it) "Downloaded ${post.totalFlashcards} flashcards." else "Oops. Something went wrong."
            val message = NotificationMessage(it, title, text)
            (requireActivity() as MainActivity).showNotification(message)
        })
    }

    override fun onPostDeleted(post: Post) {
        // Copies each post flashcard into a Flashcard entity with its id, both sides and category,
        // which becomes the quiz's question set.
        val flashcards = post.flashcards.map {
            Flashcard(
                it.uniqueID,
                it.front,
                it.back,
                it.category
            )
        }

        //three random wrong answers for every flashcard
        val randomFlashcards = ArrayList<Flashcard>()
        // Reused for every flashcard and cleared after each, so every flashcard gets its own three
        // picks.
        val choices = HashSet<Flashcard>()
        for (flashcard in flashcards) {
            while (choices.size < 3) {
                // Filtering on uniqueID keeps a flashcard from being picked as its own wrong
                // answer; the set keeps the three picks distinct.
                choices.add(flashcards.filter { it.uniqueID != flashcard.uniqueID }.random())
            }
            // Three picks per flashcard in flashcard order, so 5 flashcards give 15 entries; the
            // order within each group of three follows the set's iteration order.
            randomFlashcards.addAll(choices)
            choices.clear()
        }
        // 4 to 7 flashcards give Short and 8 to 15 give Medium; all other counts, such as 3 or 20,
        // give Long.
        val length: QuizLength = when {
            flashcards.size in 4..7 -> QuizLength.Short
            flashcards.size in 8..15 -> QuizLength.Medium
            else -> QuizLength.Long
        }

        // Passes the questions, their wrong answers, the post's category, a random side, the
        // derived length and a normal quiz type, followed by two fixed booleans.
        val direction = ActionCommunityToNormalQuiz(
            flashcards.toTypedArray(),
            randomFlashcards.toTypedArray(),
            post.category,
            FlashcardSide.Random,
            length,
            QuizType.Normal,
            false,
            true
        )

        NavHostFragment.findNavController(this).navigate(direction)
    }
}
