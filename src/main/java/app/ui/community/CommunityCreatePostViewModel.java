package app.ui.community;

// The create-post screen's view model as CommunityCreatePostFragment names it; its state is CommunityState.
public final class CommunityCreatePostViewModel extends CommunityState {
}
