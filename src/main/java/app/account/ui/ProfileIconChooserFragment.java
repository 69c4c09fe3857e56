/*
 * Bottom sheet that lets the signed-in user pick a profile icon from a grid and saves the choice
 * both to Firestore and through the view model. onCreateView inflates the binding and obtains the
 * view model. onViewCreated then needs both to attach an IconAdapter over ICON_NAMES and to
 * observe the user's data. The adapter is given this fragment as its StringCallback.
 * UserdataObserver fills in the userdata field, which onStringResult requires before it will save
 * anything.
 */
package app.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.flashcards.adapter.IconAdapter;
import app.callback.StringCallback;
import app.ui.binding.EmptyStateBinding;
import app.viewmodel.bottomsheets.ProfileIconChooserViewModel;
import app.viewmodel.bottomsheets.UpdateUserdataRoutine;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Userdata;

import java.util.List;

public final class ProfileIconChooserFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements StringCallback {
    /**
     * Points at the Users collection, whose documents are addressed by the auth user's uid.
     */
    public final com.google.firebase.firestore.CollectionReference usersCollection;
    public ProfileIconChooserViewModel viewModel;
    public EmptyStateBinding binding;
    public IconAdapter adapter;
    /**
     * Stays null until the view model's userdata first emits; onStringResult treats null as still
     * loading.
     */
    public Userdata userdata;
    public final FirebaseFirestore firestore;
    public final FirebaseAuth auth;
    /**
     * The fixed starting icons; UserdataObserver may later add more to the adapter's own list.
     */
    public static final List<String> ICON_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"birthday", "boxer", "santa", "drawing", "pc", "sleep"});

    /**
     * Auth and Firestore are resolved once per fragment instance, so the collection reference is
     * ready before any view exists.
     */
    public ProfileIconChooserFragment() {
        com.google.firebase.ktx.Firebase firebase = com.google.firebase.ktx.Firebase.INSTANCE;
        this.auth = com.google.firebase.auth.ktx.AuthKt.getAuth(firebase);
        this.firestore = com.google.firebase.firestore.ktx.FirestoreKt.getFirestore(firebase);
        com.google.firebase.firestore.CollectionReference users = this.firestore.collection("Users");
        n0.p.b.j.d(users, "firestore.collection(\"Users\")");
        this.usersCollection = users;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        n0.p.b.j.e(view, "view");
        this.adapter = new IconAdapter(ICON_NAMES, this);
        EmptyStateBinding emptyStateBinding = this.binding;
        if (emptyStateBinding != null) {
            RecyclerView recyclerView = emptyStateBinding.recyclerview;
            n0.p.b.j.d(recyclerView, "binding.recyclerview");
            IconAdapter iconAdapter = this.adapter;
            if (iconAdapter != null) {
                recyclerView.setAdapter(iconAdapter);
                EmptyStateBinding emptyStateBinding2 = this.binding;
                if (emptyStateBinding2 != null) {
                    emptyStateBinding2.emptyIcon.setOnClickListener(new IconChooserClickListener(this));
                    ProfileIconChooserViewModel profileIconChooserViewModel = this.viewModel;
                    if (profileIconChooserViewModel != null) {
                        // Observed with the view lifecycle owner, so updates stop when the view is
                        // destroyed and resume for a recreated view.
                        profileIconChooserViewModel.userdata.observe(getViewLifecycleOwner(), new UserdataObserver<>(this));
                        return;
                    } else {
                        n0.p.b.j.k("viewModel");
                        throw null;
                    }
                } else {
                    n0.p.b.j.k("binding");
                    throw null;
                }
            } else {
                // The adapter was assigned just above, so this branch is not reached in practice.
                n0.p.b.j.k("adapterProfileIconChooser");
                throw null;
            }
        } else {
            n0.p.b.j.k("binding");
            throw null;
        }
    }

    @Override
    public void onStringResult(String str) {
        n0.p.b.j.e(str, "value");
        if (this.userdata != null) {
            Userdata userdata = this.userdata;
            if (userdata != null) {
                // Compared before overwriting. For example, current "santa" and chosen "santa"
                // gives false, so Firestore is not written, while a change to "pc" gives true.
                boolean changed = !n0.p.b.j.a(userdata.getProfileIcon(), str);
                Userdata userdata2 = this.userdata;
                if (userdata2 != null) {
                    userdata2.setProfileIcon(str);
                    FirebaseUser firebaseUser = this.auth.getCurrentUser();
                    // Only the profileIcon field is updated remotely, and only for a signed-in
                    // user; the update task's result is not checked here.
                    if (firebaseUser != null && changed) {
                        com.google.firebase.firestore.CollectionReference collection = this.usersCollection;
                        n0.p.b.j.c(firebaseUser);
                        collection.document(firebaseUser.getUid()).update("profileIcon", str);
                    }
                    ProfileIconChooserViewModel profileIconChooserViewModel = this.viewModel;
                    if (profileIconChooserViewModel != null) {
                        Userdata userdata3 = this.userdata;
                        if (userdata3 != null) {
                            // The local save runs on the IO dispatcher in the view model's scope
                            // whether or not the icon changed, so it outlives this fragment's view
                            // but not the view model.
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(profileIconChooserViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateUserdataRoutine(profileIconChooserViewModel, userdata3, null));
                        } else {
                            n0.p.b.j.k("userdata");
                            throw null;
                        }
                    } else {
                        n0.p.b.j.k("viewModel");
                        throw null;
                    }
                } else {
                    n0.p.b.j.k("userdata");
                    throw null;
                }
            } else {
                n0.p.b.j.k("userdata");
                throw null;
            }
        } else {
            // An icon picked before the first userdata emission saves nothing, and the user is
            // asked to wait.
            ProfileIconChooserFragment profileIconChooserFragment = this;
            Toast.makeText(profileIconChooserFragment.requireContext(), "Wait a bit for user data to load", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.layout_profile_icon_chooser, viewGroup, false);
        // Scoped to this fragment, so the same view model survives configuration changes of this
        // sheet.
        androidx.lifecycle.ViewModel model = new androidx.lifecycle.ViewModelProvider(this).get(ProfileIconChooserViewModel.class);
        n0.p.b.j.d(model, "ViewModelProvider(this).\u2026serViewModel::class.java)");
        this.viewModel = (ProfileIconChooserViewModel) model;
        EmptyStateBinding emptyStateBinding = this.binding;
        if (emptyStateBinding != null) {
            View view = emptyStateBinding.getRoot();
            n0.p.b.j.d(view, "binding.root");
            return view;
        }
        n0.p.b.j.k("binding");
        throw null;
    }

}
