/*
 * Validates a typed username when the dialog's button is clicked. It refuses an empty name, the
 * reserved name and any name on the blocked list. A name that passes all three starts an
 * availability job whose integer result is handed back to the dialog. Each refusal only chooses an
 * error text, and a single setError call at the end shows it. The dialog's binding must be set
 * before any click, and so must its view model when the name reaches the server check.
 */
package app.account.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.CommentInputBaseBinding;
import app.util.BlockedUsernames;
import app.viewmodel.bottomsheets.LoginUsernameViewModel;
import app.viewmodel.bottomsheets.UsernameAvailabilityJob;

import n0.p.b.j.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class UsernameValidationClickListener implements View.OnClickListener {
  public final RegisterUsernameDialog fragment;

  public UsernameValidationClickListener(RegisterUsernameDialog registerUsernameDialog) {
    this.fragment = registerUsernameDialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    TextInputLayout textInputLayout;
    String str;
    RegisterUsernameDialog registerUsernameDialog = this.fragment;
    CommentInputBaseBinding commentInputBaseBinding = registerUsernameDialog.binding;
    // Every read of binding checks for null again. A missing binding at any point ends the click
    // with a throw instead of validating.
    if (commentInputBaseBinding != null) {
        android.widget.EditText usernameInput = commentInputBaseBinding.registerUsernameInput;
        Intrinsics.d(usernameInput, "binding.registerUsernameInput");
        CharSequence text = usernameInput.getText();
        // Null and zero-length text both count as empty. Whitespace such as " " has length 1 and
        // goes on to the later checks.
        if (text == null || text.length() == 0) {
            CommentInputBaseBinding commentInputBaseBinding2 = registerUsernameDialog.binding;
            if (commentInputBaseBinding2 != null) {
                textInputLayout = commentInputBaseBinding2.registerUsernameInputLayout;
                Intrinsics.d(textInputLayout, "binding.registerUsernameInputLayout");
                str = "Username is empty.";
            } else {
                Intrinsics.k("binding");
                throw null;
            }
        } else {
            CommentInputBaseBinding commentInputBaseBinding3 = registerUsernameDialog.binding;
            if (commentInputBaseBinding3 != null) {
                android.widget.EditText usernameInput2 = commentInputBaseBinding3.registerUsernameInput;
                Intrinsics.d(usernameInput2, "binding.registerUsernameInput");
                // The whole text must equal "Offline user" to be refused here. A longer text that
                // merely contains it passes on.
                if (Intrinsics.areEqual(String.valueOf(usernameInput2.getText()), "Offline user")) {
                    CommentInputBaseBinding commentInputBaseBinding4 = registerUsernameDialog.binding;
                    if (commentInputBaseBinding4 != null) {
                        textInputLayout = commentInputBaseBinding4.registerUsernameInputLayout;
                        Intrinsics.d(textInputLayout, "binding.registerUsernameInputLayout");
                        str = "You can not use this username.";
                    } else {
                        Intrinsics.k("binding");
                        throw null;
                    }
                } else {
                    String[] blockedWords = BlockedUsernames.words;
                    CommentInputBaseBinding commentInputBaseBinding5 = registerUsernameDialog.binding;
                    if (commentInputBaseBinding5 == null) {
                        Intrinsics.k("binding");
                        throw null;
                    }
                    android.widget.EditText usernameInput3 = commentInputBaseBinding5.registerUsernameInput;
                    Intrinsics.d(usernameInput3, "binding.registerUsernameInput");
                    // ArraysKt.contains compares with equals, so only a whole, same-case match is
                    // refused. If the list held "foo", then "foo" is refused while "Foo" or "foo1"
                    // pass.
                    boolean blocked = kotlin.collections.ArraysKt.contains(blockedWords, String.valueOf(usernameInput3.getText()));
                    CommentInputBaseBinding commentInputBaseBinding6 = registerUsernameDialog.binding;
                    if (blocked) {
                        if (commentInputBaseBinding6 != null) {
                            textInputLayout = commentInputBaseBinding6.registerUsernameInputLayout;
                            Intrinsics.d(textInputLayout, "binding.registerUsernameInputLayout");
                            str = "This username may be offensive for some. Please choose another.";
                        } else {
                            Intrinsics.k("binding");
                            throw null;
                        }
                    } else {
                        if (commentInputBaseBinding6 != null) {
                            TextInputLayout textInputLayout2 = commentInputBaseBinding6.registerUsernameInputLayout;
                            Intrinsics.d(textInputLayout2, "binding.registerUsernameInputLayout");
                            // Clearing the error first removes any message left over from an
                            // earlier refused attempt while the availability check runs.
                            textInputLayout2.setError(null);
                            RegisterUsernameDialog registerUsernameDialog2 = this.fragment;
                            LoginUsernameViewModel loginUsernameViewModel = registerUsernameDialog2.viewModel;
                            if (loginUsernameViewModel != null) {
                                CommentInputBaseBinding commentInputBaseBinding7 = registerUsernameDialog2.binding;
                                if (commentInputBaseBinding7 != null) {
                                    android.widget.EditText usernameInput4 = commentInputBaseBinding7.registerUsernameInput;
                                    Intrinsics.d(usernameInput4, "binding.registerUsernameInput");
                                    String username = String.valueOf(usernameInput4.getText());
                                    Intrinsics.e(username, "username");
                                    // Each click gets its own result holder and observer, so two
                                    // clicks start two independent jobs, and each result reaches
                                    // handleResult.
                                    MutableLiveData availabilityResult = new MutableLiveData();
                                    // The job runs on the IO dispatcher in the view model's scope,
                                    // so it is cancelled when that view model is cleared. It
                                    // reports back only through availabilityResult.
                                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(loginUsernameViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UsernameAvailabilityJob(username, availabilityResult, null));
                                    // Observing with the view lifecycle owner stops delivery once
                                    // the dialog's view is destroyed.
                                    availabilityResult.observe(registerUsernameDialog2.getViewLifecycleOwner(), new Observer<Integer>() {
                                        @Override // androidx.lifecycle.Observer
                                        public void onChanged(final Integer num) {
                                            // The holder starts with no value, so nothing arrives
                                            // until the job sets one. A null value is skipped.
                                            if (num != null) {
                                                RegisterUsernameDialog.handleResult(UsernameValidationClickListener.this.fragment, num.intValue());
                                            }
                                        }
                                    });
                                    // Returning here skips the setError call below, which only the
                                    // refusing branches use.
                                    return;
                                }
                                Intrinsics.k("binding");
                                throw null;
                            }
                            Intrinsics.k("viewModel");
                            throw null;
                        }
                        Intrinsics.k("binding");
                        throw null;
                    }
                }
            } else {
                Intrinsics.k("binding");
                throw null;
            }
        }
        // Only the three refusing branches reach this line, and each of them has assigned both
        // textInputLayout and str.
        textInputLayout.setError(str);
    } else {
        Intrinsics.k("binding");
        throw null;
    }
  }
}
