/*
 * Feeds each userdata update from the view model into ProfileIconChooserFragment. It stores the
 * data for later saves and can unlock an extra icon in the adapter.
 */
package app.account.ui;

import app.flashcards.adapter.IconAdapter;

import com.ralrotec.ralrotec.entity.Userdata;

import java.util.ArrayList;

public final class UserdataObserver<T> implements androidx.lifecycle.Observer<Userdata> {
    public final ProfileIconChooserFragment fragment;

    public UserdataObserver(ProfileIconChooserFragment profileIconChooserFragment) {
        this.fragment = profileIconChooserFragment;
    }

    @Override
    public final void onChanged(Userdata userdata) {
        // Stored first so that onStringResult can save choices even when no icon is added;
        // userdata must be non-null for the split below.
        this.fragment.userdata = userdata;
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (Object item : kotlin.text.StringsKt.split(userdata.getChallengeIcons(), new char[]{','}, false, 0)) {
            int i2 = i + 1;
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String flag = (String) item;
            // Only the first comma-separated flag counts. For example, "1,0,0" adds painter, "0,1"
            // adds nothing, and a list that already holds painter is left as it is.
            if (i == 0 && n0.p.b.j.a(flag, "1") && !this.fragment.adapter.icons.contains("painter")) { // once, not again on each userdata change
                arrayList.add("painter");
            }
            i = i2;
        }
        if (!arrayList.isEmpty()) {
            IconAdapter iconAdapter = this.fragment.adapter;
            if (iconAdapter != null) {
                n0.p.b.j.e(arrayList, "list");
                // Appends to the adapter's existing list and redraws it.
                iconAdapter.icons.addAll(arrayList);
                iconAdapter.notifyDataSetChanged();
            }
        }
    }
}
