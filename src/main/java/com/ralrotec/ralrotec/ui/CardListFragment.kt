package com.ralrotec.ralrotec.ui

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
import app.flash.cards.util.logScreenView

import b.b.a.d
import b.b.a.g

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.ralrotec.ralrotec.MainActivity
import com.ralrotec.ralrotec.R
import com.ralrotec.ralrotec.entity.Flashcard
import com.ralrotec.ralrotec.enums.Preferences

import i0.a.l0

import java.util.ArrayList
import java.util.Locale

import k0.q.k

import k0.x.b.e0
import k0.x.b.r

import unnamed.ButtonClickListener

class CardListFragment : Fragment(), SwipeListener, FlashcardActionListener,
    IndexRangeListener, OnInitListener, StringCallback {
    var category: String? = null
    lateinit var viewModel: CardListViewModel
    lateinit var binding: FlashcardListBinding
    lateinit var spotlight: d
    lateinit var flashcardAdapter: FlashcardAdapter
    lateinit var flashcardExampleAdapter: ExampleAdapter
    var flashcardViewType = 0
    lateinit var layoutManager: r
    lateinit var swipeLeftCallback: CardSwipeCallback
    lateinit var swipeRightCallback: CardSwipeCallback
    var pendingPosition = 0
    var textToSpeech: TextToSpeech? = null
    var ttsLocale: String? = ""
    val viewStateHelper = e0()
    var isSpotlightEnabled = true
    var isAnimationEnabled = true
    private val viewModelLazy: Lazy<ItemBindingCallback> = lazy {
        ItemBindingCallback(
            this
        )
    }

    override fun onStop() {
        super.onStop()

        if (textToSpeech?.isSpeaking == true) {
            textToSpeech?.stop()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(CardListViewModel::class.java)

        viewModel.pageNumber.l(PreferenceStore.getFlashcardInt(Preferences.FlashcardLayout))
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
        layoutManager = r(
            requireContext(),
            1
        )

        if (PreferenceStore.getFlag(Preferences.UseTTS)) {
            textToSpeech = TextToSpeech(requireContext(), this)
        }

        R0(true)

        flashcardAdapter =
            FlashcardAdapter(
                false,
                this,
                flashcardViewType,
                PreferenceStore.getFlag(Preferences.UseTTS)
            )
        flashcardExampleAdapter =
            ExampleAdapter(
                DeleteExampleDialogAction(this)
            )
        binding.recyclerview.adapter = flashcardAdapter
        binding.exampleBottomSheet.flashcardExamplesRecycler.adapter = flashcardExampleAdapter

        viewModel.userdata.f(U(), CardListTopicObserver(this))
        viewModel.flashcards.f(
            U(),
            FlashcardListObserver(this)
        )
        viewModel.pageNumber.f(U(), CardCountObserver(this))
        viewModel.flashcardExamples.f(
            U(),
            ExampleListObserver(this)
        )

        (requireActivity() as MainActivity).setActionBarElevation(0f)

        binding.addContentFab.setOnClickListener(ButtonClickListener(0, this))
        binding.fabEdit.setOnClickListener(ButtonClickListener(1, this))

        if (category != null && category!!.isNotEmpty()) {
            B()?.actionBar?.title =
                category!!.substring(
                    0,
                    1
                ).toUpperCase(Locale.ENGLISH) + category!!.substring(1)
            binding.chipByCategory.visibility = View.GONE
        }
        binding.chipPriority.setOnClickListener(ButtonClickListener(2, this))
        binding.chipDate.setOnClickListener(ButtonClickListener(3, this))
        binding.chipByCategory.setOnClickListener(ButtonClickListener(4, this))
        binding.cardDelete.setOnClickListener(ButtonClickListener(5, this))
        binding.cardEdit.setOnClickListener(ButtonClickListener(6, this))
        binding.cardAdd.setOnClickListener(ButtonClickListener(7, this))

        if (Build.VERSION.SDK_INT >= 23) {
            binding.recyclerview.setOnScrollChangeListener(
                ScrollVisibilityListener(this)
            )
        }
    }

    fun deleteCard(flashcard: Flashcard?) {
        if (flashcard == null) {
            return
        }

        b.j.a.c.P(k0.i.b.e.C(viewModel), l0.b, null, DeleteFlashcardJob(viewModel, flashcard, null), 2, null)

        val snackbar = Snackbar.make(
            binding.coordinatorLayout,
            "${flashcard.front} ...has been removed.",
            Snackbar.LENGTH_LONG
        )

        snackbar.k("UNDO", View.OnClickListener {
            b.j.a.c.P(k0.i.b.e.C(viewModel), l0.b, null, InsertCardCoroutine(viewModel, flashcard, null), 2, null)
        })

        val color = k0.i.c.a.b(requireContext(), R.color.colorAccent)
        val snackbarView: ViewGroup = snackbar.c
        val tv_action: TextView = (snackbarView.getChildAt(0) as SnackbarContentLayout).actionView
        tv_action.setTextColor(color)
        snackbar.l()
    }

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
        dialog.Q0(bundle)
        dialog.b1(0, R.style.DialogStyle)
        dialog.d1(D(), "AddCustomFragment")
    }

    fun showTtsLanguageDialog() {
        if (textToSpeech == null) {
            textToSpeech = TextToSpeech(requireContext(), this)
        }

        val availableLocales = if (textToSpeech?.availableLanguages?.isNotEmpty() == true) {
            textToSpeech?.availableLanguages
        } else setOf()

        val dialog =
            LocaleListDialogFragment()
        dialog.locales = availableLocales as Set<Locale>?
        dialog.listener = this
        dialog.b1(0, R.style.DialogStyle)
        dialog.d1(D(), "AddCustomFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.card_list_fragment, container, false)
        PreferenceStore.obtainPreferences(requireContext())

        category = arguments?.getString("category")
        flashcardViewType = PreferenceStore.getFlashcardInt(Preferences.FlashcardViewType)
        ttsLocale = PreferenceStore.getString(Preferences.SelectedTTSLocale)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::spotlight.isInitialized) {
            spotlight.a()
        }

        textToSpeech?.shutdown()
    }

    override fun onItemSwiped(viewHolder: RecyclerView.a0, i1: Int, i2: Int) {
        if (i1 == ItemTouchHelper.LEFT) {
            deleteCard(
                flashcardAdapter.a?.f?.get(
                    viewHolder.e()
                )
            )
        } else {
            flashcardAdapter.a?.f?.get(viewHolder.e())?.let {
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
        b.j.a.c.P(k0.i.b.e.C(viewModel), l0.b, null, UpdateCardCoroutine(viewModel, card, null), 2, null)
    }

    override fun onResume() {
        super.onResume()

        logScreenView(E(), CardListFragment::class.java.simpleName)
    }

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
        searchView.setOnQueryTextListener(object : SearchView.l {

            override fun b(p0: String?): Boolean {
                return true
            }

            override fun a(p0: String?): Boolean {
                viewModel.queryFlow.value = p0.orEmpty()
                return true
            }
        })

        val optionsItem = menu.findItem(R.id.options)
        optionsItem.setOnMenuItemClickListener(object :
            OnMenuItemClickListener {
            override fun onMenuItemClick(p0: MenuItem?): Boolean {
                val dialog =
                    FlashcardOptionsSheet()
                dialog.listener = CardListCallback(
                    this@CardListFragment
                )
                dialog.b1(0, R.style.DialogStyle)
                dialog.d1(D(), "AddCustomFragment")
                return true
            }
        })
    }

    override fun onIndexChanged(i1: Int) {
        if (this::flashcardAdapter.isInitialized) {
            flashcardAdapter.notifyItemChanged(i1)
        }
    }

    override fun onInit(i1: Int) {
        if (ttsLocale.isNullOrEmpty()) {
            return
        }

        if (i1 == TextToSpeech.SUCCESS) {
            try {
                // The locale is stored as "language-country"
                val lang = ttsLocale?.substringBefore('-')!!.trim()
                val country = ttsLocale?.substringAfter('-')!!.trim()
                Log.d("CardListFragment", "Selected lang: $lang, selected country $country")
                val result = textToSpeech!!.setLanguage(Locale(lang, country))
                when (result) {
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

    override fun onSecondaryAction(card: Flashcard) {
        if (ttsLocale.isNullOrEmpty()) {
            showTtsLanguageDialog()
            return
        }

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
        chooseItem.isVisible = false

        val ttsItem = menu.findItem(R.id.ttsOptions)
        ttsItem.isVisible = PreferenceStore.getFlag(Preferences.UseTTS)
        ttsItem.setOnMenuItemClickListener(object : OnMenuItemClickListener {
            override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
                showTtsLanguageDialog()
                return true
            }
        })
    }

    companion object {
        const val DEFAULT_MENU_POSITION = 0

        fun showAddCustomDialog(fragment: CardListFragment) {
            val dialog =
                AddCustomFragment()

            val bundle = Bundle()
            bundle.putString("topic", fragment.viewModel.topicFlow.value)
            dialog.Q0(bundle)
            dialog.b1(0, R.style.DialogStyle)
            dialog.d1(fragment.D(), "AddCustomFragment")
        }

        fun scrollToTop(fragment: CardListFragment) {
            (fragment.binding.recyclerview.layoutManager as? LinearLayoutManager)?.E1(0, 0)
        }

        fun getBinding(fragment: CardListFragment): FlashcardListBinding {
            return fragment.binding
        }

        fun getSpotlight(fragment: CardListFragment): d {
            return fragment.spotlight
        }

        fun getViewModel(fragment: CardListFragment): CardListViewModel {
            return fragment.viewModel
        }

        fun showOnboardingSpotlight(fragment: CardListFragment, isSpotlightEnabled: Boolean) {
            if (fragment.E() == null) return

            val targetList = ArrayList<g>()
            val dialogBinding: DialogBinding = DataBindingUtil.inflate(
                fragment.J(),
                R.layout.layout_target,
                FrameLayout(fragment.requireContext()),
                false
            )

            if (!isSpotlightEnabled) {
                if (!PreferenceStore.getFlag(Preferences.OnboardingAddOrDelete) &&
                        PreferenceStore.getFlag(Preferences.OnboardingAddCustom)) {
                        b.j.a.c.P(
                            k.b(fragment),
                            l0.b,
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

            if (!PreferenceStore.getFlag(Preferences.OnboardingAddCustom)) {
                val builder = g.a()
                builder.b(fragment.binding.addContentFab)
                builder.e(b.b.a.i.a(100f))
                builder.d(dialogBinding.root)
                builder.c(
                    OnboardingAddCustomStep(
                        fragment,
                        dialogBinding
                    )
                )
                targetList.add(builder.a())

                if (!PreferenceStore.putBoolean(
                        Preferences.OnboardingAddCustom,
                        true
                    )
                ) {
                    PreferenceStore.obtainPreferences(fragment.requireContext())
                    PreferenceStore.putBoolean(Preferences.OnboardingAddCustom, true)
                }

                if (targetList.isNotEmpty()) {
                    val spotlightBuilder = d.a(fragment.requireActivity())
                    spotlightBuilder.d(targetList)
                    spotlightBuilder.c(R.color.spotlightBackground)
                    // Animation duration in milliseconds
                    spotlightBuilder.b = 500L
                    spotlightBuilder.b(DecelerateInterpolator(2f))
                    fragment.spotlight = spotlightBuilder.a()

                    fragment.spotlight.d()

                    dialogBinding.positiveButton.setOnClickListener {
                        fragment.spotlight.b()
                    }
                    dialogBinding.negativeButton.setOnClickListener {
                        fragment.spotlight.b()
                    }
                }

                dialogBinding.container.setOnClickListener {
                    fragment.spotlight.b()
                    fragment.isSpotlightEnabled = false
                }
            }
        }
    }
}
