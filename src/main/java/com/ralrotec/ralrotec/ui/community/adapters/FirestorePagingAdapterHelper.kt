/*
 * Shows paged Firestore post documents in a RecyclerView, using one of three card layouts chosen
 * from each post's postType string. getItemViewType maps the document to a view-type constant,
 * onCreateViewHolder inflates the matching data-binding layout and wraps it in the matching
 * holder, and onBindViewHolder fills the card, attaches click listeners that each carry a distinct
 * integer, and loads the author's user document for the icon. Loading-state changes go to an
 * optional listener, and the categories of bound package posts collect in a shared set.
 */
package com.ralrotec.ralrotec.ui.community.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.firebase.ui.firestore.paging.FirestorePagingAdapter
import com.firebase.ui.firestore.paging.FirestorePagingOptions
import com.firebase.ui.firestore.paging.LoadingState
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.ralrotec.ralrotec.R
import app.callback.LoadingStateListener
import app.callback.PostActionListener
import app.ui.binding.PostCardBinding as ItemCommunityPostBinding
import app.ui.binding.PostDetailBinding3 as ItemCommunityPostUpdatesBinding
import app.ui.binding.PackageCardBinding as ItemFlashcardPackageBinding
import com.ralrotec.ralrotec.entity.firestore.Post
import app.flashcard.adapter.PostAuthorIconListener
import app.flashcard.adapter.PostTouchListener
import app.flashcard.adapter.PostClickListener as UpdateListClickListener
import app.flashcard.adapter.UpdatesAdapter
import unnamed.PostClickListener

