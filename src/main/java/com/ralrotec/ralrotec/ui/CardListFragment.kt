/*
 * Shows the flashcards from CardListViewModel in a RecyclerView. Swiping a card left deletes it
 * with an undo snackbar, and swiping right opens it for editing. A card's front can be read aloud
 * through Android text-to-speech. onCreateView inflates the binding and reads preferences;
 * onActivityCreated then builds the view model, adapters and swipe callbacks and attaches observer
 * objects to the view model's LiveData, so the binding must exist before that step. User input
 * goes back into the view model as search text in queryFlow, the category argument in
 * categoryFlow, and card changes through DeleteFlashcardJob, InsertCardCoroutine and
 * UpdateCardCoroutine. The companion functions give helper classes access to the binding, view
 * model and spotlight, and they run the first-run onboarding spotlight on the add button.
 */
package com.ralrotec.ralrotec.ui

import androidx.lifecycle.viewModelScope
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.TextToSpeech.OnInitListener
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MenuItem.OnMenuItemClickListener
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.quiz.nav.CardCountObserver
import app.quiz.nav.CardListCallback
import app.quiz.nav.CardListTopicObserver
import app.quiz.nav.DeleteExampleDialogAction
import app.quiz.nav.ExampleListObserver
import app.quiz.nav.FlashcardListObserver
import app.quiz.nav.ItemBindingCallback
import app.quiz.nav.OnboardingAddCustomStep
import app.quiz.nav.ScrollVisibilityListener
import app.quiz.nav.ShowSpotlightCoroutine

import app.account.ui.AddCustomFragment
import app.account.ui.FlashcardOptionsSheet
import app.account.ui.LocaleListDialogFragment

import app.flashcards.adapter.ExampleAdapter
import app.flashcards.adapter.FlashcardAdapter

import app.viewmodel.CardListViewModel
import app.viewmodel.DeleteFlashcardJob
import app.viewmodel.InsertCardCoroutine
import app.viewmodel.UpdateCardCoroutine

import app.callback.FlashcardActionListener
import app.callback.IndexRangeListener
import app.callback.StringCallback

import app.ui.binding.DialogBinding
import app.ui.binding.FlashcardListBinding

import app.util.CardSwipeCallback
import app.util.PreferenceStore
import app.util.SwipeListener
import app.util.logScreenView

import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.ralrotec.ralrotec.MainActivity
import com.ralrotec.ralrotec.R
import com.ralrotec.ralrotec.entity.Flashcard
import com.ralrotec.ralrotec.enums.Preferences

import kotlinx.coroutines.Dispatchers

import java.util.ArrayList
import java.util.Locale

import androidx.lifecycle.lifecycleScope

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.DividerItemDecoration

import unnamed.ButtonClickListener

