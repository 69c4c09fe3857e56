/*
 * Builds the form for creating a community post from the Userdata passed in the navigation
 * arguments. onCreateView inflates the binding, reads the arguments and shows the initial loading
 * state; onActivityCreated then fetches the view model, opens the shared preferences once per
 * process, and attaches seven click listeners and four LiveData observers that receive this
 * fragment. onCreateView must have set binding before onActivityCreated runs, because every access
 * to binding throws when it is null. Flashcard clicks and long clicks change the view model's
 * flashcard list in place and then re-post it. The static helpers let the listener and observer
 * classes reach the binding and view model.
 */
package com.ralrotec.ralrotec.ui.community;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.callback.FlashcardItemListener;
import app.community.callbacks.CommunityCreatePostFragmentArgs;
import app.community.callbacks.CreatePostCountObserver;
import app.community.callbacks.PostTypeObserver;
import app.ui.binding.CreateFormBinding;
import app.ui.community.CommunityCreatePostViewModel;
import app.util.PreferenceStore;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.enums.LoadingStates;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.functions.Function0;
import n0.p.b.j;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.JvmClassMappingKt;

import unnamed.CommunityPostClickListener;
import unnamed.CommunityPostObserver;

public final class CommunityCreatePostFragment extends Fragment implements FlashcardItemListener {

    /**
     * Assigned in onActivityCreated; each reader checks it and ends in an exception while it is
     * still null.
     */
    public CommunityCreatePostViewModel viewModel;
    /**
     * Assigned in onCreateView, so any method or static helper that reads it must run after the
     * view is inflated.
     */
    public CreateFormBinding binding;
    /**
     * Read once when the fragment is constructed; it is null if nobody is signed in at that
     * moment, and it does not follow later sign-ins or sign-outs.
     */
    public final FirebaseUser firebaseUser = com.google.firebase.auth.ktx.AuthKt.getAuth(com.google.firebase.ktx.Firebase.INSTANCE).getCurrentUser();
    // the click listeners read the signed-in user under this name
    public final FirebaseUser currentUser = firebaseUser;
    public final FirebaseFirestore firestore = com.google.firebase.firestore.ktx.FirestoreKt.getFirestore(com.google.firebase.ktx.Firebase.INSTANCE);
    /**
     * Builds CommunityCreatePostFragmentArgs lazily from the fragment's Bundle on the first
     * getValue call; ArgumentsGetter supplies the Bundle.
     */
    public final NavArgsLazy postArgs = new NavArgsLazy(JvmClassMappingKt.getKotlinClass(CommunityCreatePostFragmentArgs.class), new ArgumentsGetter(this));
    /**
     * Empty until onCreateView copies the topic from the Userdata in the arguments.
     */
    public String currentTopic = "";
    /**
     * Replaced in onCreateView by the Userdata taken from the navigation arguments.
     */
    public Userdata userData = new Userdata(0, 0, 0, null, null, null, null, null, null, 511, null);

    /**
     * Handed to the binding in onCreateView, so the form first renders in the NotStarted state.
     */
    public LoadingStates loadingState = LoadingStates.NotStarted;
    public CommunityCreatePostFragment() {
        // the created list is not kept
        new ArrayList<>();
    }

