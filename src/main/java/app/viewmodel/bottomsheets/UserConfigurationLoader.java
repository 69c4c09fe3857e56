/*
 * Coroutine body that assembles a UserConfigurations object and posts it to the given LiveData. It
 * starts from the object loaded by PreferenceStore. It overwrites that object's milestones with
 * the repository's list and eight fields with values taken from the given Userdata.
 */
package app.viewmodel.bottomsheets;

import app.util.PreferenceStore;

import com.ralrotec.ralrotec.entity.Milestone;
import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.entity.firestore.UserConfigurations;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.bottomsheets.LoginUsernameViewModel$getUserConfiguration$1", f = "LoginUsernameViewModel.kt", l = {}, m = "invokeSuspend")
public final class UserConfigurationLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LoginUsernameViewModel viewModel;
    public final Userdata userdata;
    // Receives the finished object; postValue lets this body run off the main thread, and
    // observers get the value later on the main thread.
    public final androidx.lifecycle.MutableLiveData configurationLiveData;

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        List<Milestone> milestones = viewModel.milestoneRepository.getMilestones();
        // PreferenceStore.instance must already be set; any field of the loaded object that is not
        // overwritten below keeps its stored value.
        UserConfigurations userConfigurations = PreferenceStore.instance.loadUserConfigurations();
        // Every setter runs before postValue, so observers never see a partly filled object.
        userConfigurations.setMilestones(milestones);
        userConfigurations.setChallengeIcons(userdata.getChallengeIcons());
        userConfigurations.setCurrentTopic(userdata.getCurrentTopic());
        userConfigurations.setCurrentTopicAbbreviation(userdata.getCurrentTopicAbbreviation());
        userConfigurations.setProfileIcon(userdata.getProfileIcon());
        userConfigurations.setProfileIconLink(userdata.getProfileIconLink());
        userConfigurations.setPoints(userdata.getPoints());
        userConfigurations.setLevel(userdata.getLevel());
        userConfigurations.setUsername(userdata.getUsername());
        // If this is posted again before the main thread delivers it, observers receive only the
        // last value.
        configurationLiveData.postValue(userConfigurations);
        return kotlin.Unit.INSTANCE;
    }

    public UserConfigurationLoader(LoginUsernameViewModel loginUsernameViewModel, Userdata userdata, androidx.lifecycle.MutableLiveData d0Var, kotlin.coroutines.Continuation dVar) {
        super(2, dVar);
        this.viewModel = loginUsernameViewModel;
        this.userdata = userdata;
        this.configurationLiveData = d0Var;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UserConfigurationLoader(this.viewModel, this.userdata, this.configurationLiveData, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        kotlin.coroutines.Continuation dVar = (kotlin.coroutines.Continuation) completion;
        n0.p.b.j.e(dVar, "completion");
        return new UserConfigurationLoader(this.viewModel, this.userdata, this.configurationLiveData, dVar).invokeSuspend(kotlin.Unit.INSTANCE);
    }

}
