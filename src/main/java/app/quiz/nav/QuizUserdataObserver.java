/*
 * Keeps the quiz screen in step with the stored userdata. A missing record triggers an insert of
 * an offline default through the quiz view model. An existing record is cached in the fragment,
 * and its profile icon is bound as the quiz reward. Its current topic is also pushed into the view
 * model.
 */
package app.quiz.nav;

import androidx.lifecycle.Observer;

import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.ui.QuizFragment;

import app.viewmodel.InsertUserdataCoroutine;
import app.viewmodel.QuizViewModel;

public final class QuizUserdataObserver<T> implements Observer {
    public final QuizFragment fragment;

    @Override
    public void onChanged(Object obj) {
        Userdata it = (Userdata) obj;
        if (it == null) {
            // no stored userdata yet: insert an offline default
            QuizViewModel viewModel = QuizFragment.getViewModel(fragment);
            // Uses the nine-argument constructor; the eighth argument is a comma-separated string
            // of twelve zeros.
            Userdata defaultUserdata = new Userdata(1, 0, 0, "default", "", "", "Offline user", "0,0,0,0,0,0,0,0,0,0,0,0", "Offline user");
            // The insert runs on the IO dispatcher in the view model scope.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new InsertUserdataCoroutine(viewModel, defaultUserdata, null));
        }
        if (it != null) {
            fragment.userdata = it;
            QuizFragment.getBinding(fragment).setQuizReward(it.getProfileIcon());
            QuizFragment.getViewModel(fragment).topic.setValue(it.getCurrentTopic());
        }
        // Runs on every emission, null or not, so the daily card becomes clickable once any
        // userdata value has arrived.
        MaterialCardView materialCardView = QuizFragment.getBinding(fragment).dailyCard;
        materialCardView.setClickable(true);
    }

    public QuizUserdataObserver(QuizFragment fragment) {
        this.fragment = fragment;
    }
}
