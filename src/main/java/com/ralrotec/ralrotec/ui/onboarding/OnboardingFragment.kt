/*
 * Runs a three-page onboarding pager: two intro pages and a topic-picking page, with tabs kept in
 * step with the pager and three buttons sharing one click-listener type. Taps on default topics
 * reach onIndexChanged, which toggles them in selectedTopics. importTopicsAndFlashcards later
 * reads that list, parses bundled JSON flashcards for the chosen topics, builds Topic records and
 * passes both to the view model along with a Userdata row. The binding is made in onCreateView and
 * the view model in onActivityCreated, so both exist before any listener or the import runs.
 */
package com.ralrotec.ralrotec.ui.onboarding

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.ralrotec.ralrotec.MainActivity
import com.ralrotec.ralrotec.R
import com.ralrotec.ralrotec.entity.TinyFlashcard
import com.ralrotec.ralrotec.entity.Topic
import com.ralrotec.ralrotec.entity.Userdata
import java.io.InputStreamReader
import app.callback.IndexRangeListener
import com.ralrotec.ralrotec.databinding.OnboardingFragmentBinding
import app.util.DefaultTopics
import app.viewmodel.OnboardingViewModel
import unnamed.OnboardingClickListener
import app.ui.onboarding.DefaultCallback
import app.ui.onboarding.FlashcardListToken
import app.ui.onboarding.HideKeyboardClickListener
import app.ui.onboarding.OnboardingAdapter
import app.ui.onboarding.OnboardingItem
import app.ui.onboarding.OnboardingPageListener
import app.ui.onboarding.OnboardingTopic

/**
 * As an IndexRangeListener it reacts to single indices only; range changes are accepted and
 * ignored.
 */