class CardListFragment : Fragment(), SwipeListener, FlashcardActionListener,
    IndexRangeListener, OnInitListener, StringCallback {
    /**
     * Taken from the "category" argument in onCreateView; when it is non-null it is pushed into
     * categoryFlow, and when it is also non-empty it sets the title and hides the category chip.
     */
    var category: String? = null
    lateinit var viewModel: CardListViewModel
    lateinit var binding: FlashcardListBinding
    lateinit var spotlight: Spotlight
    lateinit var flashcardAdapter: FlashcardAdapter
    lateinit var flashcardExampleAdapter: ExampleAdapter
    /**
     * Read from preferences in onCreateView and passed to the FlashcardAdapter constructor, so it
     * must be set before onActivityCreated runs.
     */
    var flashcardViewType = 0
    /**
     * Despite its name, this holds the list's DividerItemDecoration, built in onActivityCreated
     * and exposed at the end of the class as dividerItemDecoration.
     */
    lateinit var layoutManager: DividerItemDecoration
    lateinit var swipeLeftCallback: CardSwipeCallback
    lateinit var swipeRightCallback: CardSwipeCallback
    @JvmField var pendingPosition = 0
    /**
     * Stays null unless the UseTTS preference is on or the locale dialog is opened; a new instance
     * is built each time a locale is chosen.
     */
    var textToSpeech: TextToSpeech? = null
    /**
     * Holds a "language-country" string such as "en-US", read from preferences in onCreateView or
     * replaced by onStringResult; while it is null or empty, onInit sets no language and
     * onSecondaryAction opens the locale dialog instead of speaking.
     */
    var ttsLocale: String? = ""
    val viewStateHelper = PagerSnapHelper()
    /**
     * Cleared when the onboarding overlay's container is tapped.
     */
    @JvmField var isSpotlightEnabled = true
    @JvmField var isAnimationEnabled = true
    /**
     * Built on first access and wraps this fragment in a CardListItemOwner.
     */
    val viewModelLazy: Lazy<ItemBindingCallback> = lazy {
        ItemBindingCallback(
            app.quiz.nav.CardListItemOwner(this)
        )
    }

    override fun onStop() {
        super.onStop()

        // Checks isSpeaking first so that stop is called only while an utterance is playing; the
        // engine itself is kept until onDestroy.
        if (textToSpeech?.isSpeaking == true) {
            textToSpeech?.stop()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run before the observers and adapters below, which all read viewModel.
        viewModel = ViewModelProvider(this).get(CardListViewModel::class.java)

        // Seeds pageNumber from the stored layout preference before CardCountObserver is attached,
        // so the observer's first value is the saved one.
        viewModel.pageNumber.value = PreferenceStore.instance.getFlashcardInt(Preferences.FlashcardLayout)
        category?.let { viewModel.categoryFlow.value = it }

        swipeLeftCallback = CardSwipeCallback(
            0,
            ItemTouchHelper.LEFT,
            this
        )
        swipeRightCallback = CardSwipeCallback(
            0,
            ItemTouchHelper.RIGHT,
            this
        )
        layoutManager = DividerItemDecoration(
            requireContext(),
            1
        )

        if (PreferenceStore.instance.getFlag(Preferences.UseTTS)) {
            // onInit on this fragment is called once the engine is ready, and it applies
            // ttsLocale.
            textToSpeech = TextToSpeech(requireContext(), this)
        }

        setHasOptionsMenu(true)

        // The fourth argument repeats the UseTTS flag to the adapter.
        flashcardAdapter =
            FlashcardAdapter(
                false,
                this,
                flashcardViewType,
                PreferenceStore.instance.getFlag(Preferences.UseTTS)
            )
        flashcardExampleAdapter =
            ExampleAdapter(
                DeleteExampleDialogAction(this)
            )
        binding.recyclerview.adapter = flashcardAdapter
        binding.exampleBottomSheet.flashcardExamplesRecycler.adapter = flashcardExampleAdapter

        // Each observer wraps this fragment and is bound to viewLifecycleOwner, so updates stop
        // when the view is destroyed.
        viewModel.userdata.observe(viewLifecycleOwner, CardListTopicObserver(this))
        viewModel.flashcards.observe(
            viewLifecycleOwner,
            FlashcardListObserver(this)
        )
        viewModel.pageNumber.observe(viewLifecycleOwner, CardCountObserver(this))
        viewModel.flashcardExamples.observe(
            viewLifecycleOwner,
            ExampleListObserver(this)
        )

        (requireActivity() as MainActivity).setActionBarElevation(0f)

        binding.addContentFab.setOnClickListener(ButtonClickListener(0, this))
        binding.fabEdit.setOnClickListener(ButtonClickListener(1, this))

        // Capitalises only the first letter for the title, for example "animals" becomes
        // "Animals"; the isNotEmpty check keeps substring(0, 1) from failing on an empty string.
        if (category != null && category!!.isNotEmpty()) {
            activity?.actionBar?.title =
                category!!.substring(
                    0,
                    1
                ).uppercase(Locale.ENGLISH) + category!!.substring(1)
            binding.chipByCategory.visibility = View.GONE
        }
        binding.chipPriority.setOnClickListener(ButtonClickListener(2, this))
        binding.chipDate.setOnClickListener(ButtonClickListener(3, this))
        binding.chipByCategory.setOnClickListener(ButtonClickListener(4, this))
        binding.cardDelete.setOnClickListener(ButtonClickListener(5, this))
        binding.cardEdit.setOnClickListener(ButtonClickListener(6, this))
        binding.cardAdd.setOnClickListener(ButtonClickListener(7, this))

        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // listener.
        if (Build.VERSION.SDK_INT >= 23) {
            binding.recyclerview.setOnScrollChangeListener(
                ScrollVisibilityListener(this)
            )
        }
    }

    /**
     * Gets the card from onItemSwiped; null means the swiped position no longer maps to a list
     * entry, and then nothing happens.
     */
    fun deleteCard(flashcard: Flashcard?) {
        if (flashcard == null) {
            return
        }

        // Passes DeleteFlashcardJob, the view model's scope and Dispatchers.IO to b.j.a.c.P.
        b.j.a.c.P(viewModel.viewModelScope, Dispatchers.IO, null, DeleteFlashcardJob(viewModel, flashcard, null), 2, null)

        val snackbar = Snackbar.make(
            binding.coordinatorLayout,
            "${flashcard.front} ...has been removed.",
            Snackbar.LENGTH_LONG
        )

        // UNDO inserts the same Flashcard object again through InsertCardCoroutine, so the
        // restored card keeps the fields it had when deleted.
        snackbar.setAction("UNDO", View.OnClickListener {
            b.j.a.c.P(viewModel.viewModelScope, Dispatchers.IO, null, InsertCardCoroutine(viewModel, flashcard, null), 2, null)
        })

        val color = androidx.core.content.ContextCompat.getColor(requireContext(), R.color.colorAccent)
        val snackbarView: ViewGroup = snackbar.view as ViewGroup
        // Gets to the action button through the snackbar view's first child, a
        // SnackbarContentLayout, so that the UNDO text can use the accent colour.
        val tv_action: TextView = (snackbarView.getChildAt(0) as SnackbarContentLayout).actionView
        tv_action.setTextColor(color)
        snackbar.show()
    }

    /**
     * Sends the card, its position i1 and the current topic to AddCustomFragment as arguments, and
     * registers this fragment as its dismissListener.
     */
    fun showEditCardDialog(flashcard: Flashcard?, i1: Int) {
        if (flashcard == null) {
            return
        }

        val dialog =
            AddCustomFragment()
        dialog.dismissListener = this

        val bundle = Bundle()
        bundle.putParcelable("card", flashcard)
        bundle.putInt("position", i1)
        bundle.putString("topic", viewModel.topicFlow.value)
        dialog.arguments = bundle
        dialog.setStyle(0, R.style.DialogStyle)
        dialog.show(childFragmentManager, "AddCustomFragment")
    }

    fun showTtsLanguageDialog() {
        if (textToSpeech == null) {
            textToSpeech = TextToSpeech(requireContext(), this)
        }

        // Falls back to an empty set when the engine reports no languages or returns null.
        val availableLocales = if (textToSpeech?.availableLanguages?.isNotEmpty() == true) {
            textToSpeech?.availableLanguages
        } else setOf()

        val dialog =
            LocaleListDialogFragment()
        dialog.locales = availableLocales as Set<Locale>?
        dialog.listener = this
        dialog.setStyle(0, R.style.DialogStyle)
        dialog.show(childFragmentManager, "AddCustomFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created here and used throughout onActivityCreated, so this method has to
        // run first.
        binding = DataBindingUtil.inflate(inflater, R.layout.card_list_fragment, container, false)
        // Loads the preference store before the reads below and before any other use of
        // PreferenceStore in this fragment.
        PreferenceStore.instance.obtainPreferences(requireContext())

        category = arguments?.getString("category")
        flashcardViewType = PreferenceStore.instance.getFlashcardInt(Preferences.FlashcardViewType)
        ttsLocale = PreferenceStore.instance.getString(Preferences.SelectedTTSLocale)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The spotlight is lateinit and only built during onboarding; the check avoids
        // UninitializedPropertyAccessException when onboarding never ran.
        if (this::spotlight.isInitialized) {
            spotlight.finish()
        }

        // Releases the engine's resources; onStop only stopped the speech.
        textToSpeech?.shutdown()
    }

    override fun onItemSwiped(viewHolder: RecyclerView.ViewHolder, i1: Int, i2: Int) {
        // A left swipe deletes and any other direction edits. getOrNull turns an out-of-range
        // adapterPosition, such as -1 once the holder is detached, into null, so no card is
        // touched.
        if (i1 == ItemTouchHelper.LEFT) {
            deleteCard(
                flashcardAdapter.currentList.getOrNull(
                    viewHolder.adapterPosition
                )
            )
        } else {
            flashcardAdapter.currentList.getOrNull(viewHolder.adapterPosition)?.let {
                showEditCardDialog(
                    it,
                    i2
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        (requireActivity() as MainActivity).setActionBarElevation(4f)
    }

    override fun onPrimaryAction(card: Flashcard) {
        // Passes UpdateCardCoroutine with the card, the view model's scope and Dispatchers.IO to
        // b.j.a.c.P.
        b.j.a.c.P(viewModel.viewModelScope, Dispatchers.IO, null, UpdateCardCoroutine(viewModel, card, null), 2, null)
    }

    override fun onResume() {
        super.onResume()

        logScreenView(context, CardListFragment::class.java.simpleName)
    }

    /**
     * Gets the locale picked in LocaleListDialogFragment. A new engine is created, and its onInit
     * applies the new ttsLocale.
     */
    override fun onStringResult(value: String) {
        ttsLocale = value
        textToSpeech = TextToSpeech(requireContext(), this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(
            R.menu.top_bar_menu_search,
            menu
        )

        val searchItem: MenuItem = menu.findItem(R.id.search)
        val searchView: SearchView = searchItem.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(p0: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(p0: String?): Boolean {
                // Every keystroke updates queryFlow, and a null query becomes "". Submitting
                // returns true, so the submit is consumed with no further action.
                viewModel.queryFlow.value = p0.orEmpty()
                return true
            }
        })

        val optionsItem = menu.findItem(R.id.options)
        optionsItem.setOnMenuItemClickListener(object :
            OnMenuItemClickListener {
            override fun onMenuItemClick(p0: MenuItem): Boolean {
                val dialog =
                    FlashcardOptionsSheet()
                // The options sheet reports back through a CardListCallback that wraps this
                // fragment.
                dialog.listener = CardListCallback(
                    this@CardListFragment
                )
                dialog.setStyle(0, R.style.DialogStyle)
                dialog.show(childFragmentManager, "AddCustomFragment")
                return true
            }
        })
    }

    override fun onIndexChanged(i1: Int) {
        // Can be called before onActivityCreated has built the adapter; in that case the change is
        // ignored.
        if (this::flashcardAdapter.isInitialized) {
            flashcardAdapter.notifyItemChanged(i1)
        }
    }

    override fun onInit(i1: Int) {
        // Without a stored locale the engine keeps its default language.
        if (ttsLocale.isNullOrEmpty()) {
            return
        }

        if (i1 == TextToSpeech.SUCCESS) {
            try {
                // The locale is stored as "language-country"
                val lang = ttsLocale?.substringBefore('-')!!.trim()
                val country = ttsLocale?.substringAfterLast('-')!!.trim()
                Log.d("CardListFragment", "Selected lang: $lang, selected country $country")
                val result = textToSpeech!!.setLanguage(Locale(lang, country))
                when (result) {
                    // Missing data and unsupported language only show a toast; other results,
                    // including a successful set, pass without notice.
                    TextToSpeech.LANG_MISSING_DATA, TextToSpeech.LANG_NOT_SUPPORTED -> Toast.makeText(
                        requireContext(),
                        "Missing localizations data.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            } catch (e: Exception) {
                Toast.makeText(
                    requireContext(),
                    "Error setting up localization.",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else Log.e("CardListFragment", "Error tts. Init failed")
    }

    override fun onRangeChanged(i1: Int, i2: Int) {
    }

    /**
     * Speaks the card's front. It asks for a locale first when none is stored, and then returns
     * without speaking.
     */
    override fun onSecondaryAction(card: Flashcard) {
        if (ttsLocale.isNullOrEmpty()) {
            showTtsLanguageDialog()
            return
        }

        // Any utterance in progress is stopped, so QUEUE_ADD starts the new text on an empty
        // queue; every utterance uses the id "ID".
        if (textToSpeech!!.isSpeaking)
            textToSpeech!!.stop()

        textToSpeech!!.speak(
            card.front,
            TextToSpeech.QUEUE_ADD,
            null, "ID"
        )
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val chooseItem = menu.findItem(R.id.topic_chooser)
        // The topic chooser from the shared search menu is always hidden in this list.
        chooseItem.isVisible = false

        val ttsItem = menu.findItem(R.id.ttsOptions)
        // The TTS menu entry is shown only when the UseTTS preference is on.
        ttsItem.isVisible = PreferenceStore.instance.getFlag(Preferences.UseTTS)
        ttsItem.setOnMenuItemClickListener(object : OnMenuItemClickListener {
            override fun onMenuItemClick(menuItem: MenuItem): Boolean {
                showTtsLanguageDialog()
                return true
            }
        })
    }

    companion object {
        const val DEFAULT_MENU_POSITION = 0

        @JvmStatic
        fun showAddCustomDialog(fragment: CardListFragment) {
            val dialog =
                AddCustomFragment()

            val bundle = Bundle()
            bundle.putString("topic", fragment.viewModel.topicFlow.value)
            dialog.arguments = bundle
            dialog.setStyle(0, R.style.DialogStyle)
            dialog.show(fragment.childFragmentManager, "AddCustomFragment")
        }

        @JvmStatic
        fun scrollToTop(fragment: CardListFragment) {
            (fragment.binding.recyclerview.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
        }

        @JvmStatic
        fun getBinding(fragment: CardListFragment): FlashcardListBinding {
            return fragment.binding
        }

        @JvmStatic
        fun getSpotlight(fragment: CardListFragment): Spotlight {
            return fragment.spotlight
        }

        @JvmStatic
        fun getViewModel(fragment: CardListFragment): CardListViewModel {
            return fragment.viewModel
        }

        @JvmStatic
        fun showOnboardingSpotlight(fragment: CardListFragment, isSpotlightEnabled: Boolean) {
            // Returns when the fragment is not attached, because the inflation and preference
            // calls below need a context.
            if (fragment.context == null) return

            val targetList = ArrayList<Target>()
            val dialogBinding: DialogBinding = DataBindingUtil.inflate(
                fragment.layoutInflater,
                R.layout.layout_target,
                FrameLayout(fragment.requireContext()),
                false
            )

            // Passes ShowSpotlightCoroutine, the fragment's lifecycle scope and Dispatchers.IO to
            // b.j.a.c.P only when the spotlight flag is off, OnboardingAddOrDelete is unset and
            // OnboardingAddCustom is already set.
            if (!isSpotlightEnabled) {
                if (!PreferenceStore.instance.getFlag(Preferences.OnboardingAddOrDelete) &&
                        PreferenceStore.instance.getFlag(Preferences.OnboardingAddCustom)) {
                        b.j.a.c.P(
                            fragment.lifecycleScope,
                            Dispatchers.IO,
                            null,
                            ShowSpotlightCoroutine(
                                fragment,
                                dialogBinding,
                                targetList,
                                null
                            ),
                            2,
                            null
                        )
                    }
            }

            // The add-button step is built only while OnboardingAddCustom is unset, and that flag
            // is saved below so the step is not built again.
            if (!PreferenceStore.instance.getFlag(Preferences.OnboardingAddCustom)) {
                val builder = Target.Builder()
                builder.setAnchor(fragment.binding.addContentFab)
                // Draws a circle of radius 100 around the add button, with the inflated
                // layout_target as the overlay.
                builder.setShape(com.takusemba.spotlight.shape.Circle(100f))
                builder.setOverlay(dialogBinding.root)
                builder.setOnTargetListener(
                    OnboardingAddCustomStep(
                        fragment,
                        dialogBinding
                    )
                )
                targetList.add(builder.build())

                // If saving fails, the preference store is reloaded from the fragment's context
                // and the write is tried once more; the second result is not checked.
                if (!PreferenceStore.instance.putBoolean(
                        Preferences.OnboardingAddCustom,
                        true
                    )
                ) {
                    PreferenceStore.instance.obtainPreferences(fragment.requireContext())
                    PreferenceStore.instance.putBoolean(Preferences.OnboardingAddCustom, true)
                }

                if (targetList.isNotEmpty()) {
                    val spotlightBuilder = Spotlight.Builder(fragment.requireActivity())
                    spotlightBuilder.setTargets(targetList)
                    spotlightBuilder.setBackgroundColorRes(R.color.spotlightBackground)
                    // Animation duration in milliseconds
                    spotlightBuilder.setDuration(500L)
                    // A factor of 2 makes the spotlight slow down more sharply than the default
                    // decelerate curve.
                    spotlightBuilder.setAnimation(DecelerateInterpolator(2f))
                    fragment.spotlight = spotlightBuilder.build()

                    // The spotlight must be started before the buttons and container call next().
                    fragment.spotlight.start()

                    dialogBinding.positiveButton.setOnClickListener {
                        fragment.spotlight.next()
                    }
                    dialogBinding.negativeButton.setOnClickListener {
                        fragment.spotlight.next()
                    }
                }

                // This listener is set outside the isNotEmpty block and relies on
                // fragment.spotlight having been built there; tapping it also turns off
                // isSpotlightEnabled.
                dialogBinding.container.setOnClickListener {
                    fragment.spotlight.next()
                    fragment.isSpotlightEnabled = false
                }
            }
        }
    }

    // names the card list's observers read: the list divider and the two swipe callbacks
    val dividerItemDecoration: DividerItemDecoration get() = layoutManager
    val leftItemTouchHelperCallback: CardSwipeCallback get() = swipeLeftCallback
    val rightItemTouchHelperCallback: CardSwipeCallback get() = swipeRightCallback
}
