/*
 * Shows the user's topics in an expanded bottom sheet and lets them add a topic or delete one
 * after confirming. onCreateView must run first: it inflates the binding, gets the ViewModel and
 * expands the sheet. onViewCreated then wires the buttons, builds the adapter and starts observing
 * the ViewModel's paged topics. TopicListObserver attaches the list on the first update and
 * refreshes it on each later one. Deleting first reads the topic's flashcard count, then asks for
 * confirmation with that count shown.
 */
package app.account.ui

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.flashcards.adapter.TopicAdapter
import app.ui.binding.TopicSheetBaseBinding
import app.ui.callbacks.TopicListener
import app.util.hideKeyboard
import app.viewmodel.bottomsheets.TopicListViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrotec.ralrotec.R
import com.ralrotec.ralrotec.entity.Topic
import java.util.Date

class TopicListFragment : BottomSheetDialogFragment(), TopicListener {

    private lateinit var binding: TopicSheetBaseBinding
    lateinit var viewModel: TopicListViewModel
    private lateinit var adapter: TopicAdapter

    /**
     * When it equals the name of the topic being removed, onTopicRemoved shows no dialog; adding a
     * topic resets it to empty.
     */
    @JvmField var lastTopicName = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            closeButton.setOnClickListener { hideKeyboard(root); dismiss() }
            // Must be created before observing, because TopicListObserver reads this adapter on
            // the first emission.
            adapter = TopicAdapter(this@TopicListFragment)

            viewModel.topics.observe(viewLifecycleOwner, TopicListObserver(this@TopicListFragment))
            newTopicButton.setOnClickListener {
                if (topicInput.text.isNullOrBlank()) {
                    topicLayout.error = "Topic must not be empty."
                } else {
                    topicLayout.error = null
                    // The blank check above guarantees at least one character remains after
                    // trimming, so the fallback's topicName[0] cannot fail.
                    val topicName = topicInput.text!!.trim().toString()
                    // The abbreviation is the first letters of the first two words, or else the
                    // first two characters: "Linear Algebra" gives "LA" and "Biology" gives "Bi".
                    val split = topicName.split(" ")
                    var shortTopicName: String
                    try {
                        shortTopicName = if (split.size > 1) split[0][0]
                            .toString() + split[1][0] else topicName.substring(0, 2)
                    } catch (e: Exception) {
                        Log.e("TopicAdded", "Error: " + e.message)
                        FirebaseCrashlytics.getInstance().log("Error getting topic abbreviation. ${e.message}")
                        shortTopicName = topicName[0].toString() // Get First Character of the Topic
                    }

                    viewModel.insertTopic(
                        Topic(
                            topicName,
                            shortTopicName,
                            0,
                            "",
                            Date()
                        )
                    )
                    this@TopicListFragment.lastTopicName = ""
                    binding.topicInput.text!!.clear()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_list_layout,
            container,
            false
        )

        // Scoped to this fragment, so the ViewModel survives configuration changes of this sheet
        // only.
        viewModel = ViewModelProvider(this).get(TopicListViewModel::class.java)

        // Forces the sheet fully open instead of its peek height; the cast requires the dialog to
        // be a BottomSheetDialog.
        dialog?.apply {
            val bottomSheetDialog = this as BottomSheetDialog
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return binding.root
    }

    override fun onTopicSelected(topic: Topic) {
        viewModel.updateCurrentTopic(topic)
    }

    override fun onTopicRemoved(topic: Topic) {
        val flashcardCountData = viewModel.flashcardRepository.getFlashcardCount(topic.topicName)
        flashcardCountData
            .observe(viewLifecycleOwner, { flashcardCount: Int ->
                flashcardCountData.removeObservers(viewLifecycleOwner)
                Log.d(
                    "TopicList",
                    "Old topic deleted: " + lastTopicName + ", new one: " + topic.topicName
                )
                // A topic whose name matches lastTopicName is skipped, so no confirmation appears
                // for it.
                if (lastTopicName != topic.topicName) {
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle("Delete Topic")
                    builder.setMessage(
                        "Are you sure you want to delete " + topic.topicName + "? There are "
                                + flashcardCount
                                + " flashcards in this topic, you will delete all of these flashcards as well."
                    )
                    builder.setPositiveButton(
                        "Delete",
                        TopicSelectDialogListener(this, topic)
                    )
                    builder.setNegativeButton("Dismiss", DismissDialogListener.DISMISS_LISTENER)
                    builder.create().show()
                }
            })
    }

    // Shows the stored topics in the sheet's list, or the empty text when there are none
    class TopicListObserver(private val fragment: TopicListFragment) : androidx.lifecycle.Observer<androidx.paging.PagedList<Topic>> {
        override fun onChanged(value: androidx.paging.PagedList<Topic>) {
            val binding = fragment.binding
            // The layout manager and adapter are attached only on the first emission; later
            // emissions just submit the new list.
            if (binding.topicRecycler.adapter == null) {
                binding.topicRecycler.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(fragment.requireContext())
                binding.topicRecycler.adapter = fragment.adapter
            }
            fragment.adapter.submitList(value)
            // The empty-state text shows only when the submitted list has no topics.
            binding.noTopicText.visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
