/*
 * Binds each userdata emission to the home screen. It stores the current topic in the fragment and
 * view model and shows level progress as a percentage bar and a points fraction. The level-up
 * button is offered only when the level is complete. It then starts a background review-progress
 * query for the topic, whose result reaches a chart observer through a new LiveData.
 */
package app.quiz.nav;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.util.ViewUtilsKt;
import app.viewmodel.HomeReviewProgressCoroutine;
import app.viewmodel.HomeViewModel;

import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.ui.HomeFragment;

public final class HomeUserdataObserver<T> implements Observer {
    public final HomeFragment fragment;

    @Override
    public void onChanged(Object obj) {
        Userdata it = (Userdata) obj;
        if (it != null) {
            fragment.title = it.getCurrentTopic();
            HomeFragment.getViewModel(fragment).topic.setValue(fragment.title);
            HomeFragment.getBinding(fragment).setUserdata(it);
            // The level's point target comes from the current level; with 150 points and a
            // 300-point target the text below reads "150 / 300".
            int percentage = ViewUtilsKt.getPercentage(it.getPoints(), ViewUtilsKt.getPointsForLevel(it.getLevel()));
            HomeFragment.getBinding(fragment).levelProgress.setmPercentage(percentage);
            int pointsForLevel = ViewUtilsKt.getPointsForLevel(it.getLevel());
            TextView textView = HomeFragment.getBinding(fragment).levelTextDetails;
            textView.setText(it.getPoints() + " / " + pointsForLevel);
            // the level-up button is only offered once the level is complete
            if (percentage >= 100) {
                Button button = HomeFragment.getBinding(fragment).levelButton;
                button.setVisibility(View.VISIBLE);
                Button button2 = HomeFragment.getBinding(fragment).levelButton;
                button2.setClickable(true);
                // Each qualifying emission attaches a new listener, replacing the earlier one,
                // carrying this emission's userdata object and target for the deduction on click.
                HomeFragment.getBinding(fragment).levelButton.setOnClickListener(new LevelUpClickListener(it, pointsForLevel, this));
            } else {
                // Below 100 the button is both hidden and made non-clickable, so it cannot be
                // triggered while invisible.
                Button button3 = HomeFragment.getBinding(fragment).levelButton;
                button3.setVisibility(View.GONE);
                Button button4 = HomeFragment.getBinding(fragment).levelButton;
                button4.setClickable(false);
            }
            HomeFragment homeFragment = fragment;
            // Reads the topic just stored from this emission.
            String currentTopic = homeFragment.title;
            HomeViewModel homeViewModel = homeFragment.viewModel;
            // A new LiveData is created on each emission and handed to the coroutine with the
            // topic; its observer is bound to the view lifecycle owner, so observation ends when
            // the view is destroyed.
            MutableLiveData reviewProgress = new MutableLiveData<>();
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(homeViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeReviewProgressCoroutine(homeViewModel, currentTopic, reviewProgress, null));
            reviewProgress.observe(homeFragment.getViewLifecycleOwner(), new HomeChartObserver<>(homeFragment));
        }
    }

    public HomeUserdataObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
