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

public final class ProfileIconChooserFragment extends b.g.b.c.i.e implements StringCallback {
    public final b.g.d.v.b_2 usersCollection;
    public ProfileIconChooserViewModel viewModel;
    public EmptyStateBinding binding;
    public IconAdapter adapter;
    public Userdata userdata;
    public final FirebaseFirestore firestore;
    public final FirebaseAuth auth;
    public static final List<String> ICON_NAMES = n0.m.c.j(new String[]{"birthday", "boxer", "santa", "drawing", "pc", "sleep"});

    public ProfileIconChooserFragment() {
        b.g.d.a0.a firebase = b.g.d.a0.a.a;
        this.auth = b.g.b.c.a.o0(firebase);
        this.firestore = b.g.b.c.a.v0(firebase);
        b.g.d.v.b_2 users = this.firestore.a("Users");
        n0.p.b.j.d(users, "firestore.collection(\"Users\")");
        this.usersCollection = users;
    }

    @Override
    public void D0(View view, Bundle bundle) {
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
                        profileIconChooserViewModel.userdata.f(U(), new UserdataObserver<>(this));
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
                boolean changed = !n0.p.b.j.a(userdata.getProfileIcon(), str);
                Userdata userdata2 = this.userdata;
                if (userdata2 != null) {
                    userdata2.setProfileIcon(str);
                    FirebaseUser firebaseUser = this.auth.f;
                    if (firebaseUser != null && changed) {
                        b.g.d.v.b_2 collection = this.usersCollection;
                        n0.p.b.j.c(firebaseUser);
                        collection.j(firebaseUser.P()).d("profileIcon", str);
                    }
                    ProfileIconChooserViewModel profileIconChooserViewModel = this.viewModel;
                    if (profileIconChooserViewModel != null) {
                        Userdata userdata3 = this.userdata;
                        if (userdata3 != null) {
                            b.j.a.c.P(k0.i.b.e.C(profileIconChooserViewModel), i0.a.l0_2.b, null,
                                    new UpdateUserdataRoutine(profileIconChooserViewModel, userdata3, null), 2, null);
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
            ProfileIconChooserFragment profileIconChooserFragment = this;
            Toast.makeText(profileIconChooserFragment.L0(), "Wait a bit for user data to load", 1).show();
        }
    }

    @Override
    public View j0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (EmptyStateBinding) b.e.a.a.a.D(layoutInflater, "inflater", layoutInflater,
                R.layout.layout_profile_icon_chooser, viewGroup, false,
                "DataBindingUtil.inflate(\u2026hooser, container, false)");
        k0.q.o0_2 model = new k0.q.p0(this).a(ProfileIconChooserViewModel.class);
        n0.p.b.j.d(model, "ViewModelProvider(this).\u2026serViewModel::class.java)");
        this.viewModel = (ProfileIconChooserViewModel) model;
        EmptyStateBinding emptyStateBinding = this.binding;
        if (emptyStateBinding != null) {
            View view = emptyStateBinding.c;
            n0.p.b.j.d(view, "binding.root");
            return view;
        }
        n0.p.b.j.k("binding");
        throw null;
    }

}
