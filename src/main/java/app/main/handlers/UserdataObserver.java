/*
 * Reacts to each emission of the stored userdata on the main activity. A non-null value copies the
 * current topic and its abbreviation into activity fields and rebuilds the menu when the topic
 * changed or a menu already exists. A null value launches an insert of a default offline record on
 * the view model's scope using the IO dispatcher.
 */
package app.main.handlers;

import androidx.lifecycle.Observer;

import app.viewmodel.MainActivityInsertUserdataCoroutine;
import app.viewmodel.MainActivityViewModel;

import com.ralrotec.ralrotec.MainActivity;
import com.ralrotec.ralrotec.entity.Userdata;

import kotlinx.coroutines.Dispatchers;

import java.util.Objects;

public final class UserdataObserver implements Observer {
    public final MainActivity activity;

    @Override
    public void onChanged(Object obj) {
        Userdata it = (Userdata) obj;
        if (it != null) {
            // Kept before overwriting so old and new topics can be compared; an empty previous
            // value skips the change check.
            String previous = activity.topicImage;
            activity.topicImage = it.getCurrentTopic();
            activity.topicTitle = it.getCurrentTopicAbbreviation();
            // rebuild the menu when an earlier topic was replaced by another one
            if (previous.length() > 0 && !Objects.equals(previous, activity.topicImage)) {
                activity.setUpMenu();
            }
            // Rebuilt whenever a menu already exists, whether or not the topic changed.
            if (activity.mainMenu != null) {
                activity.setUpMenu();
            }
        }
        if (it == null) {
            // no stored userdata yet: insert an offline default
            MainActivityViewModel viewModel = activity.viewModel;
            Userdata userdata = new Userdata(1, 0, 0, "default", "", "", "Offline user", null, null, 384, null);
            // The insert runs on the IO dispatcher inside the view model scope, so it is cancelled
            // if the view model is cleared.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new MainActivityInsertUserdataCoroutine(viewModel, userdata, null));
        }
    }

    public UserdataObserver(MainActivity activity) {
        this.activity = activity;
    }
}
