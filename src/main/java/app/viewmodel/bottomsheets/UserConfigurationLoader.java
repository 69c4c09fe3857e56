package app.viewmodel.bottomsheets;

import app.util.PreferenceStore;

import com.ralrotec.ralrotec.entity.Milestone;
import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.entity.firestore.UserConfigurations;

import java.util.List;

@n0.n.j.a.e(c = "com.ralrotec.ralrotec.viewmodel.bottomsheets.LoginUsernameViewModel$getUserConfiguration$1", f = "LoginUsernameViewModel.kt", l = {}, m = "invokeSuspend")
public final class UserConfigurationLoader extends n0.n.j.a.h implements n0.p.a.p {
    public final LoginUsernameViewModel viewModel;
    public final Userdata userdata;
    public final k0.q.d0 configurationLiveData;

    @Override
    public final Object r(Object value) {
        b.j.a.c.h0(value);
        List<Milestone> milestones = viewModel.milestoneRepository.getMilestones();
        UserConfigurations userConfigurations = PreferenceStore.instance.loadUserConfigurations();
        userConfigurations.setMilestones(milestones);
        userConfigurations.setChallengeIcons(userdata.getChallengeIcons());
        userConfigurations.setCurrentTopic(userdata.getCurrentTopic());
        userConfigurations.setCurrentTopicAbbreviation(userdata.getCurrentTopicAbbreviation());
        userConfigurations.setProfileIcon(userdata.getProfileIcon());
        userConfigurations.setProfileIconLink(userdata.getProfileIconLink());
        userConfigurations.setPoints(userdata.getPoints());
        userConfigurations.setLevel(userdata.getLevel());
        userConfigurations.setUsername(userdata.getUsername());
        configurationLiveData.j(userConfigurations);
        return n0.l.a;
    }

    public UserConfigurationLoader(LoginUsernameViewModel loginUsernameViewModel, Userdata userdata, k0.q.d0 d0Var, n0.n.d dVar) {
        super(2, dVar);
        this.viewModel = loginUsernameViewModel;
        this.userdata = userdata;
        this.configurationLiveData = d0Var;
    }

    @Override
    public final n0.n.d<n0.l> m(Object value, n0.n.d<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (n0.n.d<n0.l>) (n0.n.d) new UserConfigurationLoader(this.viewModel, this.userdata, this.configurationLiveData, completion);
    }

    @Override // n0.p.a.p
    public final Object j(Object obj, Object completion) {
        n0.n.d dVar = (n0.n.d) completion;
        n0.p.b.j.e(dVar, "completion");
        return new UserConfigurationLoader(this.viewModel, this.userdata, this.configurationLiveData, dVar).r(n0.l.a);
    }

}