class FirestorePagingAdapterHelper(options: FirestorePagingOptions<Post>,
                                   val loadingListener: LoadingStateListener?,
                                   val postCallback: PostActionListener):
        FirestorePagingAdapter<Post, RecyclerView.ViewHolder>(options) {

    val firestore: FirebaseFirestore = Firebase.firestore
    /**
     * Starts with "All" and only grows. A category is added only when a Package card is bound, so
     * the set holds the categories of posts scrolled into view, not of the whole query. Repeated
     * categories are stored once.
     */
    var categories: HashSet<String> = hashSetOf("All")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int,
                                  model: Post
    ) {

        // Matching is exact and case-sensitive. Any other postType still gets a standard card from
        // onCreateViewHolder, but nothing in this block binds it. The author icon below is still
        // requested.
        when (model.postType) {
            "Standard" -> {
                // This cast depends on getItemViewType having mapped the same post to the matching
                // view type. If the two disagree, the cast throws a ClassCastException.
                holder as StandardPostViewHolder
                holder.binding.post = model
                holder.binding.cardView.setOnClickListener (
                        PostClickListener(0, this, model))
            }
            "Package" -> {
                holder as PackagePostViewHolder
                holder.binding.post = model
                categories.add(model.category)

                val imageId = com.ralrotec.ralrotec.util.FlashcardViewUtils.getCategoryIconRes(model.category)
                //Set post image
                Glide.with(holder.binding.packageImage).load(imageId).into(holder.binding.packageImage)
                //Set category icon
                val text = holder.binding.packageCategory
                // Draws the category icon into a 48x48 bitmap so Palette can sample its colours.
                // If the drawable cannot be loaded, the result is null and both tints are skipped.
                val bitmap = ContextCompat.getDrawable(text.context, imageId)?.toBitmap(48, 48)
                if (bitmap != null) {
                    // Palette.generate with a listener runs off the main thread and calls back
                    // later. Each view therefore receives its tint after binding returns, and one
                    // bitmap is analysed twice.
                    androidx.palette.graphics.Palette.from(bitmap).generate(app.util.ViewTinter(holder.binding.packageCategory))
                    androidx.palette.graphics.Palette.from(bitmap).generate(app.util.ViewTinter(holder.binding.packageImage))
                }

                holder.binding.rootLayout.setOnClickListener(
                        PostClickListener(1, this, model))
                holder.binding.likeButton.setOnClickListener(
                        PostClickListener(2, this, model))
                // The size check alone decides visibility, since an empty list also has size below
                // 4. For example, 3 flashcards hide the quiz button and 4 show it.
                holder.binding.packageQuizBtn.visibility =
                        if (model.flashcards.isEmpty() || model.flashcards.size < 4) View.GONE else View.VISIBLE
                holder.binding.packageQuizBtn.setOnClickListener (
                        PostClickListener(3, this, model))

            }
            "Update" -> {
                holder as UpdatePostViewHolder
                holder.binding.post = model

                // Reads the raw snapshot because the updateList field is turned into the model's
                // list by deserializeUpdateList rather than by object mapping.
                val document = getItem(position)
                if (document != null) {
                    model.deserializeUpdateList(document.get("updateList") as ArrayList<*>)
                    // A new UpdatesAdapter is created on every bind, replacing the one left on a
                    // recycled holder.
                    val adapter = UpdatesAdapter(model.updateList, true)
                    holder.binding.postUpdateRecycler.adapter = adapter
                    holder.binding.postUpdateRecycler.setOnClickListener(
                            UpdateListClickListener(this, model, holder))
                    holder.binding.postUpdateRecycler.setOnTouchListener(PostTouchListener(
                            this, model, holder))
                }
                holder.binding.cardView.setOnClickListener(
                        PostClickListener(4, this, model))
            }
        }

        //Set user icon
        val document = firestore.collection("Users").document(model.authorId).get()
        // A Firestore read is issued on every bind, so rebinding the same post reads it again. The
        // listener runs on the main thread, where it can touch views.
        document.addOnSuccessListener(TaskExecutors.MAIN_THREAD, PostAuthorIconListener(model))
    }

    override fun getItemViewType(position: Int): Int {
        // Converts the whole snapshot only to read postType. A null item falls through to super,
        // whose default of 0 equals POST_CARD_SIZE_SMALL, so it gets a standard card.
        val post = this.getItem(position)?.toObject(Post::class.java)
        if (post != null) {
            return when (post.postType) {
                "Package" -> POST_CARD_SIZE_LARGE
                "Update" -> POST_CARD_SIZE_UPDATES
                else -> POST_CARD_SIZE_SMALL
            }
        }
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder
        // The layout chosen here must match the binding cast below for the same viewType. A
        // mismatch would make that cast fail.
        val binding : ViewDataBinding? = DataBindingUtil.inflate(
            layoutInflater,
            when (viewType) {
                POST_CARD_SIZE_LARGE ->
                    R.layout.item_flashcard_package
                POST_CARD_SIZE_UPDATES ->
                    R.layout.item_community_post_updates
                else ->
                    R.layout.item_community_post
            },
            parent,
            false
        )
        when (viewType) {
            POST_CARD_SIZE_LARGE -> {
                viewHolder = PackagePostViewHolder(binding as ItemFlashcardPackageBinding)
            }
            POST_CARD_SIZE_UPDATES -> {
                viewHolder = UpdatePostViewHolder(binding as ItemCommunityPostUpdatesBinding)
            }
            else -> {
                viewHolder = StandardPostViewHolder(binding as ItemCommunityPostBinding)
            }
        }
        return viewHolder
    }

    override fun onError(e: Exception) {
        super.onError(e)
        Log.d("AdapterFirestore", "Error ${e.message}")
    }

    /**
     * Does not call super and only forwards the state. With no listener, state changes are
     * dropped.
     */
    override fun onLoadingStateChanged(state: LoadingState) {
        if (loadingListener != null) {
            loadingListener.onLoadingStateChanged(state)
        }
    }

    class StandardPostViewHolder(val binding: ItemCommunityPostBinding) : RecyclerView.ViewHolder(binding.root)
    class PackagePostViewHolder(val binding: ItemFlashcardPackageBinding) : RecyclerView.ViewHolder(binding.root)
    class UpdatePostViewHolder(val binding: ItemCommunityPostUpdatesBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Values must stay distinct. SMALL being 0 matches the adapter's default view type used for
     * null items.
     */
    companion object {
        // View types, one per post layout
        private const val POST_CARD_SIZE_SMALL = 0
        private const val POST_CARD_SIZE_LARGE = 1
        private const val POST_CARD_SIZE_UPDATES = 2
    }
}