class OnboardingFragment : Fragment(), IndexRangeListener {
    private lateinit var viewModel: OnboardingViewModel
    lateinit var binding: OnboardingFragmentBinding
    lateinit var adapterOnboarding: OnboardingAdapter
    /**
     * Kept so onDestroyView can detach it; it stays null if the view is destroyed before
     * onActivityCreated runs.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    @JvmField var isNavigating = false
    @JvmField val pages = listOf(
        OnboardingItem(
            R.drawable.ic_choices_colour, "Create your own topics and flashcards",
            "Make custom flashcards with their own categories. Prioritize the most difficult cards and have them all in one place", false
        ),
        OnboardingItem(
            R.drawable.ic_student_colour, "Review your flashcards in quizzes",
            "Generate quizzes according to your flashcards, by random or by category. Test yourself!", false
        ),
        OnboardingItem(0, "Select topics or create your own", "Quickstart", true)
    )
    /**
     * Holds the very objects from DefaultTopics.topics, so contains and remove in onIndexChanged
     * depend on how OnboardingTopic defines equality.
     */
    @JvmField val selectedTopics = ArrayList<OnboardingTopic>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.onboarding_fragment, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).hideBottomNav()
        (requireActivity() as MainActivity).enableActionBarOverlay()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching drops the mediator's link between the tabs and a pager whose view is being
        // destroyed.
        tabLayoutMediator?.detach()
        (requireActivity() as MainActivity).showBottomNav()
        (requireActivity() as MainActivity).disableActionBarOverlay()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment; the companion's import reads this field, so it must not run
        // before this line.
        viewModel = ViewModelProvider(this).get(OnboardingViewModel::class.java)
        adapterOnboarding = OnboardingAdapter(pages, this)
        binding.onboardingBackground.setOnClickListener(HideKeyboardClickListener.instance)
        binding.onboardingViewPager.adapter = adapterOnboarding
        // Creates one tab per adapter page and keeps the selected tab in step with the pager;
        // DefaultCallback sets up each tab.
        tabLayoutMediator = TabLayoutMediator(
            binding.onboardingTabs, binding.onboardingViewPager,
            DefaultCallback.instance
        )
        tabLayoutMediator?.apply { attach() }
        binding.onboardingViewPager.registerOnPageChangeCallback(OnboardingPageListener(this))
        // The three buttons share one listener class, told apart only by the integers 0, 1 and 2.
        binding.skipButton.setOnClickListener(OnboardingClickListener(0, this))
        binding.onboardingButton.setOnClickListener(OnboardingClickListener(1, this))
        binding.createTopicButton.setOnClickListener(
            OnboardingClickListener(
                2,
                this
            )
        )
    }

    override fun onIndexChanged(index: Int) {
        // The index must lie within DefaultTopics.topics, or this throws; the topic adapter's
        // positions are assumed to match those indices.
        val selectedDefault = DefaultTopics.topics[index]
        // Toggle: the first tap on index 2 adds that topic, a second tap removes it.
        if (selectedTopics.contains(selectedDefault)) selectedTopics.remove(selectedDefault) else selectedTopics.add(
            selectedDefault
        )
        // Redraws only the tapped row so its selected state matches the list.
        adapterOnboarding.topicAdapter.notifyItemChanged(index)
    }

    override fun onRangeChanged(positionStart: Int, itemCount: Int) {}

    companion object {
        @JvmStatic fun getBinding(onboardingFragment: OnboardingFragment): OnboardingFragmentBinding {
            return onboardingFragment.binding
        }

        /**
         * Any failure in parsing, abbreviating or inserting is caught below, so callers get no
         * signal that the import failed.
         */
        @JvmStatic fun importTopicsAndFlashcards(fragment: OnboardingFragment) {
            try {
                val listType = FlashcardListToken().type
                val gson = Gson()
                val files = ArrayList<Int>()
                val flashcardList = ArrayList<TinyFlashcard>()
                // With nothing picked, the topic at index 3 is added to the fragment's own list,
                // so it stays selected afterwards.
                if (fragment.selectedTopics.isEmpty()) fragment.selectedTopics.add(
                    DefaultTopics.topics[3]
                )
                // Iterates a copy of the list rather than selectedTopics itself.
                val toImport = ArrayList(fragment.selectedTopics)
                toImport.forEach { topic ->
                    val resourceId = when (topic.name) {
                        "Spanish" -> R.raw.spanish
                        "Italian" -> R.raw.italian
                        "Chemistry" -> R.raw.periodic_table
                        "Korean" -> R.raw.korean
                        "Capital Cities" -> R.raw.capitals
                        else -> -1
                    }
                    if (resourceId != -1) files.add(resourceId)
                }
                // Each resource is parsed as a list of TinyFlashcard; one malformed file throws
                // before any insert, so nothing is stored.
                files.forEach { file ->
                    flashcardList.addAll(
                        gson.fromJson(
                            JsonReader(
                                InputStreamReader(
                                    fragment.resources.openRawResource(
                                        file
                                    )
                                )
                            ), listType
                        )
                    )
                }
                Log.d(
                    "OnboardingFragment",
                    "Files is empty? " + files.size + ", flashcards " + flashcardList.size
                )
                val topicList = ArrayList<Topic>()

                // Loop through selected onboarding topics to create Topic objects
                for (topic in fragment.selectedTopics) {
                    val abbreviation: String
                    abbreviation = try {
                        // Two or more words take their first letters ("Capital Cities" gives
                        // "CC"); one word takes its first two characters ("Spanish" gives "Sp").
                        val topicSplit = topic.name.trim().split(" ")
                        if (topicSplit.size > 1) "" + topicSplit[0][0] + topicSplit[1][0] else topic.name.substring(
                            0,
                            2
                        )
                    } catch (e: Exception) {
                        Log.e("TopicAdded", "Error: " + e.message)
                        FirebaseCrashlytics.getInstance()
                            .log("Error getting topic abbreviation. " + e.message)
                        topic.name[0].toString()
                    }
                    // Add topic to topic list
                    topicList.add(Topic(topic.name, abbreviation))
                }

                // Insert all flashcards
                fragment.viewModel.insertFlashcards(flashcardList, topicList)

                // Update user data
                val topic = topicList.firstOrNull()
                if (topic != null) {
                    val data = Userdata(
                        1,
                        0,
                        0,
                        "default",
                        "",
                        topicList.last().topicName,
                        topicList.last().abbreviation
                    )
                    fragment.viewModel.insertUserdata(data)
                }
            } catch (exception: Exception) {
                // By this point the flashcard insert may already have run, and it is not rolled
                // back.
                Log.e("OnboardingFragment", "Error packaging, " + exception.message)
                FirebaseCrashlytics.getInstance()
                    .log("Error on Onboarding packaging. " + exception.message)
            }
        }
    }
}