    /**
     * Resets the tint of all post type icons to the default gray.
     */
    public static final void resetPostTypeIcons(CommunityCreatePostFragment fragment) {
        // Static so the listener classes can call it with the fragment; requireContext needs the
        // fragment to be attached, and a null binding at any of the three reads ends in an
        // exception.
        CreateFormBinding binding = fragment.binding;
        if (binding == null) {
            j.k("binding");
            throw null;
        }
        ImageView packageIcon = binding.postTypePackage;
        j.d(packageIcon, "binding.postTypePackage");
        packageIcon.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(fragment.requireContext(), R.color.grayDefault));
        CreateFormBinding binding2 = fragment.binding;
        if (binding2 == null) {
            j.k("binding");
            throw null;
        }
        ImageView updatesIcon = binding2.postTypeUpdates;
        j.d(updatesIcon, "binding.postTypeUpdates");
        updatesIcon.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(fragment.requireContext(), R.color.grayDefault));
        CreateFormBinding binding3 = fragment.binding;
        if (binding3 == null) {
            j.k("binding");
            throw null;
        }
        ImageView standardIcon = binding3.postTypeStandard;
        j.d(standardIcon, "binding.postTypeStandard");
        standardIcon.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(fragment.requireContext(), R.color.grayDefault));
    }

    /**
     * Runs after onCreateView, so binding is already set here; the view model has to exist before
     * the observers below are registered on its LiveData.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Scoping the provider to this fragment keeps the same view model across configuration
        // changes for as long as the fragment lives.
        androidx.lifecycle.ViewModel model = new androidx.lifecycle.ViewModelProvider(this).get(CommunityCreatePostViewModel.class);
        j.d(model, "ViewModelProvider(this).\u2026ostViewModel::class.java)");
        this.viewModel = (CommunityCreatePostViewModel) model;

        Context context = requireContext();
        j.d(context, "requireContext()");
        j.e(context, "context");
        // the shared preferences are opened only once
        if (PreferenceStore.sharedPreferences == null) {
            // Mode 0 is Context.MODE_PRIVATE; the opened preferences are stored in
            // PreferenceStore's static field so later calls reuse them.
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.ralrotec.ralrotec.prefs", 0);
            j.d(sharedPreferences, "context.getSharedPrefere\u2026LE, Context.MODE_PRIVATE)");
            PreferenceStore.sharedPreferences = sharedPreferences;
        }
        if (PreferenceStore.sharedPreferences == null) {
            j.k("sharedPreferences");
            throw null;
        }
        CreateFormBinding binding3 = this.binding;
        if (binding3 == null) {
            j.k("binding");
            throw null;
        }
        // The form starts with a count of zero.
        binding3.setItemCount(0);

        CreateFormBinding binding2 = this.binding;
        if (binding2 == null) {
            j.k("binding");
            throw null;
        }
        // Each view gets its own CommunityPostClickListener with a distinct index, 0 to 6, and a
        // reference to this fragment.
        binding2.labelTwo.setOnClickListener(new CommunityPostClickListener(0, this));
        CreateFormBinding binding5 = this.binding;
        if (binding5 == null) {
            j.k("binding");
            throw null;
        }
        binding5.textThree.setOnClickListener(new CommunityPostClickListener(1, this));
        CreateFormBinding binding6 = this.binding;
        if (binding6 == null) {
            j.k("binding");
            throw null;
        }
        binding6.saveButton.setOnClickListener(new CommunityPostClickListener(2, this));
        CreateFormBinding binding7 = this.binding;
        if (binding7 == null) {
            j.k("binding");
            throw null;
        }
        binding7.postTypeStandard.setOnClickListener(new CommunityPostClickListener(3, this));
        CreateFormBinding binding8 = this.binding;
        if (binding8 == null) {
            j.k("binding");
            throw null;
        }
        binding8.postTypePackage.setOnClickListener(new CommunityPostClickListener(4, this));
        CreateFormBinding binding9 = this.binding;
        if (binding9 == null) {
            j.k("binding");
            throw null;
        }
        binding9.postTypeUpdates.setOnClickListener(new CommunityPostClickListener(5, this));
        CreateFormBinding binding1 = this.binding;
        if (binding1 == null) {
            j.k("binding");
            throw null;
        }
        binding1.containerLayout.setOnClickListener(new CommunityPostClickListener(6, this));

        CommunityCreatePostViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            j.k("viewModel");
            throw null;
        }
        // Observers tied to the view lifecycle owner are removed when the view is destroyed, so
        // they do not outlive the layout they update.
        viewModel.flashcards.observe(getViewLifecycleOwner(), new CreatePostCountObserver(this));
        CommunityCreatePostViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            j.k("viewModel");
            throw null;
        }
        viewModel2.postType.observe(getViewLifecycleOwner(), new PostTypeObserver(this));
        CommunityCreatePostViewModel viewModel3 = this.viewModel;
        if (viewModel3 == null) {
            j.k("viewModel");
            throw null;
        }
        // One observer class serves both resources: index 0 for defaultColorRes and index 1 for
        // defaultIconRes.
        viewModel3.defaultColorRes.observe(getViewLifecycleOwner(), new CommunityPostObserver(0, this));
        CommunityCreatePostViewModel viewModel4 = this.viewModel;
        if (viewModel4 == null) {
            j.k("viewModel");
            throw null;
        }
        viewModel4.defaultIconRes.observe(getViewLifecycleOwner(), new CommunityPostObserver(1, this));
    }

    /**
     * Appends the clicked flashcard to the list held in the view model; when that LiveData holds
     * no list, nothing is added, but the re-post below still runs.
     */
    @Override
    public void onItemClick(Flashcard flashcard) {
        j.e(flashcard, "flashcard");
        CommunityCreatePostViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            j.k("viewModel");
            throw null;
        }
        Objects.requireNonNull(viewModel);
        List<Flashcard> list = viewModel.flashcards.getValue();
        if (list != null) {
            list.add(flashcard);
        }
        // re-post the same list so observers are notified
        androidx.lifecycle.MutableLiveData<List<Flashcard>> flashcards = viewModel.flashcards;
        flashcards.postValue(flashcards.getValue());
    }

    /**
     * List.remove(Object) removes only the first element equal to the flashcard; if no element
     * matches, the list stays as it was and is still re-posted.
     */
    @Override
    public void onItemLongClick(Flashcard flashcard) {
        j.e(flashcard, "flashcard");
        CommunityCreatePostViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            j.k("viewModel");
            throw null;
        }
        Objects.requireNonNull(viewModel);
        List<Flashcard> list = viewModel.flashcards.getValue();
        if (list != null) {
            list.remove(flashcard);
        }
        // postValue can be called from any thread and delivers the value to observers on the main
        // thread.
        androidx.lifecycle.MutableLiveData<List<Flashcard>> flashcards = viewModel.flashcards;
        flashcards.postValue(flashcards.getValue());
    }

    /**
     * Inflates with attachToRoot false because the fragment manager attaches the returned root
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.community_create_post_fragment, container, false);

        // The first getValue call builds the arguments object; it fails with IllegalStateException
        // if the fragment was created without arguments.
        this.currentTopic = ((CommunityCreatePostFragmentArgs)this.postArgs.getValue()).userData.getCurrentTopic();
        this.userData = ((CommunityCreatePostFragmentArgs)this.postArgs.getValue()).userData;

        CreateFormBinding binding = this.binding;
        if(binding == null) {
            j.k("binding");
            throw null;
        }
        binding.setLoadingState(this.loadingState);

        ViewDataBinding binding3 = this.binding;
        if(binding3 == null) {
            j.k("binding");
            throw null;
        }
        return binding3.getRoot();
    }

    /**
     * Returns the binding for code outside the class, and ends in an exception when onCreateView
     * has not set it yet.
     */
    public static final CreateFormBinding requireBinding(CommunityCreatePostFragment fragment) {
        CreateFormBinding binding = fragment.binding;
        if (binding == null) {
            j.k("binding");
            throw null;
        }
        return binding;
    }

    // the names the observers and click listeners call
    public static CreateFormBinding getBinding(CommunityCreatePostFragment fragment) {
        return requireBinding(fragment);
    }

    public static CommunityCreatePostViewModel getViewModel(CommunityCreatePostFragment fragment) {
        return requireViewModel(fragment);
    }

    /**
     * Same contract as requireBinding, but for the view model assigned in onActivityCreated.
     */
    public static final CommunityCreatePostViewModel requireViewModel(CommunityCreatePostFragment fragment) {
        CommunityCreatePostViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            j.k("viewModel");
            throw null;
        }
        return viewModel;
    }

    /**
     * Supplies the fragment arguments to the navigation arguments holder.
     */
    public static final class ArgumentsGetter extends Lambda implements Function0 {
        public final Fragment fragment;

        public ArgumentsGetter(Fragment fragment) {
            // An arity of 0 matches Function0, whose invoke takes no arguments.
            super(0);
            this.fragment = fragment;
        }

        /**
         * NavArgsLazy calls this on its first value access; a missing Bundle throws
         * IllegalStateException whose message names this fragment.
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
